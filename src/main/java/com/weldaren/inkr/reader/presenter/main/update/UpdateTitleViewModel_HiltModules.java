/*
 * Listens for dialog button presses and calls removeAll on the view model of the given
 * search-queries fragment. It ignores which button was pressed and the bundle, so every button
 * does the same. A nested class returns a fixed view-model key string.
 */
package com.weldaren.inkr.reader.presenter.main.update;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;

public final class UpdateTitleViewModel_HiltModules implements AlertDialogFragment.OnClickListener {
    private SearchQueriesFragment queriesFragment;

    public UpdateTitleViewModel_HiltModules(SearchQueriesFragment queriesFragment) {
        this.queriesFragment = queriesFragment;
    }

    @Override
    public final void onClick(AlertDialogFragment dialog, int which, Bundle bundle) {
        // The fragment and its view model must be non-null when a dialog button is pressed.
        queriesFragment.getViewModel().removeAll();
    }

    public static final class KeyModule {
        public static String viewModelKey() {
            return "com.weldaren.inkr.reader.presenter.main.update.UpdateTitleViewModel";
        }
    }
}
