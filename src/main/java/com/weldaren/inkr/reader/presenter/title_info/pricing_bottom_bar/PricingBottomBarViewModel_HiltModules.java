/*
 * Pairs a ViewModel key string with a stateless dialog callback that forwards the dialog, int and
 * Bundle unchanged to a static helper on DynamicLoader$1$1.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar;

import android.os.Bundle;

import com.briravia.ui.kit.AlertDialogFragment;

import o.DynamicLoader$1$1;

public final class PricingBottomBarViewModel_HiltModules implements AlertDialogFragment.write {

    public static final class KeyModule {
        /**
         * The returned key is the fully qualified name of the pricing bottom bar ViewModel.
         */
        public static String AudioAttributesCompatParcelizer() {
            return "com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.PricingBottomBarViewModel";
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(AlertDialogFragment alertDialogFragment, int i, Bundle bundle) {
        DynamicLoader$1$1.$r8$lambda$kkzO4zzIrHrfwcpvq99OmALSdDc(alertDialogFragment, i, bundle);
    }
}
