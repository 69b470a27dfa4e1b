package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui_kit.R;

public final class LayoutTopAppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout topAppBarActionGroup;

  @NonNull
  public final LinearLayout topAppBarNavigationGroup;

  @NonNull
  public final AppCompatTextView topAppBarTextviewTitle;

  private LayoutTopAppBarBinding(@NonNull View rootView,
      @NonNull LinearLayout topAppBarActionGroup, @NonNull LinearLayout topAppBarNavigationGroup,
      @NonNull AppCompatTextView topAppBarTextviewTitle) {
    this.rootView = rootView;
    this.topAppBarActionGroup = topAppBarActionGroup;
    this.topAppBarNavigationGroup = topAppBarNavigationGroup;
    this.topAppBarTextviewTitle = topAppBarTextviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_top_app_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_app_bar_action_group;
      LinearLayout topAppBarActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarActionGroup == null) {
        break missingId;
      }

      id = R.id.top_app_bar_navigation_group;
      LinearLayout topAppBarNavigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarNavigationGroup == null) {
        break missingId;
      }

      id = R.id.top_app_bar_textview_title;
      AppCompatTextView topAppBarTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarTextviewTitle == null) {
        break missingId;
      }

      return new LayoutTopAppBarBinding(rootView, topAppBarActionGroup, topAppBarNavigationGroup,
          topAppBarTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
