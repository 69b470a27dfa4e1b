/*
 * Declares the Realm accessors for a title's automatic schedule settings: a start date, a repeat
 * type and value, a chapter count, a timezone and a linked RealmScheduleTimeConfig.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmScheduleTimeConfig;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmTitleScheduleAutoConfigRealmProxyInterface {
   public Date realmGet$start();
   public void realmSet$start(Date value);
   public String realmGet$repeatType();
   public void realmSet$repeatType(String value);
   public Integer realmGet$repeatValue();
   public void realmSet$repeatValue(Integer value);
   public Integer realmGet$noChapters();
   public void realmSet$noChapters(Integer value);
   public Integer realmGet$timezone();
   public void realmSet$timezone(Integer value);
   /**
    * config is a to-one link and returns null when none is set.
    */
   public RealmScheduleTimeConfig realmGet$config();
   public void realmSet$config(RealmScheduleTimeConfig value);
}
