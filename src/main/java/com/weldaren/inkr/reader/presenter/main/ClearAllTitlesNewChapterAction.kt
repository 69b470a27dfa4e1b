/*
 * Runs the use case that clears the new-chapter state of all titles.
 */
package com.weldaren.inkr.reader.presenter.main

internal class ClearAllTitlesNewChapterAction(
    private val model: MainViewModel,
) {
    suspend operator fun invoke() {
        model.clearAllTitlesNewChapterUseCase.execute()

    }
}
