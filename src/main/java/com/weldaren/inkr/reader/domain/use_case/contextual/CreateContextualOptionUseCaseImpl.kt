/*
 * Builds the ordered list of contextual actions for a title's bottom sheet by combining the
 * title's context stream with the app config stream. Whenever either source emits, once both have
 * emitted at least once, the list is rebuilt from the latest title context, the flags carried by
 * the requested option and the supplied resource bundle. Because it is rebuilt this way, the sheet
 * follows changes in read, read-later, subscription and like state. The entries always keep the
 * same order: read, view info, share, read later, subscribe, like or dislike, remove from recent,
 * reload.
 */
package com.weldaren.inkr.reader.domain.use_case.contextual

import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualRead
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualReload
import com.weldaren.inkr.reader.domain.entities.ContextualRemoveFromRecent
import com.weldaren.inkr.reader.domain.entities.ContextualShare
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.ContextualViewInfo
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

/**
 * Depends on two use cases: one supplies the per-title context, and the other supplies app-wide
 * config that is merged into the same stream.
 */
class CreateContextualOptionUseCaseImpl(
    private val getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
    private val getFWAConfigUseCase: GetFWAConfigUseCase
) : CreateContextualOptionUseCase {

    /**
     * Returns a Flow and not a list, so the options are recomputed each time the underlying
     * context or config changes, not computed once.
     */
    override fun execute(
        titleId: String,
        option: TitleBottomSheetOption,
        resources: TitleBottomSheetResources
    ): Flow<List<ContextualOption>> {
        // combine waits until both upstream flows have emitted, then re-runs the lambda with the
        // latest value from each on every later emission of either one.
        return combine(
            getTitleContextUseCase.execute(titleId).filterSuccessOrError(),
            getFWAConfigUseCase.execute().filterSuccessOrError()
                .map { it.data?.referTitleConfig }
        ) { result, referTitle ->
            buildList {
                // When the context result carries no data, or the option is EmptyContext, an empty
                // list is still emitted, so collectors see "no actions" and not a stalled flow.
                result.data?.let { context ->
                    when (option) {
                        is TitleBottomSheetOption.TitleContext -> {
                            // The read entry always comes first; its icon is always the read
                            // drawable, and only its text changes. For example, isRead = true
                            // gives read.drawableRes with resume.stringRes.
                            add(
                                ContextualRead(
                                    isRead = context.isRead,
                                    iconRes = resources.read.drawableRes,
                                    stringRes = when {
                                        context.isRead -> resources.resume
                                        else -> resources.read
                                    }.stringRes,
                                )
                            )
                            // View info and share appear only when the caller's option asks for
                            // them, unlike read and read later, which do not depend on the option
                            // flags.
                            if (option.viewInfo) {
                                add(
                                    ContextualViewInfo(
                                        iconRes = resources.viewInfo.drawableRes,
                                        stringRes = resources.viewInfo.stringRes,
                                    )
                                )
                            }
                            if (option.share) {
                                add(
                                    ContextualShare(
                                        iconRes = resources.share.drawableRes,
                                        stringRes = resources.share.stringRes,
                                    )
                                )
                            }
                            // Read later is always present. isAlreadyExisted mirrors
                            // isInReadLater, and both the icon and the text switch to the remove
                            // variant when the title is already saved.
                            add(
                                ContextualReadLater(
                                    isAlreadyExisted = context.isInReadLater,
                                    iconRes = when {
                                        context.isInReadLater -> resources.removeReadLater.drawableRes
                                        else -> resources.addToReadLater.drawableRes
                                    },
                                    stringRes = when {
                                        context.isInReadLater -> resources.removeReadLater.stringRes
                                        else -> resources.addToReadLater.stringRes
                                    }
                                )
                            )
                            // Only SUBSCRIBE and SUBSCRIBED produce an entry; any other subscribe
                            // state leaves the subscription action out of the list entirely.
                            when (context.subscribeContext) {
                                // Not yet subscribed: the entry offers subscribing, so
                                // isAlreadyExisted is false.
                                SubscribeContext.SUBSCRIBE -> {
                                    add(
                                        ContextualSubscribe(
                                            isAlreadyExisted = false,
                                            iconRes = resources.subscribe.drawableRes,
                                            stringRes = resources.subscribe.stringRes
                                        )
                                    )
                                }
                                // Already subscribed: the entry is marked as existing and uses the
                                // subscribed resources.
                                SubscribeContext.SUBSCRIBED -> {
                                    add(
                                        ContextualSubscribe(
                                            isAlreadyExisted = true,
                                            iconRes = resources.subscribed.drawableRes,
                                            stringRes = resources.subscribed.stringRes
                                        )
                                    )
                                }
                                else -> Unit
                            }
                            when {
                                // isLiked is checked before isDislike, so a context with both true
                                // shows only the liked entry. A title with an existing reaction
                                // therefore shows a single entry for that reaction.
                                context.isLiked -> {
                                    add(
                                        ContextualLike(
                                            isAlreadyExisted = true,
                                            iconRes = resources.liked.drawableRes,
                                            stringRes = resources.liked.stringRes
                                        )
                                    )
                                }
                                // Reached only when the title is not liked; it shows the existing
                                // dislike alone, with no like option.
                                context.isDislike -> {
                                    add(
                                        ContextualDislike(
                                            isAlreadyExisted =  true,
                                            iconRes = resources.disliked.drawableRes,
                                            stringRes = resources.disliked.stringRes
                                        )
                                    )
                                }
                                else -> {
                                    // With no reaction yet, both like and dislike are offered,
                                    // like first, each with isAlreadyExisted = false.
                                    add(
                                        ContextualLike(
                                            isAlreadyExisted = false,
                                            iconRes = resources.like.drawableRes,
                                            stringRes = resources.like.stringRes
                                        )
                                    )
                                    add(
                                        ContextualDislike(
                                            isAlreadyExisted = false,
                                            iconRes = resources.dislike.drawableRes,
                                            stringRes = resources.dislike.stringRes
                                        )
                                    )
                                }
                            }
                            // Remove from recent is offered only for titles already read, which
                            // matches the resume wording chosen for the read entry above.
                            if (context.isRead) {
                                add(
                                    ContextualRemoveFromRecent(
                                        iconRes = resources.removeRecent.drawableRes,
                                        resources.removeRecent.stringRes
                                    )
                                )
                            }
                            // Inserting at index size puts reload at the current end, after every
                            // other entry, and only when the option requests it.
                            if (option.reload) {
                                add(
                                    size,
                                    ContextualReload(
                                        iconRes = resources.reload.drawableRes,
                                        stringRes = resources.reload.stringRes
                                    )
                                )
                            }
                        }
                        is TitleBottomSheetOption.EmptyContext -> Unit
                    }
                }
            }
        }
    }
}
