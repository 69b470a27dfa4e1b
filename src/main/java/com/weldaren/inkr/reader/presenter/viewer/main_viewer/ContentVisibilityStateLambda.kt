/*
 * Decides how a title's content may be shown, using the title lookup, the user's data and the
 * mature-to-web setting. Only an explicit first title is restricted. It opens in the web unless
 * the setting is present with enable false; then the user's explicit-content permission chooses
 * between showing it and asking for age confirmation.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContentVisibilityType
import com.weldaren.inkr.reader.domain.entities.remote.config.RouteMatureToWebConfig
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal class ContentVisibilityStateLambda :
    (
        ICDResult<List<IKTitle>, ICDError>,
        DomainResult<IKUserData>,
        RouteMatureToWebConfig?,
    ) -> ContentVisibilityType {
    override fun invoke(
        result: ICDResult<List<IKTitle>, ICDError>,
        userDataOwner: DomainResult<IKUserData>,
        matureToWebConfig: RouteMatureToWebConfig?,
    ): ContentVisibilityType {
        return when (result) {
            is ICDResult.Success -> {
                // Only the first title counts; an empty list gives null, which falls through to
                // ALLOW_TO_SHOW.
                val title = result.data.firstOrNull()
                val isTitleExplicit = title?.isExplicit
                if (isTitleExplicit == true) {
                    // A null config is treated like an enabled one, so an explicit title with no
                    // config opens in the web.
                    if (matureToWebConfig?.enable == false) {
                        val isExplicitContentAllowed = userDataOwner.data?.viewingRestriction?.isExplicitContentAllowed
                        if (isExplicitContentAllowed == true) {
                            ContentVisibilityType.ALLOW_TO_SHOW
                        } else {
                            // Missing user data or an unset permission also ends up here.
                            ContentVisibilityType.CONFIRM_AGE_FIRST
                        }
                    } else {
                        ContentVisibilityType.FORCE_OPEN_IN_WEB
                    }
                } else {
                    ContentVisibilityType.ALLOW_TO_SHOW
                }
            }
            is ICDResult.Error -> {
                // A failed lookup does not block the content.
                ContentVisibilityType.ALLOW_TO_SHOW
            }
        }
    }

}
