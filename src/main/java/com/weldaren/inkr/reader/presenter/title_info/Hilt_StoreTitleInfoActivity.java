/*
 * Injects the members of StoreTitleInfoActivity once the activity's context becomes available. It
 * takes the component from this activity as a GeneratedComponentManagerHolder and calls the
 * StoreTitleInfoActivity_GeneratedInjector method on it.
 */
package com.weldaren.inkr.reader.presenter.title_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StoreTitleInfoActivity extends BaseStoreTitleInfoActivity {
  private boolean injected = false;

  Hilt_StoreTitleInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so any repeat call from the listener or elsewhere
    // skips injection. The cast to StoreTitleInfoActivity needs the runtime object to be that
    // subclass.
    if (!injected) {
      injected = true;
      ((StoreTitleInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStoreTitleInfoActivity((StoreTitleInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
