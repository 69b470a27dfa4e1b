/*
 * Injects the subscribed-titles edit activity's dependencies once, when its context first becomes
 * available, by looking up the activity's component and handing the concrete subclass to that
 * component's injector.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubscribedTitlesEditActivity<FragmentType extends LibraryGridTitlesEditFragment<?, ?>> extends LibraryTitlesEditActivity<FragmentType> {
  /**
   * Makes inject idempotent, so a second call from the listener or from elsewhere does nothing.
   */
  private boolean injected = false;

  Hilt_SubscribedTitlesEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection runs as soon as the context is available,
    // early in the activity's creation.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call skips the block.
      injected = true;
      ((SubscribedTitlesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSubscribedTitlesEditActivity(UnsafeCasts.<SubscribedTitlesEditActivity>unsafeCast(this));
    }
  }
}
