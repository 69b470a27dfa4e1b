/*
 * Supplies a ViewModel key string and acts as a dialog callback that ignores its dialog, int and
 * Bundle arguments and only calls DynamicLoader.AudioAttributesImplApi21Parcelizer().
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.DynamicLoader;

public final class StoreTitleInfoComingSoonViewModel_HiltModules implements AlertDialogFragment.write {

    public static final class KeyModule {
        /**
         * The key is the ViewModel's fully qualified class name.
         */
        public static String write() {
            return "com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info.StoreTitleInfoComingSoonViewModel";
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(AlertDialogFragment alertDialogFragment, int i, Bundle bundle) {
        DynamicLoader.AudioAttributesImplApi21Parcelizer();
    }
}
