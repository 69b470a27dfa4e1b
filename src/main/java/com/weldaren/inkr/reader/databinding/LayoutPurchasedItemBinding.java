/*
 * Binds the purchased-item layout, which exposes a single TitleWeeklyFreeUnlock child. The inflate
 * overloads pass the inflated root to bind, which requires that one child. bind throws with its
 * resource name if the child is absent, and otherwise casts the root to ConstraintLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.weekly_free_unlock.TitleWeeklyFreeUnlock;

/** View binding for {@code R.layout.layout_purchased_item}. */
@SuppressWarnings("unused")
public final class LayoutPurchasedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the snake_case id view_free_unlock_title; the field name is its camel-case form.
   */
  @NonNull
  public final TitleWeeklyFreeUnlock viewFreeUnlockTitle;

  private LayoutPurchasedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleWeeklyFreeUnlock viewFreeUnlockTitle) {
    this.rootView = rootView;
    this.viewFreeUnlockTitle = viewFreeUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout params without attaching it.
    // addView below then attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_purchased_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasedItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has one exit; id is set before the lookup so the
    // message can name it.
    missingId: {
      id = R.id.view_free_unlock_title;
      TitleWeeklyFreeUnlock viewFreeUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeUnlockTitle == null) {
        break missingId;
      }

      // Built only after the child is found; a root of another type throws ClassCastException
      // here.
      return new LayoutPurchasedItemBinding((ConstraintLayout) rootView, viewFreeUnlockTitle);
    }
    // Only reached when the lookup returned null, so id is always view_free_unlock_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
