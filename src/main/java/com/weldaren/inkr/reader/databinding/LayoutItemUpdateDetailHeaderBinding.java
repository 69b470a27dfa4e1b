/*
 * Gives typed access to the update detail header layout's four views: frequency, name and status
 * texts plus a ThumbnailWithBadge. A binding can be made by inflating the layout or by binding a
 * view already inflated from it. Every public factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.ThumbnailWithBadge;

import androidx.databinding.DataBindingUtil;
import com.weldaren.inkr.reader.R;

public abstract class LayoutItemUpdateDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final ThumbnailWithBadge thumbnailWithBadge;

  /**
   * The fields take the views in the order the parameters list them. Each is set once here and
   * cannot be reassigned later.
   */
  protected LayoutItemUpdateDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView frequency, TextView name, TextView status,
      ThumbnailWithBadge thumbnailWithBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequency = frequency;
    this.name = name;
    this.status = status;
    this.thumbnailWithBadge = thumbnailWithBadge;
  }

  @NonNull
  public static LayoutItemUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views become children of root.
    // Otherwise root only shapes their layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUpdateDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_item_update_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root view is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemUpdateDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_item_update_detail_header, null, false, component);
  }

  public static LayoutItemUpdateDetailHeaderBinding bind(@NonNull View view) {
    // Expects the root view of this same layout, because the bind call casts its result to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUpdateDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is typed as Object and is passed straight through to
    // ViewDataBinding's bind.
    return (LayoutItemUpdateDetailHeaderBinding)bind(component, view, R.layout.layout_item_update_detail_header);
  }
}
