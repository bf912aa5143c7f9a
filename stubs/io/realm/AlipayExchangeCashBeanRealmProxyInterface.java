/*
 * Stand-in for the interface that Realm's annotation processor generates for the stored model
 * AlipayExchangeCashBean: one realmGet$/realmSet$ pair per stored field, which the model implements.
 */
package io.realm;

public interface AlipayExchangeCashBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String id);
    public String realmGet$amount();
    public void realmSet$amount(String amount);
    public String realmGet$status();
    public void realmSet$status(String status);
    public String realmGet$cost_bill();
    public void realmSet$cost_bill(String cost_bill);
}
