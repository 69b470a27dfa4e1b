/*
 * Declares the view model for the finished-titles list. It has no body of its own: it takes five
 * injected dependencies and passes them all to the `SetFactory$Builder` base, typed to
 * `AppSyncOfflineMutationInterceptor$1` items.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished

import com.weldaren.inkr.reader.domain.entities.sort_option.FinishedTitleSortOption

import o.`AppSyncOfflineMutationInterceptor$1`
import o.AwsJsonWriter
import o.`BasicCognitoUserPoolsAuthProvider$1`
import o.GetOpenIdTokenResult
import o.`SetFactory$Builder`
import o.clearLoginsEntries
import o.`lambda$onAudioUnderrun$7`
import o.withAccessKeyId
import o.withLogins

/**
 * The base receives badgeSystemBadgeDisplayRepository before userRepository, the reverse of their
 * order here. The base's positional order, not this parameter list, decides where each argument
 * goes.
 */
class FinishedTitlesViewModel @`lambda$onAudioUnderrun$7` constructor(
    libraryTitlesRepository: GetOpenIdTokenResult<`AppSyncOfflineMutationInterceptor$1`, Any, `BasicCognitoUserPoolsAuthProvider$1`, FinishedTitleSortOption>,
    userRepository: withAccessKeyId,
    badgeSystemBadgeDisplayRepository: clearLoginsEntries,
    calculateIESavingUseCase: AwsJsonWriter,
    appConfigRepository: withLogins,
) : `SetFactory$Builder`<`AppSyncOfflineMutationInterceptor$1`>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    appConfigRepository
)
