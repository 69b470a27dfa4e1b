/*
 * Declares the Realm accessors for a title's scheduled monetization change: start and end dates,
 * an original and a target RealmChapterBasedMonetizationConfig, and a chapter total at the start
 * date.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmChapterBasedMonetizationConfig;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTitleScheduledMonetizationConfigRealmProxyInterface {
   public Date realmGet$startDate();
   public void realmSet$startDate(Date value);
   public Date realmGet$endDate();
   public void realmSet$endDate(Date value);
   /**
    * originalConfig and targetConfig are separate to-one links of the same type, and either may be
    * null.
    */
   public RealmChapterBasedMonetizationConfig realmGet$originalConfig();
   public void realmSet$originalConfig(RealmChapterBasedMonetizationConfig value);
   public RealmChapterBasedMonetizationConfig realmGet$targetConfig();
   public void realmSet$targetConfig(RealmChapterBasedMonetizationConfig value);
   public Integer realmGet$totalChapterAtStartDate();
   public void realmSet$totalChapterAtStartDate(Integer value);
}
