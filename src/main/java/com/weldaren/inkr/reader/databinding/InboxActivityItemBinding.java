/*
 * Binds the inbox activity row layout, which is inflated straight into an existing parent rather
 * than as a separate tree. inflate adds the layout's views to the parent and then binds against
 * the parent itself, so getRoot returns that parent. bind finds five children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class InboxActivityItemBinding implements ViewBinding {
  /**
   * Typed as View because for this binding the root is whatever parent the views were inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleListItemDivider;

  private InboxActivityItemBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView subText, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull View titleListItemDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.subText = subText;
    this.subTitle = subTitle;
    this.title = title;
    this.titleListItemDivider = titleListItemDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation is tried, because
    // this layout needs a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, this inflate call adds the inflated views to
    // parent. That is why bind is given parent and not the return value.
    inflater.inflate(R.layout.inbox_activity_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still naming the failed ID, which the code after this block
    // turns into the exception message.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subText;
      AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_list_item_divider;
      View titleListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleListItemDivider == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type is accepted as the root.
      return new InboxActivityItemBinding(rootView, icon, subText, subTitle, title,
          titleListItemDivider);
    }
    // Example: if icon, subText and subTitle are found but title is not, id equals R.id.title, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
