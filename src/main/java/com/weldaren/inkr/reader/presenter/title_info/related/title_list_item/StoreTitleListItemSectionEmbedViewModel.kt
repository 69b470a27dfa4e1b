/*
 * Abstract base for store-title list sections whose data is a list of StoreTitleListItem and whose
 * skeleton is Unit. Constructing it starts two repository flows in the parent scope, run on the IO
 * dispatcher, which keep the title-access and subscriber flags current. Subclasses supply the
 * three section identity strings.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item

import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class StoreTitleListItemSectionEmbedViewModel(
        parentScope: CoroutineScope,
        badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
        userRepository: UserRepository,
) : BasicSectionEmbedViewModel<List<StoreTitleListItem>, Unit>(
        parentScope,
) {

    abstract val sectionTitle: String
    abstract val sectionSubTitleId: String
    abstract val sectionId: String

    /**
     * This is lazy because subclasses supply sectionTitle and sectionSubTitleId as overrides, and
     * those are still unset while this base constructor runs. The first access after construction
     * combines both hashes.
     */
    val dataHash: Int by lazy { sectionTitle.hashCode() * 31 + sectionSubTitleId.hashCode() }

    var numberItemToShow: Int = Int.MAX_VALUE

    /**
     * Both flags stay false until their flow first emits.
     */
    var isTitleAccessEnable = false
        private set

    var isSubscriber = false
        private set

    init {
        badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                .onEach {
                    // Null data counts as disabled.
                    isTitleAccessEnable = it.data == true
                }
                .flowOn(Dispatchers.IO)
                .launchIn(parentScope)

        userRepository.getUserPaymentInfo()
                .onEach {
                    // Missing payment info counts as not a subscriber.
                    isSubscriber = it.data?.isInkrExtraUser ?: false
                }
                .flowOn(Dispatchers.IO)
                .launchIn(parentScope)
    }
}
