/*
 * Listens for view clicks and hands the stored query string to the host activity when that
 * activity implements SearchQueriesFragmentCallback. If it does not, the click is dropped. A
 * nested class returns a fixed string used as a view-model key.
 */
package com.weldaren.inkr.reader.presenter.main.update;

import android.view.View;

import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragment;
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesFragmentCallback;

public final class StoreUpdateTitleTabViewModel_HiltModules implements View.OnClickListener {
    private SearchQueriesFragment fragment;
    private String query;

    public StoreUpdateTitleTabViewModel_HiltModules(SearchQueriesFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        // A detached fragment returns a null activity, which fails instanceof, so clicks made
        // while detached are silently ignored.
        if (fragment.getActivity() instanceof SearchQueriesFragmentCallback) ((SearchQueriesFragmentCallback) fragment.getActivity()).onSearchQuerySelected(query);
    }

    public static final class KeyModule {
        public static String viewModelKey() {
            return "com.weldaren.inkr.reader.presenter.main.update.StoreUpdateTitleTabViewModel";
        }
    }
}
