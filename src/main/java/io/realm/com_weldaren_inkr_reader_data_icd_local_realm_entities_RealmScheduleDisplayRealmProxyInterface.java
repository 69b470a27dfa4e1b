/*
 * Declares Realm accessor pairs for a schedule display's string fields type and text.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmScheduleDisplayRealmProxyInterface {

    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
