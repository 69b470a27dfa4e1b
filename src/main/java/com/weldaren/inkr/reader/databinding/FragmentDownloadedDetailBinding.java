/*
 * Binds the fragment_downloaded_detail layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up six required children by id and hands them
 * to the private constructor. Because instances come only from bind, every field holds a view
 * found in that tree. A missing child stops binding with a NullPointerException naming its
 * resource.
 */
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

import com.briravia.ui.kit.FlatButton;
import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.DownloadDetailRecyclerView;

public final class FragmentDownloadedDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView available;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout dockBottom;

  @NonNull
  public final FlatButton downloadMore;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final DownloadDetailRecyclerView recyclerView;

  private FragmentDownloadedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView available, @NonNull View bottomDivider,
      @NonNull ConstraintLayout dockBottom, @NonNull FlatButton downloadMore,
      @NonNull AppCompatTextView empty, @NonNull DownloadDetailRecyclerView recyclerView) {
    this.rootView = rootView;
    this.available = available;
    this.bottomDivider = bottomDivider;
    this.dockBottom = dockBottom;
    this.downloadMore = downloadMore;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is done separately below so that bind gets the inflated root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_downloaded_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. The throw after
    // the block is therefore reached only when a child is missing, and because the lookups run in
    // fixed order, the first missing id is the one reported.
    missingId: {
      id = R.id.available;
      AppCompatTextView available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dockBottom;
      ConstraintLayout dockBottom = ViewBindings.findChildViewById(rootView, id);
      if (dockBottom == null) {
        break missingId;
      }

      id = R.id.download_more;
      FlatButton downloadMore = ViewBindings.findChildViewById(rootView, id);
      if (downloadMore == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DownloadDetailRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new FragmentDownloadedDetailBinding((ConstraintLayout) rootView, available,
          bottomDivider, dockBottom, downloadMore, empty, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
