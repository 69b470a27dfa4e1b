/*
 * Models the states a catalog filter tag can be in. The four sealed families are two three-way
 * Original/Include/Exclude sets and two two-way Original/Selected sets. Serializable lets a state
 * be put in a Bundle or Intent.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.widget

import java.io.Serializable

sealed class FilterTagState : Serializable {
    sealed class GenreState : FilterTagState() {
        object Original : GenreState()
        object Include : GenreState()
        object Exclude : GenreState()
    }

    sealed class NormalState : FilterTagState() {
        object Original : NormalState()
        object Selected : NormalState()
    }

    sealed class SingleSelectionState : FilterTagState() {
        object Original : SingleSelectionState()
        object Selected : SingleSelectionState()
    }

    sealed class ResultState : FilterTagState() {
        object Original : ResultState()
        object Include : ResultState()
        object Exclude : ResultState()
    }

    /**
     * A lone object outside the four families, so a when over any single family never has to
     * handle it.
     */
    object NotChangeState: FilterTagState()
}
