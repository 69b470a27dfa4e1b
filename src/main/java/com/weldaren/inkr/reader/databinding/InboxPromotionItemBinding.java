/*
 * Binds the inbox promotion row layout by inflating its views directly into a given parent and
 * then binding against that parent. bind finds five children in a fixed order, one of them a
 * Thumbnail from the UI kit. If any child cannot be found, bind throws a NullPointerException
 * naming the first such ID.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class InboxPromotionItemBinding implements ViewBinding {
  /**
   * Typed as View because the root here is the parent that the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView newBtn;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final Thumbnail thumbnail;

  @NonNull
  public final AppCompatTextView title;

  private InboxPromotionItemBinding(@NonNull View rootView, @NonNull AppCompatTextView newBtn,
      @NonNull AppCompatTextView subText, @NonNull AppCompatTextView subTitle,
      @NonNull Thumbnail thumbnail, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.newBtn = newBtn;
    this.subText = subText;
    this.subTitle = subTitle;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because this layout can only be inflated
    // into a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind searches parent for the
    // children.
    inflater.inflate(R.layout.inbox_promotion_item, parent);
    return bind(parent);
  }

  @NonNull
  public static InboxPromotionItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block by break, and id keeps the failed ID for the
    // message after the block.
    missingId: {
      id = R.id.new_btn;
      AppCompatTextView newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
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

      id = R.id.thumbnail;
      // If the view with this ID is not a Thumbnail, the implicit cast in the generic lookup
      // throws ClassCastException rather than the missing-view error.
      Thumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The holder is built only after all five lookups have returned non-null views.
      return new InboxPromotionItemBinding(rootView, newBtn, subText, subTitle, thumbnail, title);
    }
    // Example: if new_btn is absent, id is still R.id.new_btn, and the message names that resource
    // even though the other four children were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
