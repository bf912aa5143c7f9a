/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * RoomMsgBean: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface RoomMsgBeanRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$info();
    public void realmSet$id(String id);
    public void realmSet$info(String info);
}
