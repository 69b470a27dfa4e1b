/*
 * Pairs a ViewModel key string with a checkbox listener that passes each new checked state, along
 * with the createInterstitialAd given at construction, to the static createInterstitialAd.write.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon;

import android.widget.CompoundButton;

import o.createInterstitialAd;

public final class ComingSoonBottomBarViewModel_HiltModules implements CompoundButton.OnCheckedChangeListener {
    private createInterstitialAd ad;

    public static final class KeyModule {
        public static String IconCompatParcelizer() {
            return "com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar.coming_soon.ComingSoonBottomBarViewModel";
        }
    }

    public ComingSoonBottomBarViewModel_HiltModules(createInterstitialAd createinterstitialad) {
        this.ad = createinterstitialad;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The CompoundButton itself is ignored; only the boolean reaches write.
        createInterstitialAd.write(this.ad, z);
    }
}
