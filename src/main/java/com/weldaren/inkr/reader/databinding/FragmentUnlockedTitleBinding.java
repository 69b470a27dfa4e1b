/*
 * Wraps the unlocked-title layout, whose root is a ScrollView, and holds direct references to
 * twelve of its child views so callers skip repeated id lookups. An instance comes only from
 * inflate or bind. inflate builds R.layout.fragment_unlocked_title and hands the root to bind.
 * bind looks up each required child by id, then either constructs the binding or throws naming the
 * first id it could not find. Every field is final and set once in the private constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public final class FragmentUnlockedTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout prgLoading;

  @NonNull
  public final AppCompatTextView surveyGiveFeedback;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView titleYourChoice;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerContent;

  @NonNull
  public final TextView tvNumberUnlockedChapters;

  @NonNull
  public final AppCompatTextView tvRefreshTime;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so the only caller is bind, and bind reaches it only after every lookup returned a
   * view; no field can therefore be null.
   */
  private FragmentUnlockedTitleBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull FrameLayout prgLoading,
      @NonNull AppCompatTextView surveyGiveFeedback, @NonNull ThumbnailWithBadge thumbnailWithBadge,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView titleYourChoice,
      @NonNull AppCompatTextView tvDisclaimer, @NonNull AppCompatTextView tvDisclaimerContent,
      @NonNull TextView tvNumberUnlockedChapters, @NonNull AppCompatTextView tvRefreshTime,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.prgLoading = prgLoading;
    this.surveyGiveFeedback = surveyGiveFeedback;
    this.thumbnailWithBadge = thumbnailWithBadge;
    this.titleName = titleName;
    this.titleYourChoice = titleYourChoice;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerContent = tvDisclaimerContent;
    this.tvNumberUnlockedChapters = tvNumberUnlockedChapters;
    this.tvRefreshTime = tvRefreshTime;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while attaching is done separately below; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_unlocked_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockedTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this labeled block through a break skips the return at its end and falls through to
    // the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.prgLoading;
      // The lookup's result type is inferred from the variable, so a view of another type under
      // this id fails here with a ClassCastException rather than being returned as null.
      FrameLayout prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.survey_give_feedback;
      AppCompatTextView surveyGiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (surveyGiveFeedback == null) {
        break missingId;
      }

      id = R.id.thumbnail_with_badge;
      ThumbnailWithBadge thumbnailWithBadge = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWithBadge == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_your_choice;
      AppCompatTextView titleYourChoice = ViewBindings.findChildViewById(rootView, id);
      if (titleYourChoice == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer_content;
      AppCompatTextView tvDisclaimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerContent == null) {
        break missingId;
      }

      id = R.id.tv_number_unlocked_chapters;
      TextView tvNumberUnlockedChapters = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnlockedChapters == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      AppCompatTextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twelve children were found, so a root that is not a
      // ScrollView throws a ClassCastException at this point.
      return new FragmentUnlockedTitleBinding((ScrollView) rootView, divider, divider2, prgLoading,
          surveyGiveFeedback, thumbnailWithBadge, titleName, titleYourChoice, tvDisclaimer,
          tvDisclaimerContent, tvNumberUnlockedChapters, tvRefreshTime, viewTitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing divider yields a
    // message ending in id/divider instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
