/*
 * Models comment events as a sealed family of EventInput data classes. Each one supplies a check
 * of its required ids, a fixed action name and a Bundle of its fields under snake_case keys. The
 * page, detail and post events share the keys "oid" and "chapter_oid" for the title and chapter
 * ids. The two enums turn a post or reaction kind into the lowercase string written under "type".
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class CommentInput : EventInput {
    data class OpenCommentPage(
        val titleId: String?,
        val titleName: String?,
        val chapterId: String?,
        val chapterName: String?,
        val location: String?
    ) : CommentInput() {

        /**
         * Either id is enough: a chapter-only page with titleId null and chapterId "c1" passes,
         * while both null or empty fails; names and location are never checked.
         */
        override fun isValid(): Boolean {
            return !titleId.isNullOrEmpty() || !chapterId.isNullOrEmpty()
        }

        override fun action(): String {
            return "inkr_open_comment_page"
        }

        override fun toBundle(): Bundle {
            // Null values are still put, so every key is present in the bundle even when its value
            // is null.
            return Bundle().apply {
                putString("oid", titleId)
                putString("title_name", titleName)
                putString("chapter_oid", chapterId)
                putString("chapter_name", chapterName)
                putString("location", location)
            }
        }
    }

    data class OpenCommentDetail(
        val titleId: String?,
        val titleName: String?,
        val chapterId: String?,
        val chapterName: String?,
        val commentOid: String?,
        val location: String?
    ) : CommentInput() {

        override fun isValid(): Boolean {
            // A comment id is needed besides a title or chapter id, so titleId "t1" with
            // commentOid "" fails.
            return (!titleId.isNullOrEmpty() || !chapterId.isNullOrEmpty()) && !commentOid.isNullOrEmpty()
        }

        override fun action(): String {
            return "inkr_open_comment_detail"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("title_name", titleName)
                putString("chapter_oid", chapterId)
                putString("chapter_name", chapterName)
                putString("comment_oid", commentOid)
                putString("location", location)
            }
        }
    }

    data class PostComment(
        val titleId: String?,
        val titleName: String?,
        val chapterId: String?,
        val chapterName: String?,
        val commentOid: String?,
        val replyCommentOid: String?,
        val type: PostCommentType
    ) : CommentInput() {

        override fun isValid(): Boolean {
            // This is the same rule as OpenCommentDetail; replyCommentOid and type go unchecked,
            // so a REPLY post with a null reply id still passes.
            return (!titleId.isNullOrEmpty() || !chapterId.isNullOrEmpty()) && !commentOid.isNullOrEmpty()
        }

        override fun action(): String {
            return "inkr_post_comment"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("oid", titleId)
                putString("title_name", titleName)
                putString("chapter_oid", chapterId)
                putString("chapter_name", chapterName)
                putString("comment_oid", commentOid)
                putString("reply_comment_oid", replyCommentOid)
                // The enum's lowercase value, such as "reply", is written rather than the constant
                // name.
                putString("type", type.value)
            }
        }
    }

    enum class PostCommentType(val value: String) {
        TITLE("title"),
        CHAPTER("chapter"),
        REPLY("reply")
    }

    data class ReactToComment(
        val type: ReactCommentType,
        val commentOid: String
    ) : CommentInput() {

        override fun isValid(): Boolean {
            // Only the comment id is checked, and since it is non-null, only the empty string
            // fails.
            return commentOid.isNotEmpty()
        }

        override fun action(): String {
            return "inkr_react_to_comment"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("comment_oid", commentOid)
                putString("type", type.value)
            }
        }
    }

    enum class ReactCommentType(val value: String) {
        LIKE("like"),
        REPORT("report"),
        DELETE("delete")
    }

}
