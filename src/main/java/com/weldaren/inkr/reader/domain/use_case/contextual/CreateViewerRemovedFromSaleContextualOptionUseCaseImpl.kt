/*
 * Builds a list of contextual options for a title by combining the title's context flow with the
 * app config flow. Each combined emission produces a fresh list that holds only the states already
 * set on the title: subscribed, in read later, and liked or disliked. These entries appear in that
 * order.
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

internal class CreateViewerRemovedFromSaleContextualOptionUseCaseImpl(
    private val getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
    private val getFWAConfigUseCase: GetFWAConfigUseCase
) : CreateContextualOptionUseCase {
    /**
     * Emits a new list whenever either source emits, once both have emitted at least once. titleId
     * selects the title context, and resources supplies the icon and string for each option.
     */
    override fun execute(
        titleId: String,
        option: TitleBottomSheetOption,
        resources: TitleBottomSheetResources
    ): Flow<List<ContextualOption>> {
        return combine(
            getTitleContextUseCase.execute(titleId).filterSuccessOrError(),
            getFWAConfigUseCase.execute().filterSuccessOrError().map { it.data?.referTitleConfig }
        ) { result, config ->

            buildList {
                // When the title context result has no data, the builder adds nothing, so the flow
                // emits an empty list rather than skipping that emission.
                result.data?.let { titleContext ->
                    if (titleContext.subscribeContext == SubscribeContext.SUBSCRIBED) {
                        add(
                            ContextualSubscribe(
                                isAlreadyExisted = true,
                                iconRes = resources.subscribed.drawableRes,
                                stringRes = resources.subscribed.stringRes
                            )
                        )
                    }
                    // isAlreadyExisted copies isInReadLater, which is true inside this branch, and
                    // the remove-read-later resources are used because the title is already saved.
                    if (titleContext.isInReadLater) {
                        add(
                            ContextualReadLater(
                                isAlreadyExisted = titleContext.isInReadLater,
                                iconRes = resources.removeReadLater.drawableRes,
                                stringRes = resources.removeReadLater.stringRes
                            )
                        )
                    }
                    // Like takes precedence over dislike, so a context with both flags set yields
                    // only ContextualLike. For example, a title that is subscribed, not in read
                    // later, and liked gives [ContextualSubscribe, ContextualLike].
                    if (titleContext.isLiked) {
                        add(
                            ContextualLike(
                                isAlreadyExisted = true,
                                iconRes = resources.liked.drawableRes,
                                stringRes = resources.liked.stringRes
                            )
                        )
                    } else if (titleContext.isDislike) {
                        // Reached only when the title is not liked, so at most one of like or
                        // dislike is ever added.
                        add(
                            ContextualDislike(
                                isAlreadyExisted = true,
                                iconRes = resources.disliked.drawableRes,
                                stringRes = resources.disliked.stringRes
                            )
                        )
                    }
                }
            }
        }
    }
}
