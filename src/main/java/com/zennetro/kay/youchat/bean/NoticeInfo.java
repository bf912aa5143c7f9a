/*
 * Holds one notice record, made of a title, a URL and an image string keyed by id, as a Realm
 * object. The getX/setX methods go through the matching realmGet$ or realmSet$ accessor instead of
 * touching the fields. A Realm-managed instance, whose proxy overrides those accessors, therefore
 * reads and writes its stored row rather than the plain fields.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.NoticeInfoRealmProxyInterface;

public class NoticeInfo extends RealmObject implements NoticeInfoRealmProxyInterface {



    private String title;

    /**
     * Realm primary key, so two notices with the same id map to one stored row.
     */
    @PrimaryKey
    private String id;


    private String url;


    private String img;

    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public void realmSet$img(String img) {
        this.img = img;
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }
}
