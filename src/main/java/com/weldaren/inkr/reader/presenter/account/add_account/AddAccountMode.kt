/*
 * Names the reasons an add-account flow can be opened, as a sealed Serializable hierarchy so each
 * mode can be stored or passed as serialized data. Most modes are singleton objects; data-class
 * modes carry context such as a title id, referral code or message. The nested enum turns
 * contextual actions or string keys into bottom-sheet types and yields null for anything it does
 * not recognise.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualReferTitle
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import java.io.Serializable

sealed class AddAccountMode : Serializable {
    object Promotion : AddAccountMode()

    object General : AddAccountMode()
    object VisitorSignIn : AddAccountMode()

    /**
     * Pairs a title with the bottom-sheet type chosen for it, so one mode covers all five
     * contextual actions.
     */
    data class Contextual(val titleId: String, val option: ContextualBottomSheetType) :
        AddAccountMode()

    object Comment : AddAccountMode()
    object BuyCoin : AddAccountMode()
    object GetInk : AddAccountMode()

    data class GiftCode(val message: Int) : AddAccountMode()

    object Sync : AddAccountMode()

    object ContinueReading : AddAccountMode()
    data class Referral(val referralCode: String) : AddAccountMode()

    object Explicit : AddAccountMode()

    object Subscription : AddAccountMode()

    object UnlockChapter : AddAccountMode()

    /**
     * chapterId defaults to null, so callers may give only the title and location.
     */
    data class ReadForFree(
        val titleId: String,
        val location: String,
        val chapterId: String? = null
    ) :
        AddAccountMode()

    object RentChapterWithInk : AddAccountMode()

    data class ReferTitle(val titleId: String) : AddAccountMode()

    enum class ContextualBottomSheetType {
        LIKE, DISLIKE, SUBSCRIBE, READ_LATER, REFER_TITLE;

        companion object {
            /**
             * Uses type checks, so any ContextualOption subtype not listed here falls to null
             * rather than failing.
             */
            fun fromContextualAction(contextualOption: ContextualOption): ContextualBottomSheetType? {
                return when (contextualOption) {
                    is ContextualLike -> LIKE
                    is ContextualSubscribe -> SUBSCRIBE
                    is ContextualDislike -> DISLIKE
                    is ContextualReadLater -> READ_LATER
                    is ContextualReferTitle -> REFER_TITLE
                    else -> null
                }
            }

            /**
             * Matching is exact and case-sensitive: "readLater" gives READ_LATER, while
             * "ReadLater" or "read_later" gives null.
             */
            fun fromString(string: String): ContextualBottomSheetType? {
                return when (string) {
                    "like" -> LIKE
                    "dislike" -> DISLIKE
                    "subscribe" -> SUBSCRIBE
                    "readLater" -> READ_LATER
                    "referTitle" -> REFER_TITLE
                    else -> null
                }
            }
        }
    }
}
