/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * NewClientBean: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface NewClientBeanRealmProxyInterface {
    public String realmGet$desc();
    public int realmGet$status();
    public String realmGet$update();
    public String realmGet$url();
    public String realmGet$ver();
    public void realmSet$desc(String desc);
    public void realmSet$status(int status);
    public void realmSet$update(String update);
    public void realmSet$url(String url);
    public void realmSet$ver(String ver);
}
