/*
 * Binds the coming soon bottom bar layout to non-null fields. The layout has thirteen views found
 * by id, including several prefixed fake that sit beside their plainly named counterparts, and a
 * skeletonGroup. inflate resolves layout parameters against an optional parent, attaches only on
 * request, and then hands off to bind. bind takes the root itself as bottomBarRoot and then
 * requires each of the thirteen descendants, stopping at the first one missing and reporting its
 * resource name. In every built instance, bottomBarRoot and getRoot refer to the same
 * RelativeLayout.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.Thumbnail;
import com.weldaren.inkr.reader.R;

public final class FragmentComingSoonBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the root view here instead of searching for it. This field therefore needs no
   * check and can never cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout bottomBarRoot;

  @NonNull
  public final AppCompatTextView comingDate;

  /**
   * A ConstraintLayout Group is not drawn itself. Changing its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group comingGroup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView fakeComingDate;

  /**
   * Plain View fields such as this one, gradient and readDivider are matched only by id, so a view
   * of any type in the layout satisfies them.
   */
  @NonNull
  public final View fakeDividerID;

  @NonNull
  public final AppCompatTextView fakeFrequency;

  @NonNull
  public final Thumbnail fakeThumbnail;

  @NonNull
  public final AppCompatTextView frequency;

  @NonNull
  public final View gradient;

  @NonNull
  public final SolidButton notify;

  @NonNull
  public final View readDivider;

  @NonNull
  public final FrameLayout skeletonGroup;

  @NonNull
  public final Thumbnail thumbnail;

  private FragmentComingSoonBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBarRoot, @NonNull AppCompatTextView comingDate,
      @NonNull Group comingGroup, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView fakeComingDate, @NonNull View fakeDividerID,
      @NonNull AppCompatTextView fakeFrequency, @NonNull Thumbnail fakeThumbnail,
      @NonNull AppCompatTextView frequency, @NonNull View gradient, @NonNull SolidButton notify,
      @NonNull View readDivider, @NonNull FrameLayout skeletonGroup, @NonNull Thumbnail thumbnail) {
    this.rootView = rootView;
    this.bottomBarRoot = bottomBarRoot;
    this.comingDate = comingDate;
    this.comingGroup = comingGroup;
    this.container = container;
    this.fakeComingDate = fakeComingDate;
    this.fakeDividerID = fakeDividerID;
    this.fakeFrequency = fakeFrequency;
    this.fakeThumbnail = fakeThumbnail;
    this.frequency = frequency;
    this.gradient = gradient;
    this.notify = notify;
    this.readDivider = readDivider;
    this.skeletonGroup = skeletonGroup;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingSoonBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComingSoonBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. Attaching happens below, so bind always
    // receives the freshly inflated root.
    View root = inflater.inflate(R.layout.fragment_coming_soon_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComingSoonBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message, and no id has been set at that
      // point.
      RelativeLayout bottomBarRoot = (RelativeLayout) rootView;

      id = R.id.comingDate;
      AppCompatTextView comingDate = ViewBindings.findChildViewById(rootView, id);
      if (comingDate == null) {
        break missingId;
      }

      id = R.id.comingGroup;
      Group comingGroup = ViewBindings.findChildViewById(rootView, id);
      if (comingGroup == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fakeComingDate;
      AppCompatTextView fakeComingDate = ViewBindings.findChildViewById(rootView, id);
      if (fakeComingDate == null) {
        break missingId;
      }

      id = R.id.fakeDividerID;
      View fakeDividerID = ViewBindings.findChildViewById(rootView, id);
      if (fakeDividerID == null) {
        break missingId;
      }

      id = R.id.fakeFrequency;
      AppCompatTextView fakeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (fakeFrequency == null) {
        break missingId;
      }

      id = R.id.fakeThumbnail;
      Thumbnail fakeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fakeThumbnail == null) {
        break missingId;
      }

      id = R.id.frequency;
      AppCompatTextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.notify;
      SolidButton notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.readDivider;
      View readDivider = ViewBindings.findChildViewById(rootView, id);
      if (readDivider == null) {
        break missingId;
      }

      id = R.id.skeletonGroup;
      FrameLayout skeletonGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroup == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      Thumbnail thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both references are the same view.
      return new FragmentComingSoonBottomBarBinding((RelativeLayout) rootView, bottomBarRoot,
          comingDate, comingGroup, container, fakeComingDate, fakeDividerID, fakeFrequency,
          fakeThumbnail, frequency, gradient, notify, readDivider, skeletonGroup, thumbnail);
    }
    // id is the value assigned just before the failed lookup. The message therefore names the
    // first of the thirteen views, in source order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
