/*
 * Binds the account item shown when the user is not signed in: a ConstraintLayout root with ten
 * required child views, among them the avatar, the login and settings buttons, the message and
 * name texts and a card. inflate builds the tree and hands it to bind, which looks up the children
 * in a fixed order and either returns a binding holding all of them or throws an exception naming
 * the first missing ID. The fields are final and set once in the private constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.Avatar;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageTextView;

public final class LayoutItemMeAccountNotSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar avatar;

  @NonNull
  public final SolidButton btnLoginID;

  @NonNull
  public final IconButton btnSettingsID;

  /**
   * Typed as the app's AppCompatImageTextView, so the view found for tvMessageID must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageTextView tvMessageID;

  @NonNull
  public final AppCompatTextView tvMoreID;

  @NonNull
  public final AppCompatTextView tvtNameID;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vBelowButtonID;

  @NonNull
  public final CardView vCardID;

  @NonNull
  public final AppCompatImageView vIconID;

  @NonNull
  public final FrameLayout vNameAreaID;

  private LayoutItemMeAccountNotSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Avatar avatar, @NonNull SolidButton btnLoginID,
      @NonNull IconButton btnSettingsID, @NonNull AppCompatImageTextView tvMessageID,
      @NonNull AppCompatTextView tvMoreID, @NonNull AppCompatTextView tvtNameID,
      @NonNull View vBelowButtonID, @NonNull CardView vCardID, @NonNull AppCompatImageView vIconID,
      @NonNull FrameLayout vNameAreaID) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnLoginID = btnLoginID;
    this.btnSettingsID = btnSettingsID;
    this.tvMessageID = tvMessageID;
    this.tvMoreID = tvMoreID;
    this.tvtNameID = tvtNameID;
    this.vBelowButtonID = vBelowButtonID;
    this.vCardID = vCardID;
    this.vIconID = vIconID;
    this.vNameAreaID = vNameAreaID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMeAccountNotSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMeAccountNotSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only when asked, and in that case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_item_me_account_not_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMeAccountNotSignInBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the children of rootView and their subtrees for the ID and
      // returns null when none matches, which triggers the break.
      Avatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnLoginID;
      SolidButton btnLoginID = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginID == null) {
        break missingId;
      }

      id = R.id.btnSettingsID;
      IconButton btnSettingsID = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsID == null) {
        break missingId;
      }

      id = R.id.tvMessageID;
      AppCompatImageTextView tvMessageID = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageID == null) {
        break missingId;
      }

      id = R.id.tvMoreID;
      AppCompatTextView tvMoreID = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreID == null) {
        break missingId;
      }

      id = R.id.tvtNameID;
      AppCompatTextView tvtNameID = ViewBindings.findChildViewById(rootView, id);
      if (tvtNameID == null) {
        break missingId;
      }

      id = R.id.vBelowButtonID;
      View vBelowButtonID = ViewBindings.findChildViewById(rootView, id);
      if (vBelowButtonID == null) {
        break missingId;
      }

      id = R.id.vCardID;
      CardView vCardID = ViewBindings.findChildViewById(rootView, id);
      if (vCardID == null) {
        break missingId;
      }

      id = R.id.vIconID;
      AppCompatImageView vIconID = ViewBindings.findChildViewById(rootView, id);
      if (vIconID == null) {
        break missingId;
      }

      id = R.id.vNameAreaID;
      FrameLayout vNameAreaID = ViewBindings.findChildViewById(rootView, id);
      if (vNameAreaID == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutItemMeAccountNotSignInBinding((ConstraintLayout) rootView, avatar, btnLoginID,
          btnSettingsID, tvMessageID, tvMoreID, tvtNameID, vBelowButtonID, vCardID, vIconID,
          vNameAreaID);
    }
    // For example, if vCardID is absent but every earlier lookup succeeded, id is R.id.vCardID and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
