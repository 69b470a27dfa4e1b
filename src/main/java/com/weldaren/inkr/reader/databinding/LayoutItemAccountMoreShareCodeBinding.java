/*
 * Gives typed access to the four named children of a layout whose top element is a CardView: two
 * AppCompatTextViews, a SolidButton and an AppCompatImageTextView. inflate creates the tree and
 * passes it to bind. bind checks each ID in order and either builds the instance or throws, naming
 * the first absent view.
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

import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutItemAccountMoreShareCodeBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView shareCodeMessage;

  @NonNull
  public final AppCompatTextView shareCodeReferralCode;

  @NonNull
  public final SolidButton shareCodeShareButton;

  @NonNull
  public final AppCompatImageTextView shareCodeTitle;

  /**
   * Private; bind is the only caller and has already made sure no argument is null.
   */
  private LayoutItemAccountMoreShareCodeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView shareCodeMessage,
      @NonNull AppCompatTextView shareCodeReferralCode,
      @NonNull SolidButton shareCodeShareButton, @NonNull AppCompatImageTextView shareCodeTitle) {
    this.rootView = rootView;
    this.shareCodeMessage = shareCodeMessage;
    this.shareCodeReferralCode = shareCodeReferralCode;
    this.shareCodeShareButton = shareCodeShareButton;
    this.shareCodeTitle = shareCodeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccountMoreShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the caller receives a detached root to add wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the layout parameters; attaching is left to the check below.
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_account_more_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreShareCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run in the order shareCodeMessage, shareCodeReferralCode, shareCodeShareButton,
    // shareCodeTitle; the first null ends the block.
    missingId: {
      id = R.id.shareCodeMessage;
      AppCompatTextView shareCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeMessage == null) {
        break missingId;
      }

      id = R.id.shareCodeReferralCode;
      AppCompatTextView shareCodeReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeReferralCode == null) {
        break missingId;
      }

      id = R.id.shareCodeShareButton;
      SolidButton shareCodeShareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeShareButton == null) {
        break missingId;
      }

      id = R.id.shareCodeTitle;
      // The lookup's result is cast to AppCompatImageTextView on assignment, so a view of another
      // class with this ID throws ClassCastException.
      AppCompatImageTextView shareCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeTitle == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException when the layout's root is some other
      // view type.
      return new LayoutItemAccountMoreShareCodeBinding((CardView) rootView, shareCodeMessage,
          shareCodeReferralCode, shareCodeShareButton, shareCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
