/*
 * Records a queue of list-change steps (insert, delete, update, reload-all) for item view models.
 * Each step is built with Step's with/at calls and appended under one lock, so calls from several
 * threads never mutate the list at the same time. A consumer reads a snapshot through steps(),
 * applies it, then calls endExecuted() to drop the queue. Steps keep the order in which they were
 * recorded.
 */
package com.weldaren.inkr.android.core_viewer.support

import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.utils.Action
import com.weldaren.inkr.android.core_viewer.utils.Step

class StepTracker {
    private val stepList = arrayListOf<Step<ItemEmbedViewModel>>()
    private val lock = Any()

    fun addItem(newItem: ItemEmbedViewModel, index: Int) {
        val step = Step<ItemEmbedViewModel>()
            .with(Action.INSERT)
            .at(index, newItem)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    fun addItems(newItems: List<ItemEmbedViewModel>, index: Int) {
        // A negative index records nothing, and the call returns silently.
        if (index < 0) return
        val step = Step<ItemEmbedViewModel>()
            .with(Action.INSERT)
            .at(index, newItems)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    internal fun removeItem(removePage: ItemEmbedViewModel, index: Int) {
        if (index < 0) return
        val step = Step<ItemEmbedViewModel>()
            .with(Action.DELETE)
            .at(index, removePage)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    internal fun removeItems(removePages: List<ItemEmbedViewModel>, index: Int) {
        // An empty list or a negative index records nothing, so no-op deletes never reach the
        // queue.
        if (removePages.isEmpty()) return
        if (index < 0) return
        val step = Step<ItemEmbedViewModel>()
            .with(Action.DELETE)
            .at(index, removePages)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    internal fun updateItem(refreshItem: ItemEmbedViewModel, index: Int) {
        if (index < 0) return
        val step = Step<ItemEmbedViewModel>()
            .with(Action.UPDATE)
            .at(index, refreshItem)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    /**
     * Carries no index or item, since it stands for the whole list.
     */
    internal fun reloadAll() {
        val step = Step<ItemEmbedViewModel>()
            .with(Action.RELOAD_ALL)
        synchronized(lock) {
            stepList.add(step)
        }
    }

    /**
     * Returns a copy taken under the lock, so the caller can iterate while other threads keep
     * appending. Steps added after the copy is taken are not in it.
     */
    internal fun steps(): List<Step<ItemEmbedViewModel>> = synchronized(lock) { stepList.toList() }

    /**
     * Clears every recorded step, including any added after the last steps() snapshot.
     */
    internal fun endExecuted() {
        synchronized(lock) {
            stepList.clear()
        }
    }

    internal fun clear() {
        synchronized(lock) {
            stepList.clear()
        }
    }
}
