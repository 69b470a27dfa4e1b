/*
 * Binds the layout_item_challenges_reminder_skeleton card, whose three children use the same ID
 * constants as the reminder card's binding but are held as plain View. bind finds image, subtitle
 * and title in that order. It builds the binding only if all three exist under a CardView root.
 * The inflate overloads just inflate this layout and delegate to bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutItemChallengesReminderSkeletonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as plain View, so any view class under this ID passes the lookup, and callers get
   * only View methods.
   */
  @NonNull
  public final View reminderImage;

  @NonNull
  public final View reminderSubtitle;

  @NonNull
  public final View reminderTitle;

  private LayoutItemChallengesReminderSkeletonBinding(@NonNull CardView rootView,
      @NonNull View reminderImage, @NonNull View reminderSubtitle, @NonNull View reminderTitle) {
    this.rootView = rootView;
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
  public static LayoutItemChallengesReminderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengesReminderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attachToParent true adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_challenges_reminder_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengesReminderSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order matters only for the error: the first missing view among image, subtitle and title
    // is the one named in the message.
    missingId: {
      id = R.id.reminderImage;
      View reminderImage = ViewBindings.findChildViewById(rootView, id);
      if (reminderImage == null) {
        break missingId;
      }

      id = R.id.reminderSubtitle;
      View reminderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderSubtitle == null) {
        break missingId;
      }

      id = R.id.reminderTitle;
      View reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the skeleton's root is not a CardView.
      return new LayoutItemChallengesReminderSkeletonBinding((CardView) rootView, reminderImage,
          reminderSubtitle, reminderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
