/*
 * Binds the four child views of the layout_item_challenges_reminder card. Each inflate overload
 * inflates the layout under an optional parent, attaches it only on request, and passes the root
 * to bind. bind looks up icon, image, subtitle and title in that order and builds the binding only
 * if all four exist under a CardView root. If any one is missing, it throws with that view's
 * resource name.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutItemChallengesReminderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView reminderIcon;

  @NonNull
  public final AppCompatImageView reminderImage;

  /**
   * Typed as the app's own AppCompatImageTextView, so the layout must use that class for this ID
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageTextView reminderSubtitle;

  @NonNull
  public final AppCompatTextView reminderTitle;

  private LayoutItemChallengesReminderBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView reminderIcon, @NonNull AppCompatImageView reminderImage,
      @NonNull AppCompatImageTextView reminderSubtitle, @NonNull AppCompatTextView reminderTitle) {
    this.rootView = rootView;
    this.reminderIcon = reminderIcon;
    this.reminderImage = reminderImage;
    this.reminderSubtitle = reminderSubtitle;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChallengesReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengesReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a true attachToParent is handled by addView below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_challenges_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengesReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step records the ID before its lookup, so a break leaves id naming the view that was
    // not found; views after it are never looked up.
    missingId: {
      id = R.id.reminderIcon;
      AppCompatImageView reminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderIcon == null) {
        break missingId;
      }

      id = R.id.reminderImage;
      AppCompatImageView reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.reminderSubtitle;
      AppCompatImageTextView reminderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubtitle == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      AppCompatTextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new LayoutItemChallengesReminderBinding((CardView) rootView, reminderIcon,
          reminderImage, reminderSubtitle, reminderTitle);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
