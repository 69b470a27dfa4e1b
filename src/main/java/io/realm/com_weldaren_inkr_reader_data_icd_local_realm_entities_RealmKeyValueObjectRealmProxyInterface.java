/*
 * Declares a getter and setter pair for a string key and one for a string value.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeyValueObjectRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
