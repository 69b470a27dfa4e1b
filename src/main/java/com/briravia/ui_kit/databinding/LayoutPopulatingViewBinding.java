/*
 * Holds typed references to a populating layout's loading indicator and its error panel, which has
 * an icon, a title, a subtext and a reload button. Callers either use inflate to put the layout
 * straight into an existing container, which then binds against that container, or pass an already
 * built view tree to bind. bind looks up all six views by resource ID in a fixed order. It either
 * returns a binding holding all of them or throws naming the first ID it could not find, so a
 * constructed binding never carries a missing view.
 */
package com.briravia.ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.SolidButton;
import com.briravia.ui_kit.R;

public final class LayoutPopulatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout populatingViewError;

  @NonNull
  public final SolidButton populatingViewErrorButtonReload;

  @NonNull
  public final AppCompatImageView populatingViewErrorImageviewIcon;

  @NonNull
  public final AppCompatTextView populatingViewErrorTextviewSubtext;

  @NonNull
  public final AppCompatTextView populatingViewErrorTextviewTitle;

  @NonNull
  public final ProgressBar populatingViewProgressBar;

  private LayoutPopulatingViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout populatingViewError,
      @NonNull SolidButton populatingViewErrorButtonReload,
      @NonNull AppCompatImageView populatingViewErrorImageviewIcon,
      @NonNull AppCompatTextView populatingViewErrorTextviewSubtext,
      @NonNull AppCompatTextView populatingViewErrorTextviewTitle,
      @NonNull ProgressBar populatingViewProgressBar) {
    this.rootView = rootView;
    this.populatingViewError = populatingViewError;
    this.populatingViewErrorButtonReload = populatingViewErrorButtonReload;
    this.populatingViewErrorImageviewIcon = populatingViewErrorImageviewIcon;
    this.populatingViewErrorTextviewSubtext = populatingViewErrorTextviewSubtext;
    this.populatingViewErrorTextviewTitle = populatingViewErrorTextviewTitle;
    this.populatingViewProgressBar = populatingViewProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopulatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime; without this explicit check a
    // null parent would fail later inside bind with a less direct error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored, so the binding is built from parent and getRoot returns the caller's container.
    inflater.inflate(R.layout.layout_populating_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPopulatingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so when a lookup returns null and breaks
    // out of this labeled block, id still names the view that was missing.
    missingId: {
      // Lookups run in declaration order; if both the error container and the progress bar were
      // absent, only populating_view_error would be reported.
      id = R.id.populating_view_error;
      ConstraintLayout populatingViewError = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewError == null) {
        break missingId;
      }

      id = R.id.populating_view_error_button_reload;
      SolidButton populatingViewErrorButtonReload = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewErrorButtonReload == null) {
        break missingId;
      }

      id = R.id.populating_view_error_imageview_icon;
      AppCompatImageView populatingViewErrorImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewErrorImageviewIcon == null) {
        break missingId;
      }

      id = R.id.populating_view_error_textview_subtext;
      AppCompatTextView populatingViewErrorTextviewSubtext = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewErrorTextviewSubtext == null) {
        break missingId;
      }

      id = R.id.populating_view_error_textview_title;
      AppCompatTextView populatingViewErrorTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewErrorTextviewTitle == null) {
        break missingId;
      }

      id = R.id.populating_view_progress_bar;
      ProgressBar populatingViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (populatingViewProgressBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new LayoutPopulatingViewBinding(rootView, populatingViewError,
          populatingViewErrorButtonReload, populatingViewErrorImageviewIcon,
          populatingViewErrorTextviewSubtext, populatingViewErrorTextviewTitle,
          populatingViewProgressBar);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message; the failure is reported as a NullPointerException, not a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
