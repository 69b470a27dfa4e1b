/*
 * Declares getter and setter pairs that a Realm proxy of a genre entity implements. They cover a
 * String oid, creation and update Date values, and String extras, type and name, all nullable
 * object types.
 */
package io.realm;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmGenreRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
