/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * ProductInfo: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface ProductInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$bill();
    public void realmSet$bill(String bill);
    public String realmGet$diamond();
    public void realmSet$diamond(String diamond);
}
