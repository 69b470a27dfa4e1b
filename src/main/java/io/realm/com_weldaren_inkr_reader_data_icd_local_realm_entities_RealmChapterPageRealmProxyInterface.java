/*
 * Declares realmGet$/realmSet$ pairs for two String fields, page and url.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterPageRealmProxyInterface {
    public String realmGet$page();
    public void realmSet$page(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
