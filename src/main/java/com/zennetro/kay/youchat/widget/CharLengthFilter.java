package com.zennetro.kay.youchat.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits input by weighted length: an ASCII character counts 1 and any other character (CJK,
 * emoji halves, full-width signs) counts 2. For example a limit of 8 takes "abcdefgh" or four
 * Chinese characters.
 */
public class CharLengthFilter implements InputFilter {

    private final int maxLength;

    public CharLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public static int measureLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += weight(text.charAt(i));
        }
        return length;
    }

    private static int weight(char c) {
        return c < 0x80 ? 1 : 2;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = measureLength(dest) - measureLength(dest.subSequence(dstart, dend));
        int room = maxLength - kept;
        if (room <= 0) {
            return "";
        }
        int i = start;
        while (i < end) {
            int w = weight(source.charAt(i));
            if (w > room) {
                break;
            }
            room -= w;
            i++;
        }
        if (i == end) {
            // everything fits: keep the source as it is
            return null;
        }
        return source.subSequence(start, i);
    }
}
