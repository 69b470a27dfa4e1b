/*
 * Declares realmGet$ and realmSet$ accessor pairs for each stored field of a creator record: its
 * key, creation date, name, avatar URL, an extras string and a list of titles.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCreatorTitle;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCreatorRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$avatarURL();
    public void realmSet$avatarURL(String value);
    public String realmGet$extras();
    public void realmSet$extras(String value);
    /**
     * Unlike the string lists in the comment and thread records, titles is a list of linked
     * RealmCreatorTitle objects.
     */
    public RealmList<RealmCreatorTitle> realmGet$titles();
    public void realmSet$titles(RealmList<RealmCreatorTitle> value);
}
