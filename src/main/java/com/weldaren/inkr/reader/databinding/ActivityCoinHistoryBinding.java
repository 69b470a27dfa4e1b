/*
 * Binds the activity_coin_history layout, a ConstraintLayout root that contains one
 * FragmentContainerView, to typed fields. Both inflate overloads end in bind, which looks up the
 * container under the root. bind returns a binding when the container is found and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ActivityCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView conHistoryFragment;

  private ActivityCoinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView conHistoryFragment) {
    this.rootView = rootView;
    this.conHistoryFragment = conHistoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so the returned view is
    // always the layout's root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinHistoryBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.conHistoryFragment;
      // The id is conHistoryFragment, and the field uses that same spelling.
      FragmentContainerView conHistoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (conHistoryFragment == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ActivityCoinHistoryBinding((ConstraintLayout) rootView, conHistoryFragment);
    }
    // id still holds the id that was not found, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
