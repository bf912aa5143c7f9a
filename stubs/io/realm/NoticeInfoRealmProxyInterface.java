/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * NoticeInfo: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface NoticeInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$title();
    public void realmSet$title(String title);
    public String realmGet$url();
    public void realmSet$url(String url);
    public String realmGet$img();
    public void realmSet$img(String img);
}
