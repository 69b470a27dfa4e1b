/*
 * Builds, as a Flow, the ordered list of contextual options for one title from two upstream
 * streams: its title context and the FWA config. combine runs the builder only after both streams
 * have emitted once, then again on every later emission from either, so the list follows changes
 * in read, read-later, subscribe and reaction state. Every entry added here reflects a state the
 * title already has (resume, remove from read later, subscribed, liked or disliked, remove from
 * recent). None offers to add a state, which sets it apart from the viewer builder.
 */
package com.weldaren.inkr.reader.domain.use_case.contextual

import com.weldaren.inkr.reader.domain.entities.ContextualDislike
import com.weldaren.inkr.reader.domain.entities.ContextualLike
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualRead
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualReload
import com.weldaren.inkr.reader.domain.entities.ContextualRemoveFromRecent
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

class CreateRemoveFromSaleContextualOptionUseCaseImpl(
    private val getTitleContextUseCase: GetTitleContextUseCase<TitleContext>,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
) : CreateContextualOptionUseCase {

    /**
     * Each emission builds a fresh list. An EmptyContext option or a title context without data
     * yields an empty list, not a skipped emission.
     */
    override fun execute(
        titleId: String,
        option: TitleBottomSheetOption,
        resources: TitleBottomSheetResources,
    ): Flow<List<ContextualOption>> {
        return combine(
            getTitleContextUseCase.execute(titleId).filterSuccessOrError(),
            getFWAConfigUseCase.execute().filterSuccessOrError().map { it.data?.referTitleConfig },
        ) { domainModel, referTitleConfig ->
            val options: MutableList<ContextualOption> = arrayListOf()
            // When data is null the whole block is skipped and the empty list built above is still
            // emitted.
            domainModel.data?.also {
                when (option) {
                    is TitleBottomSheetOption.TitleContext -> {
                        // View info is opt-in through the caller's option flag, and when present
                        // it is always the first entry.
                        if (option.viewInfo) {
                            options += ContextualViewInfo(
                                resources.viewInfo.drawableRes,
                                resources.viewInfo.stringRes
                            )
                        }
                        // Read is always present. Only its label changes: isRead true gives the
                        // read icon with the resume string, and false gives the read icon with the
                        // read string.
                        options += ContextualRead(
                            it.isRead,
                            resources.read.drawableRes,
                            when(it.isRead) {
                                true -> resources.resume.stringRes
                                else -> resources.read.stringRes
                            }
                        )
                        // Only the removal entry exists here, so a title not in read later gets no
                        // read-later entry at all.
                        if (it.isInReadLater) {
                            options += ContextualReadLater(
                                it.isInReadLater,
                                resources.removeReadLater.drawableRes,
                                resources.removeReadLater.stringRes
                            )
                        }
                        // Only SUBSCRIBED adds an entry, always marked selected. Every other
                        // subscribe state adds nothing.
                        if (it.subscribeContext == SubscribeContext.SUBSCRIBED) {
                            options += ContextualSubscribe(
                                true,
                                resources.subscribed.drawableRes,
                                resources.subscribed.stringRes,
                            )
                        }

                        // Like takes precedence over dislike: if both flags are true, only the
                        // liked entry is added. If neither is true, no reaction entry appears.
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
                        }

                        // This entry follows the same flag as the Read label, so it appears
                        // exactly when Read shows resume.
                        if (it.isRead) {
                            options += ContextualRemoveFromRecent(
                                resources.removeRecent.drawableRes,
                                resources.removeRecent.stringRes
                            )
                        }
                        // Reload is opt-in through the caller's option flag.
                        if (option.reload) {
                            // Inserting at index options.size appends, so reload is always the
                            // last entry whenever it is present.
                            options.add(
                                options.size,
                                ContextualReload(
                                    resources.reload.drawableRes,
                                    resources.reload.stringRes
                                )
                            )
                        }
                    }
                    is TitleBottomSheetOption.EmptyContext -> {
                        // nothing
                    }
                }
            }
            options
        }
    }

}
