/*
 * Builds, as a Flow, the contextual options for a title inside the viewer from its title context
 * and the FWA config stream. combine runs the builder once both streams have emitted, then again
 * on each later emission from either. Unlike the remove-from-sale builder, it offers both
 * directions of each action: subscribe or subscribed, add to or remove from read later, and
 * neutral like and dislike when no reaction is set. The option argument does not affect the
 * result.
 */
package com.weldaren.inkr.reader.domain.use_case.contextual

import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetResources
import com.weldaren.inkr.reader.domain.entities.TitleContext
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class CreateViewerContextualOptionUseCaseImpl(
    private val getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
) : CreateContextualOptionUseCase {

    override fun execute(
        titleId: String,
        option: TitleBottomSheetOption,
        resources: TitleBottomSheetResources,
    ): Flow<List<ContextualOption>> {
        return combine(
            getTitleContextUseCase.execute(titleId).filterSuccessOrError(),
            getFWAConfigUseCase.execute().filterSuccessOrError().map { it.data?.referTitleConfig },
        ) { domainModel, fwaConfig ->
            val options: MutableList<ContextualOption> = arrayListOf()
            // A null data value skips the block, so an empty list is emitted.
            domainModel.data?.also {
                // Only SUBSCRIBE and SUBSCRIBED map to an entry, with the selected flag false and
                // true respectively. Any other state adds nothing, so the list may begin with read
                // later.
                when (it.subscribeContext) {
                    SubscribeContext.SUBSCRIBE -> {
                        options += ContextualSubscribe(
                            false,
                            resources.subscribe.drawableRes,
                            resources.subscribe.stringRes,
                        )
                    }
                    SubscribeContext.SUBSCRIBED -> {
                        options += ContextualSubscribe(
                            true,
                            resources.subscribed.drawableRes,
                            resources.subscribed.stringRes,
                        )
                    }
                    else -> { }
                }
                // Read later is always present, and its flag, icon and label switch together. For
                // example, isInReadLater false gives an unselected entry with the
                // add-to-read-later icon and string.
                options += ContextualReadLater(
                    it.isInReadLater,
                    when(it.isInReadLater) {
                        true -> resources.removeReadLater.drawableRes
                        else -> resources.addToReadLater.drawableRes
                    },
                    when(it.isInReadLater) {
                        true -> resources.removeReadLater.stringRes
                        else -> resources.addToReadLater.stringRes
                    }
                )
                // Liked wins when both flags are true. When neither is set, both neutral reactions
                // are added, so the list ends with either one or two reaction entries.
                if (it.isLiked) {
                    options += ContextualLike(
                        true,
                        resources.liked.drawableRes,
                        resources.liked.stringRes
                    )
                } else if (it.isDislike) {
                    options += ContextualDislike(
                        true,
                        resources.disliked.drawableRes,
                        resources.disliked.stringRes
                    )
                } else {
                    options += ContextualLike(
                        false,
                        resources.like.drawableRes,
                        resources.like.stringRes
                    )
                    options += ContextualDislike(
                        false,
                        resources.dislike.drawableRes,
                        resources.dislike.stringRes
                    )
                }
            }
            // The resulting order is: subscribe (if any), read later, then reactions.
            options
        }
    }

}
