/*
 * Holds direct references to every view of a bottom-sheet rating survey layout whose root is a
 * CoordinatorLayout. The references cover a slider with its two end labels, submit, share,
 * feedback, close and "don't ask again" buttons, thank-you images and texts, and constraint Groups
 * that switch sets of views together. Inflation always goes through bind, which resolves all
 * twenty-one children by id in a fixed order and builds the holder only when every one is present;
 * otherwise it throws and names the first id it missed.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.FlatButton;
import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.OverlayButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.SurveySlider;

public final class LayoutSurveyNewReaderOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final IconButton btnCloseID;

  @NonNull
  public final FlatButton btnDontAskAgainID;

  /**
   * The constraint Groups below hold no views of their own; changing one's visibility changes all
   * the views it references. They let the survey swap between its question state and its done
   * states.
   */
  @NonNull
  public final Group surveyDoneGroup;

  @NonNull
  public final Group surveyDoneGroup9;

  @NonNull
  public final AppCompatTextView surveyFeedbackText;

  @NonNull
  public final AppCompatTextView surveyFeedbackText9;

  @NonNull
  public final OverlayButton surveyGiveFeedback;

  @NonNull
  public final Group surveyGroup;

  @NonNull
  public final AppCompatTextView surveyNotLikely;

  @NonNull
  public final AppCompatTextView surveyQuestion;

  @NonNull
  public final OverlayButton surveyShare;

  @NonNull
  public final SurveySlider surveySlider;

  @NonNull
  public final OverlayButton surveySubmit;

  @NonNull
  public final AppCompatImageView surveyThankYou;

  @NonNull
  public final AppCompatImageView surveyThankYou9;

  @NonNull
  public final AppCompatTextView surveyThankYouText;

  @NonNull
  public final AppCompatTextView surveyThankYouText9;

  @NonNull
  public final AppCompatTextView surveyVeryLikely;

  @NonNull
  public final Space vBottomSpaceID;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutSurveyNewReaderOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View backgroundView, @NonNull RelativeLayout bottomSheet,
      @NonNull IconButton btnCloseID, @NonNull FlatButton btnDontAskAgainID,
      @NonNull Group surveyDoneGroup, @NonNull Group surveyDoneGroup9,
      @NonNull AppCompatTextView surveyFeedbackText, @NonNull AppCompatTextView surveyFeedbackText9,
      @NonNull OverlayButton surveyGiveFeedback, @NonNull Group surveyGroup,
      @NonNull AppCompatTextView surveyNotLikely, @NonNull AppCompatTextView surveyQuestion,
      @NonNull OverlayButton surveyShare, @NonNull SurveySlider surveySlider,
      @NonNull OverlayButton surveySubmit, @NonNull AppCompatImageView surveyThankYou,
      @NonNull AppCompatImageView surveyThankYou9,
      @NonNull AppCompatTextView surveyThankYouText, @NonNull AppCompatTextView surveyThankYouText9,
      @NonNull AppCompatTextView surveyVeryLikely, @NonNull Space vBottomSpaceID) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomSheet = bottomSheet;
    this.btnCloseID = btnCloseID;
    this.btnDontAskAgainID = btnDontAskAgainID;
    this.surveyDoneGroup = surveyDoneGroup;
    this.surveyDoneGroup9 = surveyDoneGroup9;
    this.surveyFeedbackText = surveyFeedbackText;
    this.surveyFeedbackText9 = surveyFeedbackText9;
    this.surveyGiveFeedback = surveyGiveFeedback;
    this.surveyGroup = surveyGroup;
    this.surveyNotLikely = surveyNotLikely;
    this.surveyQuestion = surveyQuestion;
    this.surveyShare = surveyShare;
    this.surveySlider = surveySlider;
    this.surveySubmit = surveySubmit;
    this.surveyThankYou = surveyThankYou;
    this.surveyThankYou9 = surveyThankYou9;
    this.surveyThankYouText = surveyThankYouText;
    this.surveyThankYouText9 = surveyThankYouText9;
    this.surveyVeryLikely = surveyVeryLikely;
    this.vBottomSpaceID = vBottomSpaceID;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyNewReaderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done afterwards by addView.
    // This keeps the value handed to bind the inflated CoordinatorLayout rather than the parent,
    // which the inflater would return if asked to attach. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_survey_new_reader_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyNewReaderOfferBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // The lookups below run in the same order as the fields. The first null result breaks out with
    // id still set to the missing view's id, so the code after the block can name it; no later
    // lookup is attempted.
    missingId: {
      // Only children of the root are searched, so each id must belong to a view nested under the
      // root rather than to the root itself.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The declared types must match the layout; if a view with this id exists but is not an
      // IconButton, the assignment fails with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.btnCloseID;
      IconButton btnCloseID = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseID == null) {
        break missingId;
      }

      id = R.id.btnDontAskAgainID;
      FlatButton btnDontAskAgainID = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAskAgainID == null) {
        break missingId;
      }

      // Both done groups and the main survey group are required even though they are not visible
      // views; a layout without any one of them cannot be bound.
      id = R.id.surveyDoneGroup;
      Group surveyDoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (surveyDoneGroup == null) {
        break missingId;
      }

      id = R.id.surveyDoneGroup9;
      Group surveyDoneGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (surveyDoneGroup9 == null) {
        break missingId;
      }

      id = R.id.surveyFeedbackText;
      AppCompatTextView surveyFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (surveyFeedbackText == null) {
        break missingId;
      }

      id = R.id.surveyFeedbackText9;
      AppCompatTextView surveyFeedbackText9 = ViewBindings.findChildViewById(rootView, id);
      if (surveyFeedbackText9 == null) {
        break missingId;
      }

      id = R.id.surveyGiveFeedback;
      OverlayButton surveyGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (surveyGiveFeedback == null) {
        break missingId;
      }

      id = R.id.surveyGroup;
      Group surveyGroup = ViewBindings.findChildViewById(rootView, id);
      if (surveyGroup == null) {
        break missingId;
      }

      id = R.id.surveyNotLikely;
      AppCompatTextView surveyNotLikely = ViewBindings.findChildViewById(rootView, id);
      if (surveyNotLikely == null) {
        break missingId;
      }

      id = R.id.surveyQuestion;
      AppCompatTextView surveyQuestion = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestion == null) {
        break missingId;
      }

      id = R.id.surveyShare;
      OverlayButton surveyShare = ViewBindings.findChildViewById(rootView, id);
      if (surveyShare == null) {
        break missingId;
      }

      // The slider is the app's own SurveySlider class, so the layout must declare that exact type
      // under this id.
      id = R.id.surveySlider;
      SurveySlider surveySlider = ViewBindings.findChildViewById(rootView, id);
      if (surveySlider == null) {
        break missingId;
      }

      id = R.id.surveySubmit;
      OverlayButton surveySubmit = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmit == null) {
        break missingId;
      }

      id = R.id.surveyThankYou;
      AppCompatImageView surveyThankYou = ViewBindings.findChildViewById(rootView, id);
      if (surveyThankYou == null) {
        break missingId;
      }

      id = R.id.surveyThankYou9;
      AppCompatImageView surveyThankYou9 = ViewBindings.findChildViewById(rootView, id);
      if (surveyThankYou9 == null) {
        break missingId;
      }

      id = R.id.surveyThankYouText;
      AppCompatTextView surveyThankYouText = ViewBindings.findChildViewById(rootView, id);
      if (surveyThankYouText == null) {
        break missingId;
      }

      id = R.id.surveyThankYouText9;
      AppCompatTextView surveyThankYouText9 = ViewBindings.findChildViewById(rootView, id);
      if (surveyThankYouText9 == null) {
        break missingId;
      }

      id = R.id.surveyVeryLikely;
      AppCompatTextView surveyVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (surveyVeryLikely == null) {
        break missingId;
      }

      // The bottom Space is looked up last; reaching its check means all twenty earlier lookups
      // succeeded.
      id = R.id.vBottomSpaceID;
      Space vBottomSpaceID = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpaceID == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root cast requires the
      // layout's top view to be a CoordinatorLayout.
      return new LayoutSurveyNewReaderOfferBinding((CoordinatorLayout) rootView, backgroundView,
          bottomSheet, btnCloseID, btnDontAskAgainID, surveyDoneGroup, surveyDoneGroup9,
          surveyFeedbackText, surveyFeedbackText9, surveyGiveFeedback, surveyGroup, surveyNotLikely,
          surveyQuestion, surveyShare, surveySlider, surveySubmit, surveyThankYou, surveyThankYou9,
          surveyThankYouText, surveyThankYouText9, surveyVeryLikely, vBottomSpaceID);
    }
    // Turns the numeric id left by the failed lookup into its "package:type/name" resource name,
    // so the message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
