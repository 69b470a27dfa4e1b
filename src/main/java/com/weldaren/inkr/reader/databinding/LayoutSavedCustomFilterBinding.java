/*
 * Gives typed access to a layout whose root is a CardView holding two AppCompatTextViews and an
 * IconButton. The inflate overloads end in bind, as can a direct call; bind takes the card from
 * the root itself and looks up the three children by id, throwing a NullPointerException naming
 * the first one missing.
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

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutSavedCustomFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView customFilterCard;

  @NonNull
  public final AppCompatTextView customFilterGenre;

  @NonNull
  public final AppCompatTextView customQuickFilter;

  @NonNull
  public final IconButton filterMoreBtn;

  private LayoutSavedCustomFilterBinding(@NonNull CardView rootView,
      @NonNull CardView customFilterCard, @NonNull AppCompatTextView customFilterGenre,
      @NonNull AppCompatTextView customQuickFilter, @NonNull IconButton filterMoreBtn) {
    this.rootView = rootView;
    this.customFilterCard = customFilterCard;
    this.customFilterGenre = customFilterGenre;
    this.customQuickFilter = customQuickFilter;
    this.filterMoreBtn = filterMoreBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavedCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavedCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only provides layout params; attachToParent true adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_saved_custom_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavedCustomFilterBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The card is the root view itself, and findChildViewById searches only below the root, so
      // it is cast here instead of looked up; a root that is not a CardView throws
      // ClassCastException.
      CardView customFilterCard = (CardView) rootView;

      // Lookups run in this order and the first null ends them, so with customFilterGenre missing
      // the message names it even if the others are missing too.
      id = R.id.customFilterGenre;
      AppCompatTextView customFilterGenre = ViewBindings.findChildViewById(rootView, id);
      if (customFilterGenre == null) {
        break missingId;
      }

      id = R.id.customQuickFilter;
      AppCompatTextView customQuickFilter = ViewBindings.findChildViewById(rootView, id);
      if (customQuickFilter == null) {
        break missingId;
      }

      id = R.id.filterMoreBtn;
      IconButton filterMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreBtn == null) {
        break missingId;
      }

      // rootView and customFilterCard end up as the same object, so getRoot and customFilterCard
      // return one view.
      return new LayoutSavedCustomFilterBinding((CardView) rootView, customFilterCard,
          customFilterGenre, customQuickFilter, filterMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
