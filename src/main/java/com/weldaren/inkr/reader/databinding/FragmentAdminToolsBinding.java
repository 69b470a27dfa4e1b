/*
 * Holds typed references to the views of the admin-tools layout, so callers use fields instead of
 * repeated lookups. Creation flows one way. Either inflate overload builds the view tree from
 * R.layout.fragment_admin_tools and passes its root to bind. bind finds each required child by ID
 * in a fixed order and hands them all to the private constructor. An absent ID stops bind at the
 * first miss and throws, so a binding object exists only once all 38 children and a ScrollView
 * root have been found.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.ExtendTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentAdminToolsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and assigned once by the constructor. bind rejects null for
   * each one first, which is what the NonNull markers on these fields rely on.
   */
  @NonNull
  public final SolidButton addAudience;

  @NonNull
  public final SolidButton apply;

  @NonNull
  public final AppCompatTextView contentfulUrl;

  @NonNull
  public final ConstraintLayout contentfulUrlGroup;

  @NonNull
  public final AppCompatTextView contentfulUrlTitle;

  /**
   * The ed-prefixed fields are TextInputEditText inputs and the edit-prefixed fields are
   * ExtendTextInputLayout views. Each is fetched by its own ID, so a layout and an input with
   * similar names are separate required lookups.
   */
  @NonNull
  public final TextInputEditText edChallengeEntryId;

  @NonNull
  public final TextInputEditText edCommentEntryId;

  @NonNull
  public final TextInputEditText edCurated;

  @NonNull
  public final TextInputEditText edFWA;

  @NonNull
  public final TextInputEditText edHomeFeatureTitleId;

  @NonNull
  public final TextInputEditText edInboxEntryId;

  @NonNull
  public final TextInputEditText edInkEntryId;

  @NonNull
  public final TextInputEditText edIntroPassEntryId;

  @NonNull
  public final TextInputEditText edReferTitleEntryId;

  @NonNull
  public final ExtendTextInputLayout editChallengeEntryId;

  @NonNull
  public final ExtendTextInputLayout editCommentEntryId;

  @NonNull
  public final ExtendTextInputLayout editCurated;

  @NonNull
  public final ExtendTextInputLayout editFWA;

  @NonNull
  public final ExtendTextInputLayout editHomeFeatureTitle;

  @NonNull
  public final ExtendTextInputLayout editInboxEntryId;

  @NonNull
  public final ExtendTextInputLayout editInkEntryId;

  @NonNull
  public final ExtendTextInputLayout editIntroPassEntryId;

  @NonNull
  public final ExtendTextInputLayout editReferTitleEntryId;

  /**
   * The id-prefixed text views and groups are separate required views from the similarly named
   * token, tokenGroup and tokenTitle fields further down.
   */
  @NonNull
  public final AppCompatTextView idInstallation;

  @NonNull
  public final ConstraintLayout idInstallationGroup;

  @NonNull
  public final AppCompatTextView idInstallationTitle;

  @NonNull
  public final ConstraintLayout idPreviewContentfulGroup;

  @NonNull
  public final AppCompatTextView idToken;

  @NonNull
  public final ConstraintLayout idTokenGroup;

  @NonNull
  public final AppCompatTextView idTokenTitle;

  @NonNull
  public final SolidButton openFWA;

  @NonNull
  public final SwitchCompat previewContentfulSwitch;

  @NonNull
  public final SolidButton reset;

  @NonNull
  public final SolidButton resetAudience;

  @NonNull
  public final AppCompatTextView token;

  @NonNull
  public final ConstraintLayout tokenGroup;

  @NonNull
  public final AppCompatTextView tokenTitle;

  @NonNull
  public final AppCompatTextView tvAudiences;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments without
   * checking them and depends on bind having rejected every null before the call.
   */
  private FragmentAdminToolsBinding(@NonNull ScrollView rootView, @NonNull SolidButton addAudience,
      @NonNull SolidButton apply, @NonNull AppCompatTextView contentfulUrl,
      @NonNull ConstraintLayout contentfulUrlGroup, @NonNull AppCompatTextView contentfulUrlTitle,
      @NonNull TextInputEditText edChallengeEntryId, @NonNull TextInputEditText edCommentEntryId,
      @NonNull TextInputEditText edCurated, @NonNull TextInputEditText edFWA,
      @NonNull TextInputEditText edHomeFeatureTitleId, @NonNull TextInputEditText edInboxEntryId,
      @NonNull TextInputEditText edInkEntryId, @NonNull TextInputEditText edIntroPassEntryId,
      @NonNull TextInputEditText edReferTitleEntryId,
      @NonNull ExtendTextInputLayout editChallengeEntryId,
      @NonNull ExtendTextInputLayout editCommentEntryId, @NonNull ExtendTextInputLayout editCurated,
      @NonNull ExtendTextInputLayout editFWA, @NonNull ExtendTextInputLayout editHomeFeatureTitle,
      @NonNull ExtendTextInputLayout editInboxEntryId,
      @NonNull ExtendTextInputLayout editInkEntryId,
      @NonNull ExtendTextInputLayout editIntroPassEntryId,
      @NonNull ExtendTextInputLayout editReferTitleEntryId,
      @NonNull AppCompatTextView idInstallation, @NonNull ConstraintLayout idInstallationGroup,
      @NonNull AppCompatTextView idInstallationTitle,
      @NonNull ConstraintLayout idPreviewContentfulGroup, @NonNull AppCompatTextView idToken,
      @NonNull ConstraintLayout idTokenGroup, @NonNull AppCompatTextView idTokenTitle,
      @NonNull SolidButton openFWA, @NonNull SwitchCompat previewContentfulSwitch,
      @NonNull SolidButton reset, @NonNull SolidButton resetAudience,
      @NonNull AppCompatTextView token, @NonNull ConstraintLayout tokenGroup,
      @NonNull AppCompatTextView tokenTitle, @NonNull AppCompatTextView tvAudiences) {
    this.rootView = rootView;
    this.addAudience = addAudience;
    this.apply = apply;
    this.contentfulUrl = contentfulUrl;
    this.contentfulUrlGroup = contentfulUrlGroup;
    this.contentfulUrlTitle = contentfulUrlTitle;
    this.edChallengeEntryId = edChallengeEntryId;
    this.edCommentEntryId = edCommentEntryId;
    this.edCurated = edCurated;
    this.edFWA = edFWA;
    this.edHomeFeatureTitleId = edHomeFeatureTitleId;
    this.edInboxEntryId = edInboxEntryId;
    this.edInkEntryId = edInkEntryId;
    this.edIntroPassEntryId = edIntroPassEntryId;
    this.edReferTitleEntryId = edReferTitleEntryId;
    this.editChallengeEntryId = editChallengeEntryId;
    this.editCommentEntryId = editCommentEntryId;
    this.editCurated = editCurated;
    this.editFWA = editFWA;
    this.editHomeFeatureTitle = editHomeFeatureTitle;
    this.editInboxEntryId = editInboxEntryId;
    this.editInkEntryId = editInkEntryId;
    this.editIntroPassEntryId = editIntroPassEntryId;
    this.editReferTitleEntryId = editReferTitleEntryId;
    this.idInstallation = idInstallation;
    this.idInstallationGroup = idInstallationGroup;
    this.idInstallationTitle = idInstallationTitle;
    this.idPreviewContentfulGroup = idPreviewContentfulGroup;
    this.idToken = idToken;
    this.idTokenGroup = idTokenGroup;
    this.idTokenTitle = idTokenTitle;
    this.openFWA = openFWA;
    this.previewContentfulSwitch = previewContentfulSwitch;
    this.reset = reset;
    this.resetAudience = resetAudience;
    this.token = token;
    this.tokenGroup = tokenGroup;
    this.tokenTitle = tokenTitle;
    this.tvAudiences = tvAudiences;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout root's own layout_ attributes therefore have no parent to
   * resolve against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAdminToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentAdminToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when attaching. The parent still supplies layout
    // params for the root, but inflate then returns the layout's own root instead of the parent,
    // which is the view bind needs. The addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_admin_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order and returns a binding only if all
   * are found. rootView must itself be a ScrollView, or the cast in the final constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentAdminToolsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID of whichever
    // lookup failed.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor
    // call. Reaching the return means no lookup came back null.
    missingId: {
      // Lookup order decides which ID is reported. If both addAudience and apply were absent, only
      // addAudience would be named in the message.
      id = R.id.addAudience;
      // The target type comes from the assignment. A view found under this ID with a different
      // class fails with ClassCastException at this line instead of reaching the null check.
      SolidButton addAudience = ViewBindings.findChildViewById(rootView, id);
      if (addAudience == null) {
        break missingId;
      }

      id = R.id.apply;
      SolidButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.contentfulUrl;
      AppCompatTextView contentfulUrl = ViewBindings.findChildViewById(rootView, id);
      if (contentfulUrl == null) {
        break missingId;
      }

      id = R.id.contentfulUrlGroup;
      ConstraintLayout contentfulUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentfulUrlGroup == null) {
        break missingId;
      }

      id = R.id.contentfulUrlTitle;
      AppCompatTextView contentfulUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentfulUrlTitle == null) {
        break missingId;
      }

      // From here the nine input fields are looked up, each with its own null check, so the first
      // one missing ends the lookups.
      id = R.id.edChallengeEntryId;
      TextInputEditText edChallengeEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edChallengeEntryId == null) {
        break missingId;
      }

      id = R.id.edCommentEntryId;
      TextInputEditText edCommentEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edCommentEntryId == null) {
        break missingId;
      }

      id = R.id.edCurated;
      TextInputEditText edCurated = ViewBindings.findChildViewById(rootView, id);
      if (edCurated == null) {
        break missingId;
      }

      id = R.id.edFWA;
      TextInputEditText edFWA = ViewBindings.findChildViewById(rootView, id);
      if (edFWA == null) {
        break missingId;
      }

      id = R.id.edHomeFeatureTitleId;
      TextInputEditText edHomeFeatureTitleId = ViewBindings.findChildViewById(rootView, id);
      if (edHomeFeatureTitleId == null) {
        break missingId;
      }

      id = R.id.edInboxEntryId;
      TextInputEditText edInboxEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edInboxEntryId == null) {
        break missingId;
      }

      id = R.id.edInkEntryId;
      TextInputEditText edInkEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edInkEntryId == null) {
        break missingId;
      }

      id = R.id.edIntroPassEntryId;
      TextInputEditText edIntroPassEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edIntroPassEntryId == null) {
        break missingId;
      }

      id = R.id.edReferTitleEntryId;
      TextInputEditText edReferTitleEntryId = ViewBindings.findChildViewById(rootView, id);
      if (edReferTitleEntryId == null) {
        break missingId;
      }

      // The nine ExtendTextInputLayout lookups follow the inputs. Their order here matches the
      // field order, not any order in the layout.
      id = R.id.editChallengeEntryId;
      ExtendTextInputLayout editChallengeEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editChallengeEntryId == null) {
        break missingId;
      }

      id = R.id.editCommentEntryId;
      ExtendTextInputLayout editCommentEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editCommentEntryId == null) {
        break missingId;
      }

      id = R.id.editCurated;
      ExtendTextInputLayout editCurated = ViewBindings.findChildViewById(rootView, id);
      if (editCurated == null) {
        break missingId;
      }

      id = R.id.editFWA;
      ExtendTextInputLayout editFWA = ViewBindings.findChildViewById(rootView, id);
      if (editFWA == null) {
        break missingId;
      }

      id = R.id.editHomeFeatureTitle;
      ExtendTextInputLayout editHomeFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (editHomeFeatureTitle == null) {
        break missingId;
      }

      id = R.id.editInboxEntryId;
      ExtendTextInputLayout editInboxEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editInboxEntryId == null) {
        break missingId;
      }

      id = R.id.editInkEntryId;
      ExtendTextInputLayout editInkEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editInkEntryId == null) {
        break missingId;
      }

      id = R.id.editIntroPassEntryId;
      ExtendTextInputLayout editIntroPassEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editIntroPassEntryId == null) {
        break missingId;
      }

      id = R.id.editReferTitleEntryId;
      ExtendTextInputLayout editReferTitleEntryId = ViewBindings.findChildViewById(rootView, id);
      if (editReferTitleEntryId == null) {
        break missingId;
      }

      // Installation, preview and token views come next. Each group and its title are separate
      // lookups, so the group and its title text view can each be reported missing on their own.
      id = R.id.idInstallation;
      AppCompatTextView idInstallation = ViewBindings.findChildViewById(rootView, id);
      if (idInstallation == null) {
        break missingId;
      }

      id = R.id.idInstallationGroup;
      ConstraintLayout idInstallationGroup = ViewBindings.findChildViewById(rootView, id);
      if (idInstallationGroup == null) {
        break missingId;
      }

      id = R.id.idInstallationTitle;
      AppCompatTextView idInstallationTitle = ViewBindings.findChildViewById(rootView, id);
      if (idInstallationTitle == null) {
        break missingId;
      }

      id = R.id.idPreviewContentfulGroup;
      ConstraintLayout idPreviewContentfulGroup = ViewBindings.findChildViewById(rootView, id);
      if (idPreviewContentfulGroup == null) {
        break missingId;
      }

      id = R.id.idToken;
      AppCompatTextView idToken = ViewBindings.findChildViewById(rootView, id);
      if (idToken == null) {
        break missingId;
      }

      id = R.id.idTokenGroup;
      ConstraintLayout idTokenGroup = ViewBindings.findChildViewById(rootView, id);
      if (idTokenGroup == null) {
        break missingId;
      }

      id = R.id.idTokenTitle;
      AppCompatTextView idTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTokenTitle == null) {
        break missingId;
      }

      id = R.id.openFWA;
      SolidButton openFWA = ViewBindings.findChildViewById(rootView, id);
      if (openFWA == null) {
        break missingId;
      }

      // The only SwitchCompat in this binding. Like every other lookup, a wrong view class here
      // surfaces as a cast failure, not as a missing ID.
      id = R.id.previewContentfulSwitch;
      SwitchCompat previewContentfulSwitch = ViewBindings.findChildViewById(rootView, id);
      if (previewContentfulSwitch == null) {
        break missingId;
      }

      id = R.id.reset;
      SolidButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetAudience;
      SolidButton resetAudience = ViewBindings.findChildViewById(rootView, id);
      if (resetAudience == null) {
        break missingId;
      }

      id = R.id.token;
      AppCompatTextView token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      id = R.id.tokenGroup;
      ConstraintLayout tokenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tokenGroup == null) {
        break missingId;
      }

      id = R.id.tokenTitle;
      AppCompatTextView tokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitle == null) {
        break missingId;
      }

      // Last required lookup. Passing this check is the only way to reach the constructor call.
      id = R.id.tvAudiences;
      AppCompatTextView tvAudiences = ViewBindings.findChildViewById(rootView, id);
      if (tvAudiences == null) {
        break missingId;
      }

      // The root cast happens only after all 38 lookups succeed. A root of the wrong type is
      // reported after a missing child, never before.
      return new FragmentAdminToolsBinding((ScrollView) rootView, addAudience, apply, contentfulUrl,
          contentfulUrlGroup, contentfulUrlTitle, edChallengeEntryId, edCommentEntryId, edCurated,
          edFWA, edHomeFeatureTitleId, edInboxEntryId, edInkEntryId, edIntroPassEntryId,
          edReferTitleEntryId, editChallengeEntryId, editCommentEntryId, editCurated, editFWA,
          editHomeFeatureTitle, editInboxEntryId, editInkEntryId, editIntroPassEntryId,
          editReferTitleEntryId, idInstallation, idInstallationGroup, idInstallationTitle,
          idPreviewContentfulGroup, idToken, idTokenGroup, idTokenTitle, openFWA,
          previewContentfulSwitch, reset, resetAudience, token, tokenGroup, tokenTitle,
          tvAudiences);
    }
    // Runs only after a break. id still holds the failed lookup's ID, and getResourceName turns it
    // into package:type/entry form, for example ending in id/apply when apply is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException carrying the resource name; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
