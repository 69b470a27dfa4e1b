/*
 * Maps the prefix of an id string to an entity kind or to a model class. Ids are expected to have
 * exactly three dash-separated parts, the first two forming the prefix. Both lookups parse the id
 * the same way and lowercase the prefix. When the id has the wrong shape, they log a warning and
 * return null.
 */
package com.weldaren.inkr.reader.data.icd.model

import com.weldaren.inkr.reader.data.icd.local.realm.RealmStore
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.comment.IKComment
import com.weldaren.inkr.reader.data.icd.model.comment.IKCommentThread
import com.weldaren.inkr.reader.data.icd.model.page.IKPage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

/**
 * Each prefix is two dash-joined words, such as ik-title, to match the two segments kept from a
 * parsed id.
 */
enum class ICDEntityType(val prefix: String) {
    TITLE(prefix = "ik-title"),
    CHAPTER(prefix = "ik-chapter"),
    PAGE(prefix = "ik-page"),
    IMAGE(prefix = "ik-image"),
    GENRE(prefix = "ik-genre"),
    KEYWORD(prefix = "ik-keyword"),
    CREATOR(prefix = "ik-creator"),
    THREAD(prefix = "ik-thread"),
    COMMENT(prefix = "ik-comment"),
    COLLECTION(prefix = "ikpms-collection"),
    PROMOTION(prefix = "ikpms-promotion"),
    USER(prefix = "ik-user");

    companion object {
        fun getEntityTypeById(idType: String): ICDEntityType? {
            // Dropping the last segment leaves the prefix: "ik-title-42" becomes [ik, title].
            // "ik-title-4-2" keeps three segments and is rejected, so the trailing part must
            // contain no dash. An empty string keeps none and is also rejected.
            val prefix = idType.split("-").dropLast(1)
            if (prefix.size != 2) {
                RealmStore.LOG.warning("Invalid id: $idType")
                return null
            }
            // Lowercasing lets "IK-Title-42" match TITLE; an unknown two-part prefix returns null
            // here without a warning.
            return values().find { it.prefix ==  prefix.joinToString("-").lowercase()}
        }

        fun getTypeOfId(idType: String): Class<*>? {
            val prefix = idType.split("-").dropLast(1)
            if (prefix.size != 2) {
                RealmStore.LOG.warning("Invalid id: $idType")
                return null
            }

            val prefixEntityType = prefix.joinToString("-").lowercase()
            // Each of the twelve constants has a branch here; a new constant without one would
            // send its ids to the else warning.
            return when(prefixEntityType) {
                TITLE.prefix -> IKTitle::class.java
                CHAPTER.prefix -> IKChapter::class.java
                PAGE.prefix -> IKPage::class.java
                IMAGE.prefix -> IKImage::class.java
                GENRE.prefix -> IKGenre::class.java
                KEYWORD.prefix -> IKKeyword::class.java
                CREATOR.prefix -> IKCreator::class.java
                THREAD.prefix -> IKCommentThread::class.java
                COMMENT.prefix -> IKComment::class.java
                COLLECTION.prefix -> IKCollection::class.java
                PROMOTION.prefix -> IKPromotion::class.java
                USER.prefix -> IKUser::class.java
                else -> {
                    RealmStore.LOG.warning("Id type $idType was not supported yet!!")
                    null
                }
            }
        }
    }
}
