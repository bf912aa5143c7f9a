package com.solriren.library;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 敏感词检查：用App从服务器加载的敏感词列表检查文本
 */
public class SensitiveWordChecker {

    private volatile List<String> words = Collections.emptyList();

    private SensitiveWordChecker() {

    }

    public static SensitiveWordChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Replaces the word list with the one the app loaded. Null or empty words are skipped.
     */
    public void setWords(Collection<String> sensitiveWords) {
        List<String> list = new ArrayList<>();
        if (sensitiveWords != null) {
            for (String word : sensitiveWords) {
                if (word != null && !word.isEmpty()) {
                    list.add(word);
                }
            }
        }
        words = Collections.unmodifiableList(list);
    }

    /**
     * True when the text contains any word of the list. Null text contains none.
     */
    public boolean containsSensitiveWord(String text) {
        if (text == null) {
            return false;
        }
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    //单例对象
    private static final class InstanceHolder {
        private static final SensitiveWordChecker INSTANCE = new SensitiveWordChecker();
    }

}
