/*
 * Binds layout_item_account_more_complete_challenge, a CardView root with two AppCompatTextViews
 * and a SolidButton. inflate builds the tree detached from the parent, adds it when attachToParent
 * is true, and passes it to bind. bind resolves completeChallenge, completeChallengeMsg and
 * viewChallengeButton in that order and constructs the binding only when all three are present.
 * Every field is final and set once in the private constructor, so callers get instances only
 * through inflate or bind.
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

public final class LayoutItemAccountMoreCompleteChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView completeChallenge;

  @NonNull
  public final AppCompatTextView completeChallengeMsg;

  @NonNull
  public final SolidButton viewChallengeButton;

  private LayoutItemAccountMoreCompleteChallengeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView completeChallenge,
      @NonNull AppCompatTextView completeChallengeMsg, @NonNull SolidButton viewChallengeButton) {
    this.rootView = rootView;
    this.completeChallenge = completeChallenge;
    this.completeChallengeMsg = completeChallengeMsg;
    this.viewChallengeButton = viewChallengeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutItemAccountMoreCompleteChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccountMoreCompleteChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_account_more_complete_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccountMoreCompleteChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, a tree that has
    // completeChallenge but lacks completeChallengeMsg ends with id equal to
    // R.id.completeChallengeMsg, and viewChallengeButton is never looked up.
    missingId: {
      id = R.id.completeChallenge;
      AppCompatTextView completeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (completeChallenge == null) {
        break missingId;
      }

      id = R.id.completeChallengeMsg;
      AppCompatTextView completeChallengeMsg = ViewBindings.findChildViewById(rootView, id);
      if (completeChallengeMsg == null) {
        break missingId;
      }

      id = R.id.viewChallengeButton;
      SolidButton viewChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChallengeButton == null) {
        break missingId;
      }

      return new LayoutItemAccountMoreCompleteChallengeBinding((CardView) rootView,
          completeChallenge, completeChallengeMsg, viewChallengeButton);
    }
    // A missing child is reported as an exception rather than stored as null, so a constructed
    // binding never holds an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
