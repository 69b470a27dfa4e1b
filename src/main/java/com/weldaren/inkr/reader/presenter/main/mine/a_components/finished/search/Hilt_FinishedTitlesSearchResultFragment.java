/*
 * Extends the finished-titles fragment with its own context wrapping and one-time injection, but
 * without a component manager: the component is obtained by casting this to HiltComponentOwner.
 * Each attach builds a ComponentContextWrapper once, the activity overload checks for
 * re-attachment to a different activity, and then injectIfNeeded runs.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.FinishedTitlesFragment;

import o.ActivityUtils;
import o.ContextWrappers;
import o.HiltComponentOwner;

public abstract class Hilt_FinishedTitlesSearchResultFragment extends FinishedTitlesFragment {
  private ContextWrapper componentContext;

  private boolean isHiltWrapped;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (componentContext != null) {
      // Unwrap to the underlying activity to detect a retained fragment re-attached elsewhere
      Context context = componentContext;
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // Throws when the activity found under the cached wrapper is not the one being attached.
      if (context != activity) {
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
      }
    }
    inject();
    injectIfNeeded();
  }

  private void inject() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ContextWrappers.ComponentContextWrapper(context, this);
      // Captured once together with the wrapper; it decides whether getContext() still returns the
      // wrapper after detach.
      isHiltWrapped = ActivityUtils.isHiltWrapped(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltWrapped) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new ContextWrappers.ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void injectIfNeeded() {
    // Requires the concrete subclass to implement HiltComponentOwner, otherwise attach fails with
    // ClassCastException. The flag is set before the call, so a failed request is not retried.
    if (!injected) {
      injected = true;
      ((HiltComponentOwner) this).generatedComponent();
    }
  }
}
