/*
 * Holds twelve child views of the view_store_logotype layout. They are a StoreContextAreaView, an
 * AppCompatImageViewLogotype, a LinearLayout, a ConstraintLayout, two image views, two text views
 * and four plain views. Only the two-argument inflate exists: it adds the layout to the supplied
 * parent and binds against that parent, so getRoot returns the caller's own container. bind
 * resolves the IDs one by one in declaration order and throws a NullPointerException with the
 * resource name of the first one not found, so no partial binding is built.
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

public final class ViewStoreLogotypeBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or whatever view bind was given; it is typed View because
   * no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View actionBarArea;

  @NonNull
  public final View backgroundAlpha;

  @NonNull
  public final View backgroundX;

  /**
   * badgeGroup and titleCardXCharacter use app-specific classes, so the view under each ID must be
   * of a compatible type or the typed lookup in bind throws ClassCastException.
   */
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
   * Private: only bind calls this, after all twelve lookups succeeded, so every public field is
   * non-null.
   */
  private ViewStoreLogotypeBinding(@NonNull View rootView, @NonNull View actionBarArea,
      @NonNull View backgroundAlpha, @NonNull View backgroundX, @NonNull StoreContextAreaView badgeGroup,
      @NonNull View botGradientId, @NonNull LinearLayout botSolidId,
      @NonNull AppCompatImageViewLogotype titleCardXCharacter,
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
  public static ViewStoreLogotypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always attached to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate. Its return is not kept because bind is called on parent
    // directly, and each call adds another copy of the layout's views to parent.
    inflater.inflate(R.layout.view_store_logotype, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStoreLogotypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor-parameter order, and id is reassigned before each one so the exit
    // path knows which failed. For example, with badgeGroup absent the first three lookups
    // succeed, the block breaks at the fourth, and the message ends with the badgeGroup resource
    // name.
    missingId: {
      id = R.id.actionBarArea;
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

      return new ViewStoreLogotypeBinding(rootView, actionBarArea, backgroundAlpha, backgroundX,
          badgeGroup, botGradientId, botSolidId, titleCardXCharacter, titleCardXContainer,
          titleCardXLogotype, titleCardXMonetizationBadge, tvGenres, tvTitleName);
    }
    // Reached only through a break, so id here holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
