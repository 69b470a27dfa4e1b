/*
 * Declares accessor pairs for startDate and endDate, a nullable Integer originalCoinPerChapter,
 * and a RealmList linking RealmTargetConfig objects, each read and replaced through its own get
 * and set.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmTargetConfig;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmChapterScheduledMonetizationConfigRealmProxyInterface {
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public Integer realmGet$originalCoinPerChapter();
    public void realmSet$originalCoinPerChapter(Integer value);
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public RealmList<RealmTargetConfig> realmGet$targetConfigs();
    public void realmSet$targetConfigs(RealmList<RealmTargetConfig> value);
}
