/*
 * Supplies the artworks section with data already held in AllInfoSectionData.Artworks, rather than
 * loading it. Instances come from the assisted Factory, which takes the parent coroutine scope and
 * the artwork data at creation. createSectionProvider wraps that list in a flow that emits one
 * success result.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ArtworksSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val artworkData: AllInfoSectionData.Artworks
) : BasicSectionEmbedViewModel<List<LoadableImage>, Int>(parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope, artworkData: AllInfoSectionData.Artworks): ArtworksSectionEmbedViewModel
    }

    override fun createSectionProvider(): SectionDataProvider<List<LoadableImage>, Int> {
        return SectionDataProvider(parentScope, {
            // Emits once, a success result carrying whatever artworkData.artwork holds, then
            // completes; this flow never emits a failure or a loading state.
            flow {
                emit(DataResult.success(artworkData.artwork))
            }
        }
        )
    }
}
