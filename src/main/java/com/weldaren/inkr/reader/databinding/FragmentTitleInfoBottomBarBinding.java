/*
 * Wraps the title info bottom bar layout, whose RelativeLayout root also serves as the bottomDock
 * field. inflate creates the tree and passes it to bind, which first casts the root. bind then
 * looks up the like, chapter list, read later and read now buttons by id, in that order. It
 * returns a binding only when all are found, and otherwise throws an exception naming the first
 * missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.weldaren.inkr.reader.R;

public final class FragmentTitleInfoBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomDock;

  @NonNull
  public final IconButton btnLike;

  @NonNull
  public final IconButton chapterList;

  @NonNull
  public final IconButton readLaterStatus;

  @NonNull
  public final SolidButton readNow;

  private FragmentTitleInfoBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomDock, @NonNull IconButton btnLike,
      @NonNull IconButton chapterList, @NonNull IconButton readLaterStatus,
      @NonNull SolidButton readNow) {
    this.rootView = rootView;
    this.bottomDock = bottomDock;
    this.btnLike = btnLike;
    this.chapterList = chapterList;
    this.readLaterStatus = readLaterStatus;
    this.readNow = readNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is set to false so that root stays the layout's own root for bind. parent must be
    // non-null when attachToParent is true, because the view is added to it directly.
    View root = inflater.inflate(R.layout.fragment_title_info_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleInfoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomDock is rootView itself, not a child, so the two fields always refer to the same
      // view. A root that is not a RelativeLayout fails here with ClassCastException before any
      // lookup.
      RelativeLayout bottomDock = (RelativeLayout) rootView;

      // id is set before each lookup so that, after a break, it names the missing view. If
      // readLaterStatus is absent, the message names readLaterStatus even though btnLike and
      // chapterList were found.
      id = R.id.btnLike;
      IconButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.chapterList;
      IconButton chapterList = ViewBindings.findChildViewById(rootView, id);
      if (chapterList == null) {
        break missingId;
      }

      id = R.id.readLaterStatus;
      IconButton readLaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (readLaterStatus == null) {
        break missingId;
      }

      id = R.id.readNow;
      SolidButton readNow = ViewBindings.findChildViewById(rootView, id);
      if (readNow == null) {
        break missingId;
      }

      // Every lookup succeeded, so all constructor arguments are non-null.
      return new FragmentTitleInfoBottomBarBinding((RelativeLayout) rootView, bottomDock, btnLike,
          chapterList, readLaterStatus, readNow);
    }
    // Reached only through a break. The resource name of id is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
