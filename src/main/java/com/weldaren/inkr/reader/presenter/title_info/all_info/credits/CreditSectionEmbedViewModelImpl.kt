/*
 * Turns a title's credits into one CreditItem per distinct creator, merging all the roles that
 * creator holds, and hands them to the section as a single successful result. Instances come from
 * the assisted factory, which supplies the parent coroutine scope and the credits data.
 * createSectionProvider wraps a one-shot flow in a SectionDataProvider, and the grouping runs on
 * the IO dispatcher when that flow is collected.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreditSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val creditsData: AllInfoSectionData.Credits
) : CreditSectionEmbedViewModel<List<CreditItem>, Int>(parentScope) {

    @AssistedFactory
    interface Factory {
        /**
         * The second argument is the credits data stored as creditsData.
         */
        fun create(
            parentScope: CoroutineScope,
            genresData: AllInfoSectionData.Credits
        ): CreditSectionEmbedViewModelImpl
    }

    override fun createSectionProvider(): SectionDataProvider<List<CreditItem>, Int> {
        return SectionDataProvider(
            parentScope,
            {
                flow {
                    // Group roles by creator id, then emit one item per distinct creator
                    val roles = hashMapOf<Any, ArrayList<CreatorRole>>()
                    // A credit with a null role still creates an empty list for its creator. For
                    // example, credits (A, writer), (A, artist), (B, null) give {A: [writer,
                    // artist], B: []}.
                    creditsData.credits.forEach {
                        roles.getOrPut(it.creator.id) { arrayListOf() }.apply {
                            it.role?.let { role -> add(role) }
                        }
                    }

                    // distinctBy keeps each creator's first credit, so items follow
                    // first-appearance order and use that credit's creator object. The example
                    // above yields A with [writer, artist], then B with no roles.
                    val items = creditsData.credits.distinctBy { it.creator.id }.map {
                        CreditItem(creator = it.creator, roles = roles[it.creator.id]?.toList().orEmpty())
                    }
                    // Empty credits still emit success, with an empty list.
                    emit(DataResult.success(items))
                }.flowOn(Dispatchers.IO)
            }
        )
    }
}
