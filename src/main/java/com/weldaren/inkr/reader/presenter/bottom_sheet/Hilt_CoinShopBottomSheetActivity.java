/*
 * Injects CoinShopBottomSheetActivity's dependencies as soon as the activity gets a context. The
 * constructor registers a listener for that moment. inject() then casts this activity to
 * GeneratedComponentManagerHolder, treats its component as a
 * CoinShopBottomSheetActivity_GeneratedInjector and injects this instance. If the cast to
 * GeneratedComponentManagerHolder fails, a ClassCastException is thrown.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseContextualBottomSheetActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoinShopBottomSheetActivity extends BaseContextualBottomSheetActivity {
    Hilt_CoinShopBottomSheetActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CoinShopBottomSheetActivity.this.inject();
            }
        });
    }

    /**
     * Set before the injector is called, so a repeated inject() call, from the listener or
     * elsewhere, returns without injecting again.
     */
    private boolean injected = false;

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((CoinShopBottomSheetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
                    .<Object>unsafeCast(this)).generatedComponent())
                    .injectCoinShopBottomSheetActivity(
                            UnsafeCasts.<CoinShopBottomSheetActivity>unsafeCast(this));
        }
    }
}
