/*
 * Implements AlertDialogFragment.write by handing the stored AdNativeComponentView plus all three
 * callback arguments, unchanged, to a static method on AdNativeComponentView$2$1.
 */
package com.weldaren.inkr.reader.presenter.onboarding;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.AdNativeComponentView;
import o.AdNativeComponentView$2$1;

public final class OnBoardingFragmentViewModel_HiltModules implements AlertDialogFragment.write {
    private AdNativeComponentView view;

    public OnBoardingFragmentViewModel_HiltModules(AdNativeComponentView view) {
        this.view = view;
    }

    @Override
    public final void write(AlertDialogFragment fragment, int code, Bundle bundle) {
        AdNativeComponentView$2$1.$r8$lambda$3E0se9vD7d60UujU2uMf8WHdYFM(view, fragment, code, bundle);
    }

    /**
     * KeyModule.write returns the fully qualified name string for OnBoardingFragmentViewModel and
     * needs no instance.
     */
    public static final class KeyModule {
        public static String write() {
            return "com.weldaren.inkr.reader.presenter.onboarding.OnBoardingFragmentViewModel";
        }
    }
}
