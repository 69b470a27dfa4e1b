/*
 * Injects SyncDialogActivity's dependencies once the activity has a context. The constructor
 * registers a context-available listener, and when it fires inject() fetches the component held by
 * this activity, casts it to SyncDialogActivity_GeneratedInjector and passes this instance as a
 * SyncDialogActivity.
 */
package com.weldaren.inkr.reader.presenter.account.sync_dialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SyncDialogActivity extends TranslucentActivity {
    Hilt_SyncDialogActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SyncDialogActivity.this.inject();
            }
        });
    }

    /**
     * Stays true after the first injection, so later calls to inject() do nothing and members are
     * never injected twice.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SyncDialogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .<Object>unsafeCast(this)).generatedComponent())
                    .injectSyncDialogActivity(UnsafeCasts.<SyncDialogActivity>unsafeCast(this));
        }
    }
}
