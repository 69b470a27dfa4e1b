/*
 * Base class for the disliked-titles edit activity that performs Hilt member injection once, as
 * soon as a context is available. The constructor registers a context listener that calls inject.
 * inject takes the component from this activity and injects this object into it as a
 * DislikedTitlesEditActivity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DislikedTitlesEditActivity<FragmentType extends LibraryGridTitlesEditFragment<?, ?>> extends LibraryTitlesEditActivity<FragmentType> {
  /**
   * Ensures members are filled only on the first call to inject.
   */
  private boolean injected = false;

  Hilt_DislikedTitlesEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener is in place before the activity gets its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DislikedTitlesEditActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting so a nested call skips. The casts below throw ClassCastException
      // unless this object is a DislikedTitlesEditActivity whose component implements the injector
      // interface.
      injected = true;
      ((DislikedTitlesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectDislikedTitlesEditActivity(UnsafeCasts.<DislikedTitlesEditActivity>unsafeCast(this));
    }
  }
}
