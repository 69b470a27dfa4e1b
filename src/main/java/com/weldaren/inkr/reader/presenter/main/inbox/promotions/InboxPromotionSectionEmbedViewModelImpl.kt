package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCase
import com.weldaren.inkr.reader.domain.use_case.promotion.MarkReadPromotionsUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class InboxPromotionSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val getInboxPromotionsUseCase: GetInboxPromotionsUseCase,
    private val markReadPromotionsUseCase: MarkReadPromotionsUseCase,
    private val userRepository: UserRepository,
) : InboxPromotionSectionEmbedViewModel<InboxPromotionData, Int>(parentScope) {

    override fun createSectionProvider() = SectionDataProvider<InboxPromotionData, Int>(parentScope,
        {
            flow {
                val isLoggedIn = userRepository.isUserLoggedIn().firstOrNull()
                if (isLoggedIn != true) {
                    emit(DataResult.success(null))
                    return@flow
                }

                emit(DataResult.loading(null))

                val result = getInboxPromotionsUseCase.execute()
                if (result.status == DomainResult.Status.ERROR) {
                    emit(
                        DataResult.error(
                            result.error ?: Exception("Error when get promotions"),
                            null
                        )
                    )
                }
                else {
                    if (result.data.isNullOrEmpty()) {
                        emit(DataResult.success(InboxPromotionData(emptyList())))
                    }
                    else {
                        emit(DataResult.success(InboxPromotionData(result.data ?: emptyList())))
                    }
                }
            }.flowOn(Dispatchers.IO)
        })

    suspend fun markReadInboxPromotions(messageIds: List<String>): DomainResult<out Any> {
        return withContext(Dispatchers.IO) {
            markReadPromotionsUseCase.execute(messageIds)
        }
    }

    fun getNumOfNewInboxPromotions(inboxPromotions: List<InboxPromotion>): Int {
        return inboxPromotions.count { it.isRead == false }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope
        ): InboxPromotionSectionEmbedViewModelImpl
    }
}
