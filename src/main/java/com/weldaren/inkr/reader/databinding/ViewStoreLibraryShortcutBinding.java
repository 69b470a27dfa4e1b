/*
 * Binds the view_store_library_shortcut layout, whose root is a CardView, to its image view and
 * two text views. inflate builds the root detached and optionally adds it to parent. bind then
 * casts the root and looks up the three children, throwing with the missing ID's name on the first
 * one absent.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldaren.inkr.reader.R;

public final class ViewStoreLibraryShortcutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root, because bind casts rootView and stores it in both fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView shortcutImgView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewStoreLibraryShortcutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView shortcutImgView, @NonNull AppCompatTextView subtitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shortcutImgView = shortcutImgView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreLibraryShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView root is returned rather than parent. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_store_library_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreLibraryShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside the null checks, so a non-CardView root fails
      // with ClassCastException, not the missing-ID error.
      CardView cardView = (CardView) rootView;

      // Lookups go image, then subtitle, then title. For example, a layout lacking both text views
      // reports only subtitleTextView.
      id = R.id.shortcutImgView;
      RoundedImageView shortcutImgView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutImgView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same CardView as cardView.
      return new ViewStoreLibraryShortcutBinding((CardView) rootView, cardView, shortcutImgView,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
