/*
 * Binds the reading-break credit item layout, whose root is a FrameLayout holding a credit number
 * text view and a Thumbnail. inflate builds the tree from the layout resource and passes its root
 * to bind. bind finds both children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class ItemCreditPageReadingBreakBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView creditNumber;

  @NonNull
  public final Thumbnail creditPageThumbnail;

  private ItemCreditPageReadingBreakBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView creditNumber, @NonNull Thumbnail creditPageThumbnail) {
    this.rootView = rootView;
    this.creditNumber = creditNumber;
    this.creditPageThumbnail = creditPageThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditPageReadingBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditPageReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attach stays false. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_page_reading_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditPageReadingBreakBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failing ID.
    missingId: {
      id = R.id.creditNumber;
      AppCompatTextView creditNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditNumber == null) {
        break missingId;
      }

      id = R.id.creditPageThumbnail;
      Thumbnail creditPageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (creditPageThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemCreditPageReadingBreakBinding((FrameLayout) rootView, creditNumber,
          creditPageThumbnail);
    }
    // Example: if creditNumber is found but creditPageThumbnail is not, id equals
    // R.id.creditPageThumbnail, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
