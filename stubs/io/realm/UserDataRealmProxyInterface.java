/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * UserData: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface UserDataRealmProxyInterface {
    public String realmGet$account();
    public void realmSet$account(String s);
    public String realmGet$gender();
    public void realmSet$gender(String s);
    public String realmGet$level();
    public void realmSet$level(String s);
    public String realmGet$avatar();
    public void realmSet$avatar(String s);
    public String realmGet$name();
    public void realmSet$name(String s);
}
