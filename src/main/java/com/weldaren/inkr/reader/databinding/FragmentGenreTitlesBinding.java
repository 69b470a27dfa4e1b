package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

/**
 * Binding for fragment_genre_titles: the header text and the back and search buttons.
 */
public final class FragmentGenreTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView genreTitles;

  @NonNull
  public final IconButton btnBack;

  @NonNull
  public final IconButton btnSearch;

  private FragmentGenreTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView genreTitles, @NonNull IconButton btnBack,
      @NonNull IconButton btnSearch) {
    this.rootView = rootView;
    this.genreTitles = genreTitles;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_genre_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreTitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.genreTitles;
      AppCompatTextView genreTitles = ViewBindings.findChildViewById(rootView, id);
      if (genreTitles == null) {
        break missingId;
      }

      id = R.id.btnBack;
      IconButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      IconButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      return new FragmentGenreTitlesBinding((ConstraintLayout) rootView, genreTitles, btnBack,
          btnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
