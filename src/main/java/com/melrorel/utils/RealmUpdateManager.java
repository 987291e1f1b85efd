package com.melrorel.utils;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Changes the stored copy of an object in place: the object is looked up by its primary key in
 * the store of the current mode (offline or online), and the transaction runs on the stored copy.
 * Nothing happens when that copy does not exist yet.
 */
public class RealmUpdateManager {

    public static <T extends RealmModel> void updateItem(Context context, UpdatableRealmObject item, Class<? extends T> clazz,
                                                         RealmUpdateTransaction<T> transaction) {
        // The store is chosen once per call from the current mode. A later change of mode does not
        // affect this write.
        Realm realm = Realm.getInstance(OfflineUtils.isOffline(context) ? RealmManager.getOfflineConfig() : RealmManager.getOnlineConfig());
        try {
            realm.executeTransaction(r -> {
                // Looked up inside the transaction, so the change applies to the managed stored
                // copy, not to the item passed in.
                T stored = r.where(clazz).equalTo(item.getPrimaryKeyName(), item.getPrimaryKeyValue()).findFirst();
                if (stored != null) {
                    transaction.execute(r, stored);
                    // Written again so that its change listeners hear of the update.
                    r.insertOrUpdate(stored);
                }
            });
        } catch (Exception e) {
            // A failure is logged with the change's toString and not passed on to the caller.
            LLog.INSTANCE.e("RealmUpdateManager", transaction + ": " + e);
        } finally {
            realm.close();
        }
    }
}
