/*
 * Wraps an inflated layout_confirm_unlock_item tree, exposing its text views, image, container and
 * plain views as typed final fields, including a custom AppCompatImageTextView. Either inflate
 * overload inflates the tree without attaching it, attaches it when asked, and hands the root to
 * bind. bind resolves each child by id in field order and casts the root to ConstraintLayout. It
 * calls the private constructor only when all lookups succeed; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutConfirmUnlockItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBotMsg;

  @NonNull
  public final AppCompatImageTextView tvBotTitle;

  @NonNull
  public final AppCompatTextView tvInkrExtra;

  @NonNull
  public final AppCompatTextView tvTopText;

  @NonNull
  public final AppCompatImageView vIllustration;

  @NonNull
  public final LinearLayout vInkrExtraArea;

  @NonNull
  public final View vLineBreak;

  @NonNull
  public final View vUnion;

  /**
   * Private, so only bind constructs instances, and only after confirming that none of the eight
   * child views is null.
   */
  private LayoutConfirmUnlockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBotMsg, @NonNull AppCompatImageTextView tvBotTitle,
      @NonNull AppCompatTextView tvInkrExtra, @NonNull AppCompatTextView tvTopText,
      @NonNull AppCompatImageView vIllustration, @NonNull LinearLayout vInkrExtraArea,
      @NonNull View vLineBreak, @NonNull View vUnion) {
    this.rootView = rootView;
    this.tvBotMsg = tvBotMsg;
    this.tvBotTitle = tvBotTitle;
    this.tvInkrExtra = tvInkrExtra;
    this.tvTopText = tvTopText;
    this.vIllustration = vIllustration;
    this.vInkrExtraArea = vInkrExtraArea;
    this.vLineBreak = vLineBreak;
    this.vUnion = vUnion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no container to produce layout
   * params from, and the returned root is not attached anywhere.
   */
  @NonNull
  public static LayoutConfirmUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return parent, which bind would then search and cast
    // by mistake; so attachment happens separately, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_confirm_unlock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmUnlockItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvBotMsg;
      AppCompatTextView tvBotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBotMsg == null) {
        break missingId;
      }

      id = R.id.tvBotTitle;
      // findChildViewById returns whatever type the variable asks for, so if this id sits on a
      // view of another class, the cast fails here with ClassCastException rather than with the
      // missing-view message.
      AppCompatImageTextView tvBotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBotTitle == null) {
        break missingId;
      }

      id = R.id.tvInkrExtra;
      AppCompatTextView tvInkrExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvInkrExtra == null) {
        break missingId;
      }

      id = R.id.tvTopText;
      AppCompatTextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.vIllustration;
      AppCompatImageView vIllustration = ViewBindings.findChildViewById(rootView, id);
      if (vIllustration == null) {
        break missingId;
      }

      id = R.id.vInkrExtraArea;
      LinearLayout vInkrExtraArea = ViewBindings.findChildViewById(rootView, id);
      if (vInkrExtraArea == null) {
        break missingId;
      }

      id = R.id.vLineBreak;
      View vLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (vLineBreak == null) {
        break missingId;
      }

      id = R.id.vUnion;
      View vUnion = ViewBindings.findChildViewById(rootView, id);
      if (vUnion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutConfirmUnlockItemBinding((ConstraintLayout) rootView, tvBotMsg, tvBotTitle,
          tvInkrExtra, tvTopText, vIllustration, vInkrExtraArea, vLineBreak, vUnion);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
