package com.zennetro.kay.youchat.data;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.zennetro.kay.youchat.bean.AlipayExchangeCashBean;
import com.zennetro.kay.youchat.bean.NewClientBean;
import com.zennetro.kay.youchat.bean.OtherInfo;
import com.zennetro.kay.youchat.common.Sha1Util;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * Owns one Realm instance opened in the constructor, and every method here uses it. Realm
 * instances may only be used on the thread that opened them, so call these methods from the thread
 * that built this manager.
 */
public class RealmManager {

    private Realm realm;
    public RealmConfiguration configuration;

    public RealmManager(Context context) {
        // Realm must be initialised before any RealmConfiguration is built.
        Realm.init(context);
        // 使用加密码的库使用
        SecurityCipher securityCipher = new SecurityCipher(context.getApplicationContext());
        // The derived key must come out identical on every launch, or the existing encrypted file
        // cannot be opened.
        String key;
        try {
            key = securityCipher.encryptString("REALM_KEY_SEED",
                    "YOUR_JAQ_KEY_ID");
        } catch (JAQException e) {
            e.printStackTrace();
            // This gives a different key than the successful path, so a file created under one key
            // will not open under the other.
            key = "REALM_FALLBACK_KEY_00000";
        }
        String sha1 = Sha1Util.sha1(key);
        // The key becomes the derived string followed by its own SHA-1 string. Realm accepts only
        // a 64-byte encryption key, so the combined string must encode to exactly 64 bytes.
        key += sha1;
        configuration = new RealmConfiguration.Builder()
                .name("realm_app.realm")
                .schemaVersion(4L)
                .migration(new MigrationHandler())
                .encryptionKey(key.getBytes())
                .build();
        // Presenters that open Realm.getDefaultInstance() must reach this same store.
        Realm.setDefaultConfiguration(configuration);
        realm = Realm.getInstance(configuration);
        // This runs on every construction, so each new manager starts with these tables empty.
        registerModels();
    }

    /**
     * Despite the name, nothing is registered here. It empties three stored tables, so rows saved
     * in them do not outlive the next manager.
     */
    private void registerModels() {
        deleteAll(OtherInfo.class);
        deleteAll(NewClientBean.class);
        deleteAll(AlipayExchangeCashBean.class);
    }

    //region Getters

    public Realm getRealm() {
        return realm;
    }

    //endregion

    //region Save

    public void save(RealmObject RealmData) {
        realm.beginTransaction();
        RealmObject managedRealmData = realm.copyToRealm(RealmData);
        realm.commitTransaction();
    }

    /**
     * Runs the transaction, which changes the stored object of the given type, as one write
     * transaction on this manager's Realm. Nothing runs when no object of that type is stored.
     */
    public <T extends RealmModel> void savePersistedObject(Class<T> type, Realm.Transaction transaction) {
        if (findFirst(type) != null) {
            realm.executeTransaction(transaction);
        }
    }

    //endregion

    //region Delete

    public <T extends RealmObject> void deleteAll(Class<T> type) {
        final RealmResults realmResults = realm.where(type).findAll();
        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        realmResults.deleteAllFromRealm();
                    }
                });
    }

    public <T extends RealmObject> void deleteWhere(Class<T> type, String fieldName,
                                           String value) {
        T realmResults = realm.where(type).equalTo(fieldName, value).findFirst();
        if (realmResults == null) {
            return;
        }

        realm.beginTransaction();
        realmResults.deleteFromRealm();
        realm.commitTransaction();
    }

    /**
     * Deletes rows from the front of the results. When keep is at least the number of rows, the
     * loop does not run and nothing is deleted.
     */
    public <T extends RealmObject> void trim(Class<T> type, final int keep) {
        final RealmResults<T> realmResults = realm.where(type).findAll();
        realm.executeTransaction(
                new Realm.Transaction() {
                    @Override
                    public void execute(Realm bgRealm) {
                        for (int i = realmResults.size() - keep - 1; i >= 0; i--) {
                            // Skips a null entry at that index instead of throwing.
                            if (realmResults.get(i) != null) {
                                realmResults.get(i).deleteFromRealm();
                            }
                        }
                    }
                });
    }

    //endregion

    //region Queries

    public <T extends RealmModel> T findFirst(Class<T> type) {
        return realm.where(type).findFirst();
    }

    public <T extends RealmModel> T findFirstWhere(Class<T> type, String fieldName,
                                           String value) {
        return realm.where(type).equalTo(fieldName, value).findFirst();
    }

    public <T extends RealmModel> List<T> findAll(Class<T> type) {
        return realm.where(type).findAll();
    }

    public <T extends RealmModel> List<T> findAllSorted(Class<T> type, String fieldName,
                                                boolean ascending) {
        RealmResults realmResults = realm.where(type).findAll();
        return realmResults.sort(fieldName, ascending ? Sort.ASCENDING : Sort.DESCENDING);
    }

    //endregion

    public static class MigrationHandler implements RealmMigration {
        static {
            fixHelper.fixfunc(new int[]{4422, 4423});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Runs when the stored file has an older schema version than the configuration's. The field
         * changes of the earlier versions are not recorded anywhere, so the stored rows are dropped
         * rather than kept in a shape the models no longer have; the app stores them again from
         * the server's answers (login, splash, gifts). Any later change to stored model fields must
         * be matched here.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            realm.deleteAll();
        }
    }

}
