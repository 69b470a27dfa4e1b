/*
 * Declares getter and setter pairs for two string properties, title and relationship, used by
 * Realm proxy objects.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmRelatedTitleRealmProxyInterface {

    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$relationship();
    public void realmSet$relationship(String value);
}
