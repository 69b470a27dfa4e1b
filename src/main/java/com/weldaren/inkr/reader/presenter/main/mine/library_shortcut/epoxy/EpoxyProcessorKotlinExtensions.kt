/*
 * Kotlin DSL helpers that let an Epoxy model-building block add library and store shortcut rows,
 * and their skeleton placeholders, by name. Each one makes a fresh model, configures it with the
 * caller's block and hands it to the collector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.library_shortcut.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.libraryShortcut(modelInitializer: LibraryShortcutEpoxyModelBuilder.() -> Unit) {
    // apply runs modelInitializer with the new model as its receiver and returns that same model,
    // so add only sees it after the caller's setters have run; the other helpers below follow the
    // same pattern.
    add(
        LibraryShortcutEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.libraryShortcutSkeleton(modelInitializer: LibraryShortcutSkeletonEpoxyModelBuilder.() -> Unit) {
    add(
        LibraryShortcutSkeletonEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.newStoreLibraryShortcut(modelInitializer: NewStoreLibraryShortcutEpoxyModelBuilder.() -> Unit) {
    add(
        NewStoreLibraryShortcutEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.storeLibraryShortcut(modelInitializer: StoreLibraryShortcutEpoxyModelBuilder.() -> Unit) {
    add(
        StoreLibraryShortcutEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

fun ModelCollector.storeLibraryShortcutSkeleton(modelInitializer: StoreLibraryShortcutSkeletonEpoxyModelBuilder.() -> Unit) {
    add(
        StoreLibraryShortcutSkeletonEpoxyModel_().apply {
            modelInitializer()
        }
    )
}
