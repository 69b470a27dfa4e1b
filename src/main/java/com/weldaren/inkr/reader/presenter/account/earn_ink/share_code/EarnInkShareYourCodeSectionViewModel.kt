/*
 * Supplies the earn-ink share-code section with data by merging the coin ink config and the user
 * data into one result flow. The section provider built here pairs the config's available
 * activities with the user data. A failure on either side becomes an error result with no data.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink.share_code

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class EarnInkShareYourCodeSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val userRepository: UserRepository,
    private val getInkConfigUseCase: GetInkConfigUseCase
) : BasicSectionEmbedViewModel<Pair<List<InkActivity>?, IKUserData?>, Unit>(parentScope) {
    /**
     * Lets dependency injection create the view model with a parent scope supplied by the caller.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): EarnInkShareYourCodeSectionViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<Pair<List<InkActivity>?, IKUserData?>, Unit> {
        return SectionDataProvider(parentScope, {
            // combine emits only after both flows have emitted once, and then again on each later
            // emission from either flow.
            combine(
                getInkConfigUseCase.execute(InkPackageType.Coin),
                userRepository.getUserData()
            ) { inkConfigResult, userDataResult ->
                if (inkConfigResult.status != DomainResult.Status.ERROR &&
                    userDataResult.toPresenter().status != DataResult.Status.ERROR
                )
                    // If the config result has no data, the first element of the pair is null.
                    DataResult.success(inkConfigResult.data?.availableActivities to userDataResult.data)
                else {
                    // The config error is preferred over the user-data error; a generic exception
                    // is used only when both are null.
                    val error =
                        inkConfigResult.error ?: userDataResult.error
                        ?: Exception("Error when get ink activities data")
                    DataResult.error(error = error, data = null)
                }
            }.flowOn(Dispatchers.IO)
        })
    }
}
