/*
 * Produces a stream of FWA config bundles (inbox, refer-title, challenge, comment and on-sale) for
 * the app. Regular and preview configs are read from the repository cache, and each list is
 * fetched and cached once when its cache read succeeds but holds nothing. The cached lists are
 * then combined with the admin flag and four admin-chosen entry ids. Each emission rebuilds the
 * bundle: the newest regular config per app, overridden for admins by the preview entries their
 * ids select. The comment slot takes COMMENT configs in the live environment and COMMENT_DEV
 * configs otherwise.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.contentful.FWAAppId
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.config.BuildConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The two public repository properties feed the cache reads and the admin flag. Admin-tool ids and
 * the live-environment flag are only used while picking configs.
 */
internal class GetFWAConfigUseCaseImpl(
    val appConfigRepository: AppConfigRepository,
    val userRepository: UserRepository,
    private val adminToolRepository: AdminToolRepository,
    private val buildConfigRepository: BuildConfigRepository
) : GetFWAConfigUseCase {
    /**
     * Returns a cold flow, so the cache check, any fetch and the combine all run again for each
     * new collector.
     */
    override fun execute(): Flow<DomainResult<FWAConfigWrapper?>> {
        return flow {
            // These first results are only used to decide whether a fetch is needed; the values
            // actually emitted come from the repository flows combined below.
            val cachedFWAConfigsResult = appConfigRepository.fwaConfigs().firstSuccessOrError()
            val cachedPreviewFWAConfigsResult =
                appConfigRepository.previewFwaConfigs().firstSuccessOrError()

            // A fetch happens only when the cache read succeeded but was null or empty, so a cache
            // ERROR never triggers a network call. After a failed or empty fetch nothing is
            // cached, and the combined flow simply reflects the repository state.
            if (cachedFWAConfigsResult.status == DomainResult.Status.SUCCESS && cachedFWAConfigsResult.data.isNullOrEmpty()) {
                val fetchFWAConfigsResult = appConfigRepository.fetchFWAConfigs()
                fetchFWAConfigsResult.data?.let {
                    if (it.isNotEmpty()) {
                        appConfigRepository.cacheFWAConfigs(it)
                    }
                }
            }

            // The preview list follows the same rule independently, so one list can be fetched
            // while the other comes from cache.
            if (cachedPreviewFWAConfigsResult.status == DomainResult.Status.SUCCESS && cachedPreviewFWAConfigsResult.data.isNullOrEmpty()) {
                val fetchPreviewFWAConfigsResult = appConfigRepository.fetchPreviewFWAConfigs()
                fetchPreviewFWAConfigsResult.data?.let {
                    if (it.isNotEmpty()) {
                        appConfigRepository.cachePreviewFWAConfigs(it)
                    }
                }
            }

            // emitAll keeps collecting the combined flow, so a change in any of the seven sources
            // rebuilds the bundle. Nothing is emitted until every source has produced a first
            // value.
            return@flow emitAll(
                kotlinx.coroutines.flow.combine(
                    appConfigRepository.fwaConfigs(),
                    appConfigRepository.previewFwaConfigs(),
                    userRepository.isUserAdmin(),
                    adminToolRepository.getChallengeEntryID(),
                    adminToolRepository.getCommentEntryID(),
                    adminToolRepository.getInboxEntryID(),
                    adminToolRepository.getReferTitleEntryID()
                ) { params ->
                    val fwaConfigsResult = params[0] as DomainResult<List<FWAConfig>>
                    // The indexes 0 to 6 follow the order of the flows passed to combine above;
                    // reordering either list without the other makes these casts fail at runtime.
                    val previewFWAConfigsResult = params[1] as DomainResult<List<FWAConfig>>
                    val isUserAdmin = params[2] as Boolean
                    val challengeEntryID = params[3] as String
                    val commentEntryID = params[4] as String
                    val inboxEntryID = params[5] as String
                    val referTitleEntryID = params[6] as String

                    val fwaConfigs = fwaConfigsResult.data
                    val previewFWAConfigs = previewFWAConfigsResult.data

                    var challengeConfig: FWAConfig? = null
                    var inboxConfig: FWAConfig? = null
                    var referTitleConfig: FWAConfig? = null
                    var commentConfig: FWAConfig? = null
                    // onSaleConfig is only ever filled from regular configs, because
                    // applyAdminConfig returns no on-sale entry; it stays null on every
                    // preview-only path.
                    var onSaleConfig: FWAConfig? = null

                    // When the regular configs failed, admins can still get a bundle built purely
                    // from preview entries; everyone else gets the error.
                    val result = if (fwaConfigsResult.status == DomainResult.Status.ERROR) {
                        if (isUserAdmin && !previewFWAConfigs.isNullOrEmpty()) {
                            val resultPreviewList = applyAdminConfig(
                                previewData = previewFWAConfigs,
                                challengeEntryId = challengeEntryID,
                                commentEntryId = commentEntryID,
                                inboxEntryId = inboxEntryID,
                                referTitleEntryId = referTitleEntryID
                            )

                            // Indexes match the fixed order applyAdminConfig returns: challenge,
                            // inbox, refer-title, comment.
                            challengeConfig = resultPreviewList[0]
                            inboxConfig = resultPreviewList[1]
                            referTitleConfig = resultPreviewList[2]
                            commentConfig = resultPreviewList[3]

                            // This is a success even though the regular list failed; each slot
                            // whose admin entry id found no matching preview stays null.
                            DomainResult.success(
                                FWAConfigWrapper(
                                    inboxConfig,
                                    referTitleConfig,
                                    challengeConfig,
                                    commentConfig,
                                    onSaleConfig
                                )
                            )
                        } else {
                            // The repository error is passed through when present; otherwise a
                            // generic exception is used so the result always carries an error.
                            DomainResult.error(
                                fwaConfigsResult.error ?: Exception("Error when get ink config"),
                                null
                            )
                        }
                    } else {
                        // Status is not ERROR here, but the list may still be null or empty, which
                        // sends control to the admin-only or null branches below.
                        if (!fwaConfigs.isNullOrEmpty()) {
                            // Keep the most recently updated config per app; without dates the first one stays
                            for (config in fwaConfigs) {
                                when (config.appId) {
                                    FWAAppId.CHALLENGE -> {
                                        val current = challengeConfig
                                        if (current == null) {
                                            challengeConfig = config
                                        } else {
                                            val currentUpdatedAt = current.updatedAt
                                            val newUpdatedAt = config.updatedAt
                                            // The comparison is strict, so with equal timestamps
                                            // the earlier config stays. For example, CHALLENGE
                                            // configs with times 100, 200, 150 end on 200. If the
                                            // second one had no updatedAt, the first (100) would
                                            // stay, because a missing date on either side never
                                            // replaces the current pick.
                                            if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                challengeConfig = config
                                            }
                                        }
                                    }
                                    FWAAppId.INBOX -> {
                                        val current = inboxConfig
                                        if (current == null) {
                                            inboxConfig = config
                                        } else {
                                            val currentUpdatedAt = current.updatedAt
                                            val newUpdatedAt = config.updatedAt
                                            if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                inboxConfig = config
                                            }
                                        }
                                    }
                                    FWAAppId.TITLE_REFER -> {
                                        val current = referTitleConfig
                                        if (current == null) {
                                            referTitleConfig = config
                                        } else {
                                            val currentUpdatedAt = current.updatedAt
                                            val newUpdatedAt = config.updatedAt
                                            if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                referTitleConfig = config
                                            }
                                        }
                                    }
                                    FWAAppId.COMMENT -> {
                                        // COMMENT and COMMENT_DEV both write commentConfig, but
                                        // the environment check admits only one of the two ids. So
                                        // in a live build COMMENT_DEV entries are ignored, and the
                                        // reverse holds otherwise.
                                        if (buildConfigRepository.isLiveEnvironment()) {
                                            val current = commentConfig
                                            if (current == null) {
                                                commentConfig = config
                                            } else {
                                                val currentUpdatedAt = current.updatedAt
                                                val newUpdatedAt = config.updatedAt
                                                if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                    commentConfig = config
                                                }
                                            }
                                        }
                                    }
                                    FWAAppId.COMMENT_DEV -> {
                                        // Mirror of the COMMENT case for non-live builds; the same
                                        // newest-wins rule applies.
                                        if (!buildConfigRepository.isLiveEnvironment()) {
                                            val current = commentConfig
                                            if (current == null) {
                                                commentConfig = config
                                            } else {
                                                val currentUpdatedAt = current.updatedAt
                                                val newUpdatedAt = config.updatedAt
                                                if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                    commentConfig = config
                                                }
                                            }
                                        }
                                    }
                                    FWAAppId.ON_SALE -> {
                                        val current = onSaleConfig
                                        if (current == null) {
                                            onSaleConfig = config
                                        } else {
                                            val currentUpdatedAt = current.updatedAt
                                            val newUpdatedAt = config.updatedAt
                                            if (currentUpdatedAt != null && newUpdatedAt != null && currentUpdatedAt.time < newUpdatedAt.time) {
                                                onSaleConfig = config
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }

                            // The admin override runs after the loop, so it replaces the newest
                            // regular pick rather than competing with it by date.
                            if (isUserAdmin) {
                                if (!previewFWAConfigs.isNullOrEmpty()) {
                                    // return preview ink content
                                    val resultPreviewList = applyAdminConfig(
                                        previewData = previewFWAConfigs,
                                        challengeEntryId = challengeEntryID,
                                        commentEntryId = commentEntryID,
                                        inboxEntryId = inboxEntryID,
                                        referTitleEntryId = referTitleEntryID
                                    )

                                    // Each slot falls back to the regular pick when the admin id
                                    // is empty, unknown or points to a config of another app. The
                                    // on-sale slot is never overridden.
                                    challengeConfig =
                                        resultPreviewList[0] ?: challengeConfig
                                    inboxConfig = resultPreviewList[1] ?: inboxConfig
                                    referTitleConfig = resultPreviewList[2] ?: referTitleConfig
                                    commentConfig = resultPreviewList[3] ?: commentConfig
                                }
                            }
                            // Regular configs exist, so this is a success even when no app id
                            // matched; in that case every slot in the wrapper is null.
                            DomainResult.success(
                                FWAConfigWrapper(
                                    inboxConfig,
                                    referTitleConfig,
                                    challengeConfig,
                                    commentConfig,
                                    onSaleConfig
                                )
                            )
                        } else if (isUserAdmin) {
                            // With no regular configs there is nothing to fall back on, so the
                            // preview picks are used as-is and slots without a valid admin id stay
                            // null.
                            if (!previewFWAConfigs.isNullOrEmpty()) {
                                // return preview ink content
                                val resultPreviewList = applyAdminConfig(
                                    previewData = previewFWAConfigs,
                                    challengeEntryId = challengeEntryID,
                                    commentEntryId = commentEntryID,
                                    inboxEntryId = inboxEntryID,
                                    referTitleEntryId = referTitleEntryID
                                )

                                challengeConfig = resultPreviewList[0]
                                inboxConfig = resultPreviewList[1]
                                referTitleConfig = resultPreviewList[2]
                                commentConfig = resultPreviewList[3]

                                DomainResult.success(
                                    FWAConfigWrapper(
                                        inboxConfig,
                                        referTitleConfig,
                                        challengeConfig,
                                        commentConfig,
                                        onSaleConfig
                                    )
                                )
                            } else {
                                // An admin without preview configs gets success with no bundle
                                // rather than an error.
                                DomainResult.success(null)
                            }
                        } else {
                            // A non-admin with no regular configs also gets success(null), so
                            // consumers must treat a null bundle as having no configs at all.
                            DomainResult.success(null)
                        }
                    }

                    // The lambda's value is the DomainResult built above; it becomes one emission
                    // of the combined flow.
                    result
                }
            )
        }
    }

    // Returns the preview challenge, inbox, refer-title and comment configs picked by the admin entry ids
    private fun applyAdminConfig(
        previewData: List<FWAConfig>,
        challengeEntryId: String,
        commentEntryId: String,
        inboxEntryId: String,
        referTitleEntryId: String
    ): List<FWAConfig?> {
        // An empty entry id selects nothing. Otherwise only the first config with that id is
        // checked; if its appId is not CHALLENGE the result is null and no later entry is
        // searched. For example, an id that belongs to an INBOX config yields null here.
        val challengeConfig = if (challengeEntryId.isNotEmpty()) {
            previewData.firstOrNull { config ->
                config.id == challengeEntryId
            }?.takeIf { config -> config.appId == FWAAppId.CHALLENGE }
        } else {
            null
        }

        // Same lookup as the challenge pick, accepting only an INBOX config.
        val inboxConfig = if (inboxEntryId.isNotEmpty()) {
            previewData.firstOrNull { config ->
                config.id == inboxEntryId
            }?.takeIf { config -> config.appId == FWAAppId.INBOX }
        } else {
            null
        }

        // Same lookup again, accepting only a TITLE_REFER config.
        val referTitleConfig = if (referTitleEntryId.isNotEmpty()) {
            previewData.firstOrNull { config ->
                config.id == referTitleEntryId
            }?.takeIf { config -> config.appId == FWAAppId.TITLE_REFER }
        } else {
            null
        }

        var selectedCommentConfig: FWAConfig? = null
        // The comment pick checks the environment instead of a single app id, matching the
        // COMMENT/COMMENT_DEV split used for regular configs.
        if (commentEntryId.isNotEmpty()) {
            val commentConfig = previewData.firstOrNull { config ->
                config.id == commentEntryId
            }

            if (commentConfig != null) {
                // Accepted pairs are COMMENT_DEV in a non-live build or COMMENT in a live build;
                // any other appId, including the wrong comment variant, leaves the pick null.
                if (((!buildConfigRepository.isLiveEnvironment() && commentConfig.appId == FWAAppId.COMMENT_DEV) ||
                            (buildConfigRepository.isLiveEnvironment() &&
                                    commentConfig.appId == FWAAppId.COMMENT))
                ) {
                    selectedCommentConfig = commentConfig
                }
            }
        }

        // Callers read this list by position, so the order challenge, inbox, refer-title, comment
        // must not change. The list always has four entries, and any of them may be null.
        return listOf(challengeConfig, inboxConfig, referTitleConfig, selectedCommentConfig)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T1, T2, T3, T4, T5, T6, T7, R> combine(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        flow4: Flow<T4>,
        flow5: Flow<T5>,
        flow6: Flow<T6>,
        flow7: Flow<T7>,
        transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R
    ): Flow<R> = kotlinx.coroutines.flow.combine<Any?, R>(flow, flow2, flow3, flow4, flow5, flow6, flow7) { args ->
        transform(
            args[0] as T1,
            args[1] as T2,
            args[2] as T3,
            args[3] as T4,
            args[4] as T5,
            args[5] as T6,
            args[6] as T7
        )
    }
}
