/*
 * Adapts AlertDialogFragment.write to a static call on AdNativeComponentView$2$1. It forwards the
 * held view together with the dialog fragment, the code and the bundle unchanged, so that call
 * sees every callback argument.
 */
package com.weldaren.inkr.reader.presenter.onboarding;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.AdNativeComponentView;
import o.AdNativeComponentView$2$1;

public final class NewOfferReaderActivityViewModel_HiltModules implements AlertDialogFragment.write {
    private AdNativeComponentView view;

    public NewOfferReaderActivityViewModel_HiltModules(AdNativeComponentView view) {
        this.view = view;
    }

    @Override
    public final void write(AlertDialogFragment fragment, int code, Bundle bundle) {
        AdNativeComponentView$2$1.$r8$lambda$22eTZNCOoHk92mpVirv28_aP_hE(view, fragment, code, bundle);
    }

    /**
     * KeyModule.read returns a constant class-name string and needs no instance.
     */
    public static final class KeyModule {
        public static String read() {
            return "com.weldaren.inkr.reader.presenter.onboarding.NewOfferReaderActivityViewModel";
        }
    }
}
