package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.weldaren.inkr.reader.presenter.a_base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditShortcutActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EditShortcutActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for a context, because the component can't be reached before the activity is
    // attached.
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
      injected = true;
      ((EditShortcutActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectEditShortcutActivity(UnsafeCasts.<EditShortcutActivity>unsafeCast(this));
    }
  }
}
