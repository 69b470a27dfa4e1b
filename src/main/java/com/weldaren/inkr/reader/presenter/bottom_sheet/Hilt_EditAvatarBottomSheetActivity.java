/*
 * Injects EditAvatarBottomSheetActivity's dependencies once a context is available. The
 * constructor adds a context-available listener that calls inject(). inject() takes the component
 * held by this activity, casts it to EditAvatarBottomSheetActivity_GeneratedInjector and injects
 * this instance, cast to EditAvatarBottomSheetActivity. A failed cast to
 * GeneratedComponentManagerHolder throws a ClassCastException.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseContextualBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditAvatarBottomSheetActivity extends BaseContextualBottomSheetActivity {
    Hilt_EditAvatarBottomSheetActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EditAvatarBottomSheetActivity.this.inject();
            }
        });
    }

    /**
     * Because this flag is set first, any call to inject() after the first one does nothing, so
     * members are injected only once.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((EditAvatarBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .<Object>unsafeCast(this)).generatedComponent())
                    .injectEditAvatarBottomSheetActivity(
                            UnsafeCasts.<EditAvatarBottomSheetActivity>unsafeCast(this));
        }
    }
}
