/*
 * One static, process-wide HashMap from tag string to integer. getTags returns that same map, not
 * a copy.
 */
package com.zennetro.kay.youchat.ui.music.presenter;

import java.util.HashMap;
import java.util.Map;

public class MusicTagRegistry {
    private static Map<String,Integer> tags = new HashMap<>();

    public static Map<String, Integer> getTags() {
        return tags;
    }
}
