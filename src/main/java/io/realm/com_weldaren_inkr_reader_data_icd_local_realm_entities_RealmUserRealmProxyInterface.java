/*
 * Declares the Realm accessors for a user: oid, display name, avatar URL string and a list of
 * purchased chapters.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmPurchasedChapter;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmUserRealmProxyInterface {
   public String realmGet$oid();
   public void realmSet$oid(String value);
   public String realmGet$displayName();
   public void realmSet$displayName(String value);
   public String realmGet$avatarUrl();
   public void realmSet$avatarUrl(String value);
   /**
    * A list of links to RealmPurchasedChapter rows rather than plain strings; on a managed user it
    * reads live from the Realm.
    */
   public RealmList<RealmPurchasedChapter> realmGet$purchasedChapters();
   public void realmSet$purchasedChapters(RealmList<RealmPurchasedChapter> value);
}
