/*
 * Declares Realm getter and setter pairs that link a schedule time config to three
 * RealmScheduleTime objects, one each for day, week and month.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmScheduleTime;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleTimeConfigRealmProxyInterface {

    public RealmScheduleTime realmGet$day();
    public void realmSet$day(RealmScheduleTime value);
    public RealmScheduleTime realmGet$week();
    public void realmSet$week(RealmScheduleTime value);
    public RealmScheduleTime realmGet$month();
    public void realmSet$month(RealmScheduleTime value);
}
