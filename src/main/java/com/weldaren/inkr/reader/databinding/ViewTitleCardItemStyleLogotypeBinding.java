/*
 * Binds a view hierarchy built from the view_title_card_item_style_logotype layout to twelve typed
 * child references plus a root view. inflate adds the layout's views straight into the given
 * parent and then passes that parent to bind, so the parent itself becomes the root. bind looks up
 * each child by id in a fixed order. It either builds the binding, whose fields never change
 * afterwards, or throws naming the first id it could not find. Callers then use the fields to set
 * images, text and badges without repeated lookups.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.AppCompatImageViewLogotype;
import com.weldaren.inkr.reader.presenter.view.badge.StoreContextAreaView;

/**
 * Instances come only from bind, which checks every child before calling the private constructor,
 * so each public field is non-null once a caller holds a binding.
 */
public final class ViewTitleCardItemStyleLogotypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionBarArea;

  @NonNull
  public final View backgroundAlpha;

  @NonNull
  public final View backgroundX;

  @NonNull
  public final StoreContextAreaView badgeGroup;

  @NonNull
  public final View botGradientId;

  @NonNull
  public final LinearLayout botSolidId;

  @NonNull
  public final AppCompatImageViewLogotype titleCardXCharacter;

  @NonNull
  public final ConstraintLayout titleCardXContainer;

  @NonNull
  public final AppCompatImageView titleCardXLogotype;

  @NonNull
  public final AppCompatImageView titleCardXMonetizationBadge;

  @NonNull
  public final AppCompatTextView tvGenres;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Only stores references; all checks happen in bind before this runs.
   */
  private ViewTitleCardItemStyleLogotypeBinding(@NonNull View rootView,
      @NonNull View actionBarArea, @NonNull View backgroundAlpha, @NonNull View backgroundX,
      @NonNull StoreContextAreaView badgeGroup, @NonNull View botGradientId,
      @NonNull LinearLayout botSolidId, @NonNull AppCompatImageViewLogotype titleCardXCharacter,
      @NonNull ConstraintLayout titleCardXContainer, @NonNull AppCompatImageView titleCardXLogotype,
      @NonNull AppCompatImageView titleCardXMonetizationBadge, @NonNull AppCompatTextView tvGenres,
      @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.actionBarArea = actionBarArea;
    this.backgroundAlpha = backgroundAlpha;
    this.backgroundX = backgroundX;
    this.badgeGroup = badgeGroup;
    this.botGradientId = botGradientId;
    this.botSolidId = botSolidId;
    this.titleCardXCharacter = titleCardXCharacter;
    this.titleCardXContainer = titleCardXContainer;
    this.titleCardXLogotype = titleCardXLogotype;
    this.titleCardXMonetizationBadge = titleCardXMonetizationBadge;
    this.tvGenres = tvGenres;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleCardItemStyleLogotypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a message naming
    // the parameter instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent; the
    // returned view is ignored because parent is what gets bound.
    inflater.inflate(R.layout.view_title_card_item_style_logotype, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTitleCardItemStyleLogotypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first and breaks out of this block on a miss, skipping the return. For
    // example, if backgroundX is absent, id is left as R.id.backgroundX and the code after the
    // block reports that name, while later ids are never looked up.
    missingId: {
      id = R.id.actionBarArea;
      // findChildViewById infers its return type from the variable, so a view with this id but an
      // incompatible class fails with ClassCastException rather than being reported as missing.
      View actionBarArea = ViewBindings.findChildViewById(rootView, id);
      if (actionBarArea == null) {
        break missingId;
      }

      id = R.id.backgroundAlpha;
      View backgroundAlpha = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAlpha == null) {
        break missingId;
      }

      id = R.id.backgroundX;
      View backgroundX = ViewBindings.findChildViewById(rootView, id);
      if (backgroundX == null) {
        break missingId;
      }

      id = R.id.badgeGroup;
      StoreContextAreaView badgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgeGroup == null) {
        break missingId;
      }

      id = R.id.botGradientId;
      View botGradientId = ViewBindings.findChildViewById(rootView, id);
      if (botGradientId == null) {
        break missingId;
      }

      id = R.id.botSolidId;
      LinearLayout botSolidId = ViewBindings.findChildViewById(rootView, id);
      if (botSolidId == null) {
        break missingId;
      }

      id = R.id.titleCardXCharacter;
      AppCompatImageViewLogotype titleCardXCharacter = ViewBindings.findChildViewById(rootView, id);
      if (titleCardXCharacter == null) {
        break missingId;
      }

      id = R.id.titleCardXContainer;
      ConstraintLayout titleCardXContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleCardXContainer == null) {
        break missingId;
      }

      id = R.id.titleCardXLogotype;
      AppCompatImageView titleCardXLogotype = ViewBindings.findChildViewById(rootView, id);
      if (titleCardXLogotype == null) {
        break missingId;
      }

      id = R.id.titleCardXMonetizationBadge;
      AppCompatImageView titleCardXMonetizationBadge = ViewBindings.findChildViewById(rootView, id);
      if (titleCardXMonetizationBadge == null) {
        break missingId;
      }

      id = R.id.tvGenres;
      AppCompatTextView tvGenres = ViewBindings.findChildViewById(rootView, id);
      if (tvGenres == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ViewTitleCardItemStyleLogotypeBinding(rootView, actionBarArea, backgroundAlpha,
          backgroundX, badgeGroup, botGradientId, botSolidId, titleCardXCharacter,
          titleCardXContainer, titleCardXLogotype, titleCardXMonetizationBadge, tvGenres,
          tvTitleName);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
