/*
 * Performs field injection for the liked-titles edit activity in the same way as the liked-titles
 * activity. A listener added in the constructor calls inject() once a context exists. inject()
 * then passes the activity to the edit-activity injector taken from the activity's component, and
 * only on its first call.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment;
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryTitlesEditActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LikedTitlesEditActivity<FragmentType extends LibraryGridTitlesEditFragment<?, ?>> extends LibraryTitlesEditActivity<FragmentType> {
  private boolean injected = false;

  Hilt_LikedTitlesEditActivity() {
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
    if (!injected) {
      // The flag is set before injecting. The casts that follow require this activity to be both a
      // component holder and a LikedTitlesEditActivity; otherwise a ClassCastException is thrown.
      injected = true;
      ((LikedTitlesEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
          UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLikedTitlesEditActivity((LikedTitlesEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
