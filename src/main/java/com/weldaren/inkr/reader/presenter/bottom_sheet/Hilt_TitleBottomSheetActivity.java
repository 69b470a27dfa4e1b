/*
 * Injects TitleBottomSheetActivity's dependencies once the activity gets a context. The
 * constructor registers a context-available listener that calls inject(). inject() takes this
 * activity's component, casts it to TitleBottomSheetActivity_GeneratedInjector and injects this
 * instance, cast to TitleBottomSheetActivity. If this activity is not a
 * GeneratedComponentManagerHolder, the cast throws a ClassCastException.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseContextualBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TitleBottomSheetActivity extends BaseContextualBottomSheetActivity {
    Hilt_TitleBottomSheetActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TitleBottomSheetActivity.this.inject();
            }
        });
    }

    /**
     * Set before injection happens, so repeated calls to inject() leave the members as they were
     * after the first injection.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TitleBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .<Object>unsafeCast(this)).generatedComponent())
                    .injectTitleBottomSheetActivity(
                            UnsafeCasts.<TitleBottomSheetActivity>unsafeCast(this));
        }
    }
}
