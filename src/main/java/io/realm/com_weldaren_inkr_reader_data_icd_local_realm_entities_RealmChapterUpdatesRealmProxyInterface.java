/*
 * Declares accessors for a date held as a String and a RealmList of chapterOIDs strings.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterUpdatesRealmProxyInterface {
    public RealmList<String> realmGet$chapterOIDs();
    public void realmSet$chapterOIDs(RealmList<String> value);
    public String realmGet$date();
    public void realmSet$date(String value);
}
