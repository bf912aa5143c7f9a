/*
 * Stand-in for the IM SDK's built-in server addresses (the SDK is not served). The addresses come
 * from the settings nim.lbs and nim.link; without them they point at this machine.
 */
package com.netease.nimlib.env;

public final class DefaultServers {
    public static final DefaultServers current = new DefaultServers(
            System.getProperty("nim.lbs", "http://127.0.0.1:8010/lbs/conf.jsp"),
            System.getProperty("nim.link", "127.0.0.1:8011"));

    public final String lbs;
    public final String link;

    private DefaultServers(String lbs, String link) {
        this.lbs = lbs;
        this.link = link;
    }
}
