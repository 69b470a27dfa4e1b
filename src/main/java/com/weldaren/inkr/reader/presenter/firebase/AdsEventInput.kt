package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

sealed class AdsEventInput : EventInput {
    /**
     * @property titleId : `oid` of `Title` object
     * @property titleName : display name of title
     * @property chapterId : id of `Chapter` object
     * @property placementEntryId :
     * ads integration onsite place for viewer
     */
    data class ViewerImpression(
        val titleId: String,
        val titleName: String,
        val chapterId: String,
        val placementEntryId: String?
    ): AdsEventInput() {
        override fun action() = "inkr_viewer_ads_impression"

        /**
         * placementEntryId is not checked here. When it is null, it is still put into the bundle
         * as a null string.
         */
        override fun isValid(): Boolean {
            return this.titleId.isNotEmpty()
                    && this.titleName.isNotEmpty()
                    && this.chapterId.isNotEmpty()
        }

        override fun toBundle(): Bundle = Bundle().also {
            it.putString("oid", this.titleId)
            // Non-ASCII characters are removed before trimText(100) runs, so the limit applies to
            // the cleaned name.
            it.putString("title_name", this.titleName.removeNonASCII().trimText(100))
            it.putString("chapter_oid", this.chapterId)
            it.putString("placement_entry_id", this.placementEntryId)
        }
    }
}
