/*
 * Declares paired realmGet$ and realmSet$ accessors for each stored field of a comment record,
 * which Realm uses to read and write the object's fields. The fields cover the comment's own key,
 * a linked payload object, counters, flags, a list of strings, its author and creation time, and
 * the keys of its parent comment and thread.
 */
package io.realm;

import com.weldaren.inkr.reader.data.icd.local.realm.entities.RealmCommentPayload;

import java.util.Date;

public interface com_weldaren_inkr_reader_data_icd_local_realm_entities_RealmCommentRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    public RealmCommentPayload realmGet$payload();
    public void realmSet$payload(RealmCommentPayload value);
    /**
     * Counts and flags use boxed Long and Boolean rather than primitives, so a null value can be
     * stored and returned.
     */
    public Long realmGet$likedCount();
    public void realmSet$likedCount(Long value);
    public Long realmGet$replyCount();
    public void realmSet$replyCount(Long value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public Boolean realmGet$isLiked();
    public void realmSet$isLiked(Boolean value);
    public RealmList<String> realmGet$latestReplies();
    public void realmSet$latestReplies(RealmList<String> value);
    public String realmGet$userOID();
    public void realmSet$userOID(String value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$parentCommentOID();
    public void realmSet$parentCommentOID(String value);
    public String realmGet$threadOID();
    public void realmSet$threadOID(String value);
}
