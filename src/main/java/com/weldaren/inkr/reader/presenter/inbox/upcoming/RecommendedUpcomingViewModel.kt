/*
 * Turns the upcoming titles handed over through the saved state into display-ready SneakPeekTitle
 * values, and exposes them next to the ids of the sneak peeks that the local repository reports as
 * subscribed. Both are built as flows on the IO dispatcher and exposed as LiveData tied to
 * viewModelScope. The title list is computed from the saved state alone, while the subscribed ids
 * follow each repository emission. add and remove only call the notify-me and unsubscribe use
 * cases; they never write to either LiveData directly.
 */
package com.weldaren.inkr.reader.presenter.inbox.upcoming

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SelectedArtwork
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekUnSubscribeUseCase
import com.weldaren.inkr.reader.domain.utils.PointF
import com.weldaren.inkr.reader.presenter.web_view.wrapper.UpcomingTitle
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class RecommendedUpcomingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    localSneakPeekRepository: LocalSneakPeekRepository,
    private val sneakPeekNotifyMeUseCase: SneakPeekNotifyMeUseCase,
    private val sneakPeekUnSubscribeUseCase: SneakPeekUnSubscribeUseCase
) : ViewModel() {

    /**
     * A missing key, or a stored value that is not a List, gives an empty list, so the screen
     * shows no titles instead of failing.
     */
    private val inboxTitles: List<UpcomingTitle> = if (!savedStateHandle.contains("inbox_titles")) {
        emptyList()
    } else {
        savedStateHandle.get<Any>("inbox_titles") as? List<UpcomingTitle>
            ?: listOf()
    }

    // Titles without id, name, expected date, genres or artworks are skipped
    private val titles: LiveData<List<SneakPeekTitle>> = flow {
        // Emits the saved list exactly once, so the mapping below runs once per collection.
        emit(inboxTitles)
    }.map { titles ->
        titles.mapNotNull { title ->
            SneakPeekTitle(
                id = title.id?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null,
                name = title.name?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null,
                expectedDate = title.expectedDate ?: return@mapNotNull null,
                keyGenres = title.keyGenres?.takeIf { it.isNotEmpty() }
                    ?.joinToString(separator = " • ") ?: return@mapNotNull null,
                selectedArtworks = title.artworks?.map {
                    // Missing artwork fields fall back to fixed defaults, for example a focusPoint
                    // with only x = 0.2 becomes (0.2, 0.5), and a missing zoomScale becomes 1.2.
                    SelectedArtwork(
                        url = it.url ?: "",
                        bgColor = it.bgColor ?: "#000000",
                        textColor = it.textColor ?: "#FFFFFF",
                        zoomScale = it.zoomScale?.toFloat() ?: 1.2f,
                        focusPoint = it.focusPoint?.let { focusPoint ->
                            PointF(
                                x = focusPoint.x?.toFloat() ?: 0.5f,
                                y = focusPoint.y?.toFloat() ?: 0.5f
                            )
                        } ?: PointF(0.5f, 0.5f),
                        textBgColor = it.textBgColor ?: "#888888"
                    )
                }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null,
                thumbnail = title.thumbnail,
            )
        }
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    /**
     * Only the map's keys are kept as the subscribed ids; mapLatest drops an unfinished transform
     * when a newer map arrives.
     */
    private val subscribed: LiveData<List<String>> = localSneakPeekRepository.subscribedSneakPeeks().mapLatest {
        it.keys.toList()
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    fun getTitles() = titles
    fun getSubscribed() = subscribed

    fun add(sneakPeekTitle: SneakPeekTitle) {
        // NonCancellable keeps the write running to the end even if the ViewModel is cleared
        // mid-call.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // Only id, name, thumbnail and expectedDate are carried over; the entry is marked
            // invalid, with empty genres and artworks.
            val sneakPeek = SneakPeek(
                id = sneakPeekTitle.id,
                name = sneakPeekTitle.name,
                invalid = true,
                thumbnail = sneakPeekTitle.thumbnail,
                expectedDate = sneakPeekTitle.expectedDate,
                keyGenres = emptyList(),
                artworks = emptyList()
            )
            sneakPeekNotifyMeUseCase.execute(sneakPeek)
        }
    }

    fun remove(titleId: String) {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // Wraps the single id in a list, because the use case takes a batch of ids.
            sneakPeekUnSubscribeUseCase.execute(listOf(titleId))
        }
    }
}
