/*
 * Declares realmGet$ and realmSet$ accessor pairs for each stored field of a comment thread
 * record, which Realm uses to read and write it: its key, the entity it belongs to, timestamps, a
 * comment count, the author key and two lists of strings.
 */
package io.realm;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentThreadRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public String realmGet$entityOID();
    public void realmSet$entityOID(String value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public Long realmGet$commentCount();
    public void realmSet$commentCount(Long value);
    /**
     * Both comment lists hold plain strings rather than linked comment objects.
     */
    public RealmList<String> realmGet$latestComments();
    public void realmSet$latestComments(RealmList<String> value);
    public RealmList<String> realmGet$latest100Comments();
    public void realmSet$latest100Comments(RealmList<String> value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$userOID();
    public void realmSet$userOID(String value);
}
