/*
 * Pairs a ViewModel key string with a dialog callback that passes its arguments, together with the
 * DynamicLoader given at construction, to a static helper on DynamicLoader$1$1.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.DynamicLoader;
import o.DynamicLoader$1$1;

public final class StorePageTitleInfoViewModel_HiltModules implements AlertDialogFragment.write {
    /**
     * Set once by the constructor and passed along on every callback.
     */
    private DynamicLoader loader;

    public static final class KeyModule {
        public static String read() {
            return "com.weldaren.inkr.reader.presenter.title_info.page_title_info.StorePageTitleInfoViewModel";
        }
    }

    public StorePageTitleInfoViewModel_HiltModules(DynamicLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void RemoteActionCompatParcelizer(AlertDialogFragment alertDialogFragment, int i, Bundle bundle) {
        DynamicLoader$1$1.$r8$lambda$v975qseRAMcm6TtQonwRJCm_lCo(this.loader, alertDialogFragment, i, bundle);
    }
}
