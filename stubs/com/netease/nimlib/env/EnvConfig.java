/*
 * Stand-in for the IM SDK's environment switch (the SDK is not served): the setting nim.env
 * names the environment, "test", "pre" or production.
 */
package com.netease.nimlib.env;

public final class EnvConfig {
    public static boolean isTest() {
        return "test".equals(System.getProperty("nim.env"));
    }

    public static boolean isPre() {
        return "pre".equals(System.getProperty("nim.env"));
    }
}
