/*
 * Binds the genre titles layout, whose ConstraintLayout root holds a single FragmentContainerView.
 * inflate inflates the layout and hands it to bind, and bind hands back a binding with both
 * references filled.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class ActivityGenreTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView genreTitles;

  private ActivityGenreTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView genreTitles) {
    this.rootView = rootView;
    this.genreTitles = genreTitles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenreTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenreTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attachment, when requested, is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_genre_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenreTitlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With just one lookup, the only way to reach the error path is when genreTitles is missing.
    // In that case id still holds R.id.genreTitles, and its resource name goes into the exception.
    missingId: {
      id = R.id.genreTitles;
      FragmentContainerView genreTitles = ViewBindings.findChildViewById(rootView, id);
      if (genreTitles == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityGenreTitlesBinding((ConstraintLayout) rootView, genreTitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
