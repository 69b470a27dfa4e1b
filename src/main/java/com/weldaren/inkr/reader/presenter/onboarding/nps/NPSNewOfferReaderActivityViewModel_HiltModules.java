/*
 * Forwards each checked change of a compound button, with the state object captured at
 * construction, to NpsOfferState.setChecked; a nested class supplies a fixed class-name string.
 */
package com.weldaren.inkr.reader.presenter.onboarding.nps;

import android.widget.CompoundButton;

import o.NpsOfferState;

public final class NPSNewOfferReaderActivityViewModel_HiltModules implements CompoundButton.OnCheckedChangeListener{

    private NpsOfferState state;

    public NPSNewOfferReaderActivityViewModel_HiltModules(NpsOfferState state) {
        this.state = state;
    }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NpsOfferState.setChecked(state, isChecked);
    }

    public static final class KeyModule {

        /**
         * Returns a string literal, not a class reference, so the name is fixed text.
         */
        public static String getClassName() {
            return "com.weldaren.inkr.reader.presenter.onboarding.nps.NPSNewOfferReaderActivityViewModel";
        }
    }


}
