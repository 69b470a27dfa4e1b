/*
 * Exposes a single list of key-value objects, which is read and replaced as a whole RealmList.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmKeyValueObject;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmMapRealmProxyInterface {
    public RealmList<RealmKeyValueObject> realmGet$list();
    public void realmSet$list(RealmList<RealmKeyValueObject> value);
}
