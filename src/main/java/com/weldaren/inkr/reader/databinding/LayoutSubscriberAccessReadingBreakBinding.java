package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutSubscriberAccessReadingBreakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnUnlockPermanentlySubscriberAccess;

  @NonNull
  public final ImageView imgIconSubscriberAccess;

  /**
   * Holds the same object as rootView, so changes made through it apply to the whole layout root.
   */
  @NonNull
  public final ConstraintLayout lnlSubscriberAccess;

  @NonNull
  public final TextView tvSubscriberAccessDescription;

  @NonNull
  public final TextView tvSubscriberAccessTime;

  @NonNull
  public final TextView tvSubscriberAccessTitle;

  @NonNull
  public final AppCompatImageTextView tvUnlockPermanentlySubscriberAccess;

  /**
   * Argument order in bind's return must follow these parameters; the three TextView parameters
   * share a type, so swapping them would compile and show text in the wrong view.
   */
  private LayoutSubscriberAccessReadingBreakBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnUnlockPermanentlySubscriberAccess,
      @NonNull ImageView imgIconSubscriberAccess, @NonNull ConstraintLayout lnlSubscriberAccess,
      @NonNull TextView tvSubscriberAccessDescription, @NonNull TextView tvSubscriberAccessTime,
      @NonNull TextView tvSubscriberAccessTitle,
      @NonNull AppCompatImageTextView tvUnlockPermanentlySubscriberAccess) {
    this.rootView = rootView;
    this.btnUnlockPermanentlySubscriberAccess = btnUnlockPermanentlySubscriberAccess;
    this.imgIconSubscriberAccess = imgIconSubscriberAccess;
    this.lnlSubscriberAccess = lnlSubscriberAccess;
    this.tvSubscriberAccessDescription = tvSubscriberAccessDescription;
    this.tvSubscriberAccessTime = tvSubscriberAccessTime;
    this.tvSubscriberAccessTitle = tvSubscriberAccessTitle;
    this.tvUnlockPermanentlySubscriberAccess = tvUnlockPermanentlySubscriberAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriberAccessReadingBreakBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriberAccessReadingBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's top view, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.layout_subscriber_access_reading_break, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriberAccessReadingBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // MaterialCardView comes from the Material Components library; a different widget at this id
      // makes the assignment throw ClassCastException.
      id = R.id.btnUnlockPermanentlySubscriberAccess;
      MaterialCardView btnUnlockPermanentlySubscriberAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockPermanentlySubscriberAccess == null) {
        break missingId;
      }

      id = R.id.imgIconSubscriberAccess;
      ImageView imgIconSubscriberAccess = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSubscriberAccess == null) {
        break missingId;
      }

      // The root view itself is the lnlSubscriberAccess layout
      ConstraintLayout lnlSubscriberAccess = (ConstraintLayout) rootView;

      // The cast just above runs before this lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException here, before the remaining four ids are searched.
      id = R.id.tvSubscriberAccessDescription;
      TextView tvSubscriberAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberAccessDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriberAccessTime;
      TextView tvSubscriberAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberAccessTime == null) {
        break missingId;
      }

      id = R.id.tvSubscriberAccessTitle;
      TextView tvSubscriberAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriberAccessTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockPermanentlySubscriberAccess;
      // AppCompatImageTextView is a project view class; the layout must declare that exact class,
      // or a subclass, at this id.
      AppCompatImageTextView tvUnlockPermanentlySubscriberAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockPermanentlySubscriberAccess == null) {
        break missingId;
      }

      return new LayoutSubscriberAccessReadingBreakBinding((ConstraintLayout) rootView,
          btnUnlockPermanentlySubscriberAccess, imgIconSubscriberAccess, lnlSubscriberAccess,
          tvSubscriberAccessDescription, tvSubscriberAccessTime, tvSubscriberAccessTitle,
          tvUnlockPermanentlySubscriberAccess);
    }
    // id still holds the last id tried; if only tvSubscriberAccessTime is missing, the message
    // names that id, and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
