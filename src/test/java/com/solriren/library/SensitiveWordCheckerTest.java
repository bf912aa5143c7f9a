package com.solriren.library;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SensitiveWordCheckerTest {

    @Test
    public void findsLoadedWordInText() {
        SensitiveWordChecker checker = SensitiveWordChecker.getInstance();
        checker.setWords(Arrays.asList("bad", "", null, "脏话"));
        assertTrue(checker.containsSensitiveWord("a bad day"));
        assertTrue(checker.containsSensitiveWord("说脏话了"));
        assertFalse(checker.containsSensitiveWord("a good day"));
        assertFalse(checker.containsSensitiveWord(null));
    }
}
