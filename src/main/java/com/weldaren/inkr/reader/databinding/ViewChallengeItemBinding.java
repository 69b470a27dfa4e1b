/*
 * Binds the challenge item layout, whose root is a CardView, to six typed fields. inflate creates
 * a standalone root, adds it to a parent only when asked, and then hands it to bind. bind casts
 * the root and checks its five required children in order. The root is exposed twice, through
 * getRoot and as cardId, and both refer to the same CardView.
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

import com.briravia.ui.kit.OverlayButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class ViewChallengeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final CardView cardId;

  @NonNull
  public final Thumbnail imgBackground;

  @NonNull
  public final Thumbnail imgForeground;

  @NonNull
  public final OverlayButton vAction;

  @NonNull
  public final AppCompatTextView vEnded;

  @NonNull
  public final AppCompatTextView vExpire;

  private ViewChallengeItemBinding(@NonNull CardView rootView, @NonNull CardView cardId,
      @NonNull Thumbnail imgBackground, @NonNull Thumbnail imgForeground,
      @NonNull OverlayButton vAction, @NonNull AppCompatTextView vEnded,
      @NonNull AppCompatTextView vExpire) {
    this.rootView = rootView;
    this.cardId = cardId;
    this.imgBackground = imgBackground;
    this.imgForeground = imgForeground;
    this.vAction = vAction;
    this.vEnded = vEnded;
    this.vExpire = vExpire;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ViewChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. Attachment is
    // done below with addView, which keeps the inflated CardView as the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_challenge_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // id is checked.
      CardView cardId = (CardView) rootView;

      id = R.id.imgBackground;
      Thumbnail imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgForeground;
      Thumbnail imgForeground = ViewBindings.findChildViewById(rootView, id);
      if (imgForeground == null) {
        break missingId;
      }

      id = R.id.vAction;
      OverlayButton vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = R.id.vEnded;
      AppCompatTextView vEnded = ViewBindings.findChildViewById(rootView, id);
      if (vEnded == null) {
        break missingId;
      }

      id = R.id.vExpire;
      AppCompatTextView vExpire = ViewBindings.findChildViewById(rootView, id);
      if (vExpire == null) {
        break missingId;
      }

      return new ViewChallengeItemBinding((CardView) rootView, cardId, imgBackground, imgForeground,
          vAction, vEnded, vExpire);
    }
    // Example: without vEnded, the search stops after vAction is found, id is R.id.vEnded, and the
    // message names that resource. vExpire is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
