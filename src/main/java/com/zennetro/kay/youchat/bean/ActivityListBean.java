/*
 * Stores one record of seven string fields as a Realm model keyed by id. Each public getter and
 * setter forwards to the matching realmGet$ or realmSet$ method rather than touching the field. A
 * Realm-managed subclass that overrides those accessors therefore reads and writes the stored row,
 * while on a plain unmanaged instance they just read and write the field.
 */
package com.zennetro.kay.youchat.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ActivityListBeanRealmProxyInterface;

public class ActivityListBean extends RealmObject implements ActivityListBeanRealmProxyInterface{

    private String version;
    /**
     * Realm primary key: no two stored objects of this class may share an id, so copying in an
     * object whose id is already stored fails.
     */
    @PrimaryKey
    private String id;
    private String start;
    private String end;
    private String name;
    private String icon;
    private String url;

    /**
     * Reads through realmGet$id, never the field, so a managed instance returns the stored value
     * rather than the plain field.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getStart() {
        return realmGet$start();
    }

    public void setStart(String start) {
        realmSet$start(start);
    }

    public String getEnd() {
        return realmGet$end();
    }

    public void setEnd(String end) {
        realmSet$end(end);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setVersion(String version) {
        realmSet$version(version);
    }

    /**
     * Override points for Realm: on an unmanaged instance these read and write the plain fields,
     * which start null until set.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$start() {
        return start;
    }

    @Override
    public void realmSet$start(String start) {
        this.start = start;
    }

    @Override
    public String realmGet$end() {
        return end;
    }

    @Override
    public void realmSet$end(String end) {
        this.end = end;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String icon) {
        this.icon = icon;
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
    public String realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
