/*
 * Binds layout_item_recommended_upcoming_card, exposing its single TitleSneakPeekCard child
 * titleCard alongside the ConstraintLayout root. Both inflate overloads funnel into bind. bind can
 * also be used on a view inflated elsewhere, as long as the root is a ConstraintLayout containing
 * a view with id titleCard.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.sneak_peek.TitleSneakPeekCard;

public final class LayoutItemRecommendedUpcomingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleSneakPeekCard titleCard;

  private LayoutItemRecommendedUpcomingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleSneakPeekCard titleCard) {
    this.rootView = rootView;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecommendedUpcomingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecommendedUpcomingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent only drives layout params;
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.layout_item_recommended_upcoming_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecommendedUpcomingCardBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, a break here can only mean titleCard is missing, so the message
    // always names that id.
    missingId: {
      id = R.id.titleCard;
      TitleSneakPeekCard titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutItemRecommendedUpcomingCardBinding((ConstraintLayout) rootView, titleCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
