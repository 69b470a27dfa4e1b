/*
 * Declares Realm accessor pairs for a target config: a RealmList of chapterOIDs strings plus two
 * Integer per-chapter targets, targetCoinPerChapter and targetIECoinPerChapter.
 */
package io.realm;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTargetConfigRealmProxyInterface {

    public RealmList<String> realmGet$chapterOIDs();
    public void realmSet$chapterOIDs(RealmList<String> value);
    public Integer realmGet$targetCoinPerChapter();
    public void realmSet$targetCoinPerChapter(Integer value);
    public Integer realmGet$targetIECoinPerChapter();
    public void realmSet$targetIECoinPerChapter(Integer value);
}
