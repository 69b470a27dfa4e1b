/*
 * Implements AlertDialogFragment.write by passing the view given to the constructor to
 * AdNativeComponentView.IconCompatParcelizer; the dialog fragment, code and bundle do not reach
 * that call.
 */
package com.weldaren.inkr.reader.presenter.main.update.search;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.AdNativeComponentView;

public final class UpdateTitleSearchResultViewModel_HiltModules implements AlertDialogFragment.write {
    private AdNativeComponentView view;

    public UpdateTitleSearchResultViewModel_HiltModules(AdNativeComponentView view) {
        this.view = view;
    }

    @Override
    public final void write(AlertDialogFragment fragment, int code, Bundle bundle) {
        AdNativeComponentView.IconCompatParcelizer(view);
    }

    /**
     * KeyModule.RemoteActionCompatParcelizer always returns the same fully qualified class-name
     * string.
     */
    public static final class KeyModule {
        public static String RemoteActionCompatParcelizer() {
            return "com.weldaren.inkr.reader.presenter.main.update.search.UpdateTitleSearchResultViewModel";
        }
    }
}
