/*
 * Declares getter and setter pairs for a keyword record: a string id, a name and extras, plus
 * creation and update timestamps typed as java.util.Date.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmKeywordRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    public java.util.Date realmGet$createdAt();
    public void realmSet$createdAt(java.util.Date value);
    public java.util.Date realmGet$updatedAt();
    public void realmSet$updatedAt(java.util.Date value);
}
