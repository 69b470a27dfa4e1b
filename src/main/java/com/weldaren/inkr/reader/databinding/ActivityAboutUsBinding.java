/*
 * Holds typed references to the views of the activity_about_us layout, whose root is a
 * ConstraintLayout. bind looks up aboutUsFragment, close, title and toolbar in that order. The
 * first missing view stops the lookup, and its id ends up in a NullPointerException message.
 * inflate creates the layout unattached, adds it to the parent only on request, and then binds it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView aboutUsFragment;

  public final IconButton close;

  public final AppCompatTextView title;

  public final Toolbar toolbar;

  private ActivityAboutUsBinding(ConstraintLayout rootView,
      FragmentContainerView aboutUsFragment, IconButton close,
      AppCompatTextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutUsFragment = aboutUsFragment;
    this.close = close;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value the inflated root.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aboutUsFragment;
      FragmentContainerView aboutUsFragment = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsFragment == null) {
        break missingId;
      }

      id = R.id.close;
      IconButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when all four views were found. A root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsFragment, close, title,
          toolbar);
    }
    // id always holds the R.id value assigned just before the failed lookup. For example, a layout
    // without a toolbar leaves R.id.toolbar here, and the three views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
