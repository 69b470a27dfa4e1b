/*
 * Wraps an AdNativeComponentView in a Runnable: each run() passes that view to
 * AdNativeComponentView.RemoteActionCompatParcelizer.
 */
package com.weldaren.inkr.reader.presenter.main.update.search;

import o.AdNativeComponentView;

public final class UpdateTitleSearchViewModel_HiltModules implements Runnable {
    private AdNativeComponentView view;

    public UpdateTitleSearchViewModel_HiltModules(AdNativeComponentView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AdNativeComponentView.RemoteActionCompatParcelizer(view);
    }

    /**
     * KeyModule.write returns a constant fully qualified class name and touches no instance state.
     */
    public static final class KeyModule {
        public static String write() {
            return "com.weldaren.inkr.reader.presenter.main.update.search.UpdateTitleSearchViewModel";
        }
    }
}
