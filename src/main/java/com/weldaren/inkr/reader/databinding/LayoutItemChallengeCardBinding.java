/*
 * Wraps a layout whose root is a ViewChallengeItem, exposing that same view both through getRoot
 * and as challengeCard. inflate builds the view unattached, adds it to the parent if asked, and
 * calls bind, which null-checks and casts the root.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.ViewChallengeItem;

public final class LayoutItemChallengeCardBinding implements ViewBinding {
  @NonNull
  private final ViewChallengeItem rootView;

  @NonNull
  public final ViewChallengeItem challengeCard;

  private LayoutItemChallengeCardBinding(@NonNull ViewChallengeItem rootView,
      @NonNull ViewChallengeItem challengeCard) {
    this.rootView = rootView;
    this.challengeCard = challengeCard;
  }

  @Override
  @NonNull
  public ViewChallengeItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; addView below throws if
    // attaching is requested with a null parent.
    View root = inflater.inflate(R.layout.layout_item_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChallengeCardBinding bind(@NonNull View rootView) {
    // Casting null would pass, so null input is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ViewChallengeItem.
    ViewChallengeItem challengeCard = (ViewChallengeItem) rootView;

    return new LayoutItemChallengeCardBinding((ViewChallengeItem) rootView, challengeCard);
  }
}
