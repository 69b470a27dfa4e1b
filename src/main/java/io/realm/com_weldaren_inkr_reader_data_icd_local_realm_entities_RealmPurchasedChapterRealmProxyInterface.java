/*
 * Declares accessors for a purchased chapter's string id, its purchase type string and its
 * purchase date as a java.util.Date.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmPurchasedChapterRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public String realmGet$purchasedType();
    public void realmSet$purchasedType(String value);
    public java.util.Date realmGet$purchasedDate();
    public void realmSet$purchasedDate(java.util.Date value);
}
