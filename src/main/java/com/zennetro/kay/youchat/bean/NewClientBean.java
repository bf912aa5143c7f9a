/*
 * Stores a record of an int status and four strings as a Realm model with no primary key, so
 * nothing stops two equal rows from being stored side by side. Every public accessor and toString
 * go through the realmGet$ and realmSet$ methods. A Realm-managed instance therefore shows its
 * stored row, and an unmanaged one its plain fields.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;
import io.realm.NewClientBeanRealmProxyInterface;

public class NewClientBean extends RealmObject implements NewClientBeanRealmProxyInterface {

    /**
     * An int, so it reads 0 until set.
     */
    private int status;
    private String ver;
    private String desc;
    private String update;
    private String url;

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getVer() {
        return realmGet$ver();
    }

    public void setVer(String ver) {
        realmSet$ver(ver);
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public String getUpdate() {
        return realmGet$update();
    }

    public void setUpdate(String update) {
        realmSet$update(update);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public String toString() {
        // Builds one line with the strings in single quotes, and a null field prints as 'null'.
        // With status 1, ver "a" and the rest unset it gives NewClientBean{status=1, ver='a',
        // desc='null', update='null', url='null'}.
        return "NewClientBean{" +
                "status=" + realmGet$status() +
                ", ver='" + realmGet$ver() + '\'' +
                ", desc='" + realmGet$desc() + '\'' +
                ", update='" + realmGet$update() + '\'' +
                ", url='" + realmGet$url() + '\'' +
                '}';
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$update() {
        return update;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public String realmGet$ver() {
        return ver;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$update(String update) {
        this.update = update;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$ver(String ver) {
        this.ver = ver;
    }
}
