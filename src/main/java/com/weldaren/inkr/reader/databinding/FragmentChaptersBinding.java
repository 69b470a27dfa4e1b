/*
 * Creates or wraps the fragment_chapters tree, rooted at a RelativeLayout. It exposes eight
 * children found by id, plus the root under a second name: a populating view, an Epoxy list, and
 * the subscribe and subscribed prompt views. inflate builds the tree and passes it to bind. bind
 * looks children up in a fixed order, with a cast of the root between the second and third
 * lookups. It returns an immutable binding only if every lookup succeeds; otherwise it throws,
 * naming the first absent id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.briravia.ui.kit.PopulatingView;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentChaptersBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object as root2.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopulatingView populatingView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Filled by casting the root view, not by a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final SolidButton subscribeButton;

  @NonNull
  public final View subscribeDivider;

  /**
   * A ConstraintLayout container. subscribePrompt below is instead a Group helper, which only
   * drives the visibility of the views it references.
   */
  @NonNull
  public final ConstraintLayout subscribeGroup;

  @NonNull
  public final AppCompatTextView subscribeMessage;

  @NonNull
  public final Group subscribePrompt;

  @NonNull
  public final FrameLayout subscribedPrompt;

  @NonNull
  public final AppCompatTextView subscribedText;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FragmentChaptersBinding(@NonNull RelativeLayout rootView,
      @NonNull PopulatingView populatingView, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull RelativeLayout root2, @NonNull SolidButton subscribeButton,
      @NonNull View subscribeDivider, @NonNull ConstraintLayout subscribeGroup,
      @NonNull AppCompatTextView subscribeMessage, @NonNull Group subscribePrompt,
      @NonNull FrameLayout subscribedPrompt, @NonNull AppCompatTextView subscribedText) {
    this.rootView = rootView;
    this.populatingView = populatingView;
    this.recyclerView = recyclerView;
    this.root2 = root2;
    this.subscribeButton = subscribeButton;
    this.subscribeDivider = subscribeDivider;
    this.subscribeGroup = subscribeGroup;
    this.subscribeMessage = subscribeMessage;
    this.subscribePrompt = subscribePrompt;
    this.subscribedPrompt = subscribedPrompt;
    this.subscribedText = subscribedText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root stays detached.
   */
  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent. The
    // optional attach is done by addView instead.
    View root = inflater.inflate(R.layout.fragment_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaptersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id holding the view just tried. For example, if populatingView resolves and
    // recyclerView does not, id is R.id.recyclerView, and that entry name appears in the
    // exception.
    missingId: {
      id = R.id.populatingView;
      PopulatingView populatingView = ViewBindings.findChildViewById(rootView, id);
      if (populatingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after two lookups and
      // before the subscribe views are searched.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.subscribeButton;
      SolidButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribeDivider;
      View subscribeDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDivider == null) {
        break missingId;
      }

      id = R.id.subscribeGroup;
      ConstraintLayout subscribeGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGroup == null) {
        break missingId;
      }

      id = R.id.subscribeMessage;
      AppCompatTextView subscribeMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMessage == null) {
        break missingId;
      }

      id = R.id.subscribePrompt;
      Group subscribePrompt = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrompt == null) {
        break missingId;
      }

      id = R.id.subscribedPrompt;
      FrameLayout subscribedPrompt = ViewBindings.findChildViewById(rootView, id);
      if (subscribedPrompt == null) {
        break missingId;
      }

      id = R.id.subscribedText;
      AppCompatTextView subscribedText = ViewBindings.findChildViewById(rootView, id);
      if (subscribedText == null) {
        break missingId;
      }

      // The root is cast again here. This argument and root refer to the same view, so rootView
      // and root2 match.
      return new FragmentChaptersBinding((RelativeLayout) rootView, populatingView, recyclerView,
          root, subscribeButton, subscribeDivider, subscribeGroup, subscribeMessage,
          subscribePrompt, subscribedPrompt, subscribedText);
    }
    // getResourceName returns the full package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
