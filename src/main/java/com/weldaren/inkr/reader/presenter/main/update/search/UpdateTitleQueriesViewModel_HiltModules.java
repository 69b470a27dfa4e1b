/*
 * Forwards AlertDialogFragment.write callbacks to AdNativeComponentView.read, passing only the
 * held view; the fragment, code and bundle arguments are ignored.
 */
package com.weldaren.inkr.reader.presenter.main.update.search;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.AdNativeComponentView;

public final class UpdateTitleQueriesViewModel_HiltModules implements AlertDialogFragment.write {
    private AdNativeComponentView view;

    public UpdateTitleQueriesViewModel_HiltModules(AdNativeComponentView view) {
        this.view = view;
    }

    @Override
    public final void write(AlertDialogFragment fragment, int code, Bundle bundle) {
        AdNativeComponentView.read(view);
    }

    /**
     * KeyModule.write returns a fixed fully qualified class-name string and reads no state.
     */
    public static final class KeyModule {
        public static String write() {
            return "com.weldaren.inkr.reader.presenter.main.update.search.UpdateTitleQueriesViewModel";
        }
    }
}
