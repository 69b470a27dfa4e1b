/*
 * Base for PurchasedListActivity that injects its dependencies exactly once, through the component
 * exposed by the activity itself, as soon as a context is available.
 */
package com.weldaren.inkr.reader.presenter.main.mine.purchased_list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchasedListActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PurchasedListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection happens when the context arrives, before
    // subclass code uses injected fields.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeated calls no-ops. The casts assume this activity is both a
    // GeneratedComponentManagerHolder and a PurchasedListActivity, failing with ClassCastException
    // otherwise.
    if (!injected) {
      injected = true;
      ((PurchasedListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchasedListActivity((PurchasedListActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
