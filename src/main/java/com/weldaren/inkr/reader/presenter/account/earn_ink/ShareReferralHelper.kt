/*
 * Turns a stream of ink activities and user data into referral share actions, sent out through
 * LiveData. prefetch collects that stream in the caller's scope. For each emission with a
 * non-empty referral code and a REFERRAL activity, it caches the SharingInfo and asks for a
 * shortened link. shareReferral reads that cache: when both values are present it posts the short
 * link; otherwise it takes the cached info, or builds one from the stream's first value, and posts
 * a direct URL instead. prefetch is optional, but without it every share uses the direct URL.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareReferralHelper(
    val application: Application,
    private val shareableURLGenerationService: ShareableURLGenerationService,
    val dataFlow: Flow<DataResult<Pair<List<InkActivity>?, IKUserData?>?>>,
) {

    private val _shareReferralEvent = MutableLiveData<Event<PendingSharingAction>>()
    val shareReferralEvent: LiveData<Event<PendingSharingAction>>
        get() = _shareReferralEvent

    /**
     * Written only by prefetch and read by shareReferral; the short link is meaningful only for
     * the sharingInfo it was made from.
     */
    private var sharingInfo: SharingInfo? = null
    private var shareShortLink: String? = null
    fun prefetch(coroutineScope: CoroutineScope) {
        dataFlow.onEach { result ->
            val (activities, user) = result.data ?: return@onEach
            val referralCode = user?.referralCode
            val referralActivity = activities?.firstOrNull { it.activityType == InkActivityType.REFERRAL }
            // Both a non-empty code and a REFERRAL activity are needed, or the emission is
            // ignored.
            if (referralCode.isNullOrEmpty() || referralActivity == null) return@onEach
            val info = SharingInfo.Referral(
                referralCode = referralCode,
                inkValue = referralActivity.inkAwarded
            )
            // Cleared before the new info is stored, so a share during the shortening call never
            // pairs the old link with new info.
            shareShortLink = null
            sharingInfo = info
            // Suspends this collection until shortening finishes; a null data result leaves the
            // link null, so sharing falls back to a direct URL.
            shareShortLink = shareableURLGenerationService.shortenURL(info).firstSuccessOrError().data
        }.launchIn(coroutineScope)
    }

    suspend fun shareReferral() {
        var sharingInfo: SharingInfo? = null
        val cachedShortLink = this.shareShortLink
        val cachedSharingInfo = this.sharingInfo
        if (cachedShortLink != null && cachedSharingInfo != null) {
            // A prefetched short link is shared as is
            _shareReferralEvent.postValue(
                Event(PendingSharingAction(cachedSharingInfo, true, cachedShortLink))
            )
            return
        } else if (cachedSharingInfo != null) {
            sharingInfo = cachedSharingInfo
        }
        if (sharingInfo == null) {
            // Suspends for the stream's first emission; an empty stream, missing data, an empty
            // code or no REFERRAL activity all give null.
            sharingInfo = dataFlow.firstOrNull()?.data?.let { (activities, user) ->
                val referralCode = user?.referralCode
                val referralActivity =
                    activities?.firstOrNull { it.activityType == InkActivityType.REFERRAL }
                if (referralCode.isNullOrEmpty() || referralActivity == null) return@let null
                SharingInfo.Referral(
                    referralCode = referralCode,
                    inkValue = referralActivity.inkAwarded
                )
            }
        }
        if (sharingInfo == null) {
            //TODO error?
            return
        }
        // Reached only without a short link; the direct URL goes out with the flag false, where
        // the prefetched path sends true.
        val directUrl = shareableURLGenerationService.directURL(sharingInfo)
        if (directUrl == null) {
            //TODO error?
            return
        }
        _shareReferralEvent.postValue(
            Event(PendingSharingAction(sharingInfo, false, directUrl.toString()))
        )
    }
}
