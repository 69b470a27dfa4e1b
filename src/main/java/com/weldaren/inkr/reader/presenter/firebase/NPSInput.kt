/*
 * Defines two rating-style event inputs, each with a fixed event name, a field check in isValid
 * and a Bundle of its fields under fixed keys. toBundle does not call isValid, so it builds a
 * Bundle from invalid fields too.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class NPSInput : EventInput {
    data class InkNPSSurvey(
        val surveyOid: String,
        val score: Int
    ) : NPSInput() {
        override fun action(): String {
            return "inkr_nps_survey"
        }

        override fun isValid(): Boolean {
            // Only surveyOid is checked, so any score passes here, unlike LocalizationRating.
            return surveyOid.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("survey_oid", surveyOid)
                putInt("score", score)
            }
        }
    }

    data class LocalizationRating(
        val titleId: String,
        val titleName: String,
        val chapterId: String,
        val chapterName: String,
        val score: Int
    ) : NPSInput() {
        override fun action(): String {
            return "inkr_localization_rate"
        }

        override fun isValid(): Boolean {
            if (titleId.isEmpty()) return false
            if (chapterId.isEmpty()) return false
            // Accepts 0 through 10 inclusive: 10 passes, while 11 or -1 returns false. titleName
            // and chapterName are never checked.
            if (score < 0 || score >= 11) return false

            return true
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                // Keys differ from field names: titleId goes under "oid" and score under "rate".
                putString("oid", titleId)
                putString("title_name", titleName)
                putString("chapter_oid", chapterId)
                putString("chapter_name", chapterName)
                putInt("rate", score)
            }
        }
    }
}
