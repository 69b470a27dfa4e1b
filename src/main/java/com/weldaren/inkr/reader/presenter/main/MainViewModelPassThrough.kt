package com.weldaren.inkr.reader.presenter.main

/**
 * Any number of triggers leaves the state exactly as it was.
 */
internal class MainViewModelPassThrough {
    // Ignores the Unit trigger and hands back the string unchanged.
    suspend operator fun invoke(trigger: Unit, previousState: String): String {
       return previousState
    }
}
