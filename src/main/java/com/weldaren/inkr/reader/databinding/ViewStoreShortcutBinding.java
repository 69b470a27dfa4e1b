/*
 * Gives typed access to the card, badge image, icon image and text of the view_store_shortcut
 * layout. inflate adds the layout under a given parent and passes that same parent to bind. bind
 * builds the binding only once all four children are found, and throws otherwise.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ViewStoreShortcutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView storeShortcutBadge;

  @NonNull
  public final AppCompatImageView storeShortcutIcon;

  @NonNull
  public final AppCompatTextView storeShortcutText;

  /**
   * Private: bind is the only place that creates instances, and it passes only views it has
   * already checked for null.
   */
  private ViewStoreShortcutBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView storeShortcutBadge, @NonNull AppCompatImageView storeShortcutIcon,
      @NonNull AppCompatTextView storeShortcutText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.storeShortcutBadge = storeShortcutBadge;
    this.storeShortcutIcon = storeShortcutIcon;
    this.storeShortcutText = storeShortcutText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is refused here, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent is what bind searches
    // and what getRoot later returns.
    inflater.inflate(R.layout.view_store_shortcut, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. Because id is set just before its lookup, it
    // names the first missing view. Example: with the badge absent, the message ends in
    // ":id/storeShortcutBadge", the form getResourceName gives.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.storeShortcutBadge;
      AppCompatImageView storeShortcutBadge = ViewBindings.findChildViewById(rootView, id);
      if (storeShortcutBadge == null) {
        break missingId;
      }

      id = R.id.storeShortcutIcon;
      AppCompatImageView storeShortcutIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeShortcutIcon == null) {
        break missingId;
      }

      id = R.id.storeShortcutText;
      AppCompatTextView storeShortcutText = ViewBindings.findChildViewById(rootView, id);
      if (storeShortcutText == null) {
        break missingId;
      }

      return new ViewStoreShortcutBinding(rootView, cardView, storeShortcutBadge, storeShortcutIcon,
          storeShortcutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
