/*
 * Binds the header shown above the purchased list, with a description, a see-unlockable-titles
 * link, a resume-membership SolidButton and a bottom divider. The inflate overloads pass the
 * inflated root to bind. bind requires the four children in field order and throws with the first
 * missing id. It reuses the root ConstraintLayout as viewContainer, so two references point to one
 * view.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

/** View binding for {@code R.layout.layout_purchased_list_by_free_header}. */
@SuppressWarnings("unused")
public final class LayoutPurchasedListByFreeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class declared with this id satisfies the binding.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SolidButton resumeMembershipButton;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textSeeUnlockableTitles;

  /**
   * The same object as rootView; bind sets both from a single cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private LayoutPurchasedListByFreeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull SolidButton resumeMembershipButton,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textSeeUnlockableTitles,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.resumeMembershipButton = resumeMembershipButton;
    this.textDesc = textDesc;
    this.textSeeUnlockableTitles = textSeeUnlockableTitles;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasedListByFreeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasedListByFreeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout's own root. addView then
    // attaches it when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_purchased_list_by_free_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasedListByFreeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failing lookup breaks out with id still on that child; the code after this block turns
    // it into the exception message.
    missingId: {
      // Ids here are snake_case, and each field name is its camel-case form.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.resume_membership_button;
      SolidButton resumeMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeMembershipButton == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_see_unlockable_titles;
      AppCompatTextView textSeeUnlockableTitles = ViewBindings.findChildViewById(rootView, id);
      if (textSeeUnlockableTitles == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException before construction.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // The root is cast again for the first argument, so rootView and viewContainer end up as the
      // same instance.
      return new LayoutPurchasedListByFreeHeaderBinding((ConstraintLayout) rootView, bottomDivider,
          resumeMembershipButton, textDesc, textSeeUnlockableTitles, viewContainer);
    }
    // Reached only through a break, so id names whichever of the four children was first found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
