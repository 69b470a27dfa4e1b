/*
 * Binds the fragment_downloading_detail layout to seven typed child views and its ConstraintLayout
 * root. inflate creates the tree and always routes through bind, which looks up each child by id
 * in a fixed order and builds the binding through the private constructor only when all seven are
 * present. The fields are final and set once, so each binding stays tied to the tree it was made
 * from. If any lookup returns null, no binding is built and a NullPointerException names the first
 * missing id.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.view.DownloadDetailRecyclerView;

public final class FragmentDownloadingDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View downloadingDivider;

  /**
   * This is a ConstraintLayout helper rather than a drawn view. It still extends View, so the same
   * id lookup finds it.
   */
  @NonNull
  public final Group downloadingFailedGroup;

  @NonNull
  public final View downloadingRetryAllBackground;

  @NonNull
  public final TextView downloadingRetryTV;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DownloadDetailRecyclerView recyclerView;

  private FragmentDownloadingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View downloadingDivider, @NonNull Group downloadingFailedGroup,
      @NonNull View downloadingRetryAllBackground, @NonNull TextView downloadingRetryTV,
      @NonNull AppCompatTextView empty, @NonNull ProgressBar progress,
      @NonNull DownloadDetailRecyclerView recyclerView) {
    this.rootView = rootView;
    this.downloadingDivider = downloadingDivider;
    this.downloadingFailedGroup = downloadingFailedGroup;
    this.downloadingRetryAllBackground = downloadingRetryAllBackground;
    this.downloadingRetryTV = downloadingRetryTV;
    this.empty = empty;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. The parent
    // only supplies layout params and is attached to separately below.
    View root = inflater.inflate(R.layout.fragment_downloading_detail, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // findChildViewById searches the descendants of the root, not the root itself. Each break
    // skips the return, so the code after this block runs only for a missing view.
    missingId: {
      id = R.id.downloadingDivider;
      View downloadingDivider = ViewBindings.findChildViewById(rootView, id);
      if (downloadingDivider == null) {
        break missingId;
      }

      id = R.id.downloadingFailedGroup;
      Group downloadingFailedGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadingFailedGroup == null) {
        break missingId;
      }

      id = R.id.downloadingRetryAllBackground;
      View downloadingRetryAllBackground = ViewBindings.findChildViewById(rootView, id);
      if (downloadingRetryAllBackground == null) {
        break missingId;
      }

      id = R.id.downloadingRetryTV;
      TextView downloadingRetryTV = ViewBindings.findChildViewById(rootView, id);
      if (downloadingRetryTV == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DownloadDetailRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new FragmentDownloadingDetailBinding((ConstraintLayout) rootView, downloadingDivider,
          downloadingFailedGroup, downloadingRetryAllBackground, downloadingRetryTV, empty, progress,
          recyclerView);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
