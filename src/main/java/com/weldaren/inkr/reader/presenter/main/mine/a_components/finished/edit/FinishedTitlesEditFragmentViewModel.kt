/*
 * Declares the view model behind the finished-titles edit screen. It has no body and forwards the
 * saved-state handle, the title repository, the removal use case and four other injected
 * dependencies to the `StringKey` base, typed to `AppSyncOfflineMutationInterceptor$1`.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.edit

import com.weldaren.inkr.reader.domain.entities.sort_option.FinishedTitleSortOption

import o.`AppSyncOfflineMutationInterceptor$1`
import o.AwsJsonWriter
import o.`BasicCognitoUserPoolsAuthProvider$1`
import o.GetOpenIdTokenResult
import o.StringKey
import o.clearLoginsEntries
import o.isRuleError
import o.`lambda$onAudioUnderrun$7`
import o.setDropDownHorizontalOffset
import o.withAccessKeyId
import o.withLogins

/**
 * All seven arguments reach the base in their declared order. The removal use case shares
 * `BasicCognitoUserPoolsAuthProvider$1` with the repository's third type argument, so the two
 * types must change together.
 */
class FinishedTitlesEditFragmentViewModel @`lambda$onAudioUnderrun$7` constructor(
    savedStateHandle: setDropDownHorizontalOffset,
    libraryTitlesRepository: GetOpenIdTokenResult<`AppSyncOfflineMutationInterceptor$1`, Any, `BasicCognitoUserPoolsAuthProvider$1`, FinishedTitleSortOption>,
    removeTitlesUseCase: isRuleError<`BasicCognitoUserPoolsAuthProvider$1`>,
    badgeSystemBadgeDisplayRepository: clearLoginsEntries,
    calculateIESavingUseCase: AwsJsonWriter,
    userRepository: withAccessKeyId,
    appConfigRepository: withLogins,
) : StringKey<`AppSyncOfflineMutationInterceptor$1`>(
    savedStateHandle,
    libraryTitlesRepository,
    removeTitlesUseCase,
    badgeSystemBadgeDisplayRepository,
    calculateIESavingUseCase,
    userRepository,
    appConfigRepository
)
