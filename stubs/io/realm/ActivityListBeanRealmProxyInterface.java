/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * ActivityListBean: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface ActivityListBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$start();
    public void realmSet$start(String start);
    public String realmGet$end();
    public void realmSet$end(String end);
    public String realmGet$name();
    public void realmSet$name(String name);
    public String realmGet$icon();
    public void realmSet$icon(String icon);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$version();
    public void realmSet$version(String version);
}
