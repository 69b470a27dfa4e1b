/*
 * Declares the typed view fields of the downloaded-series info section and the static entry points
 * that create or attach its binding. Each inflate and bind form either takes the default
 * DataBindingComponent or accepts an explicit one. Every form ends in
 * ViewDataBinding.inflateInternal or bind with layout_item_downloaded_info_section. The concrete
 * subclass then fills these final fields through the protected constructor.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briravia.ui.kit.IconButton;
import com.briravia.ui.kit.SolidButton;
import com.briravia.ui.kit.ThumbnailWithBadge;
import com.weldaren.inkr.reader.R;

public abstract class LayoutItemDownloadedInfoSectionBinding extends ViewDataBinding {

    @NonNull
    public final IconButton infoButton;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final SolidButton startReading;

    @NonNull
    public final AppCompatTextView storageUsed;

    @NonNull
    public final ThumbnailWithBadge thumbnailABadge;

    @NonNull
    public final View topDivider;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
     * final and set once here, so the views must already be resolved when this constructor runs.
     */
    protected LayoutItemDownloadedInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconButton infoButton
        , AppCompatTextView name
        , SolidButton startReading
        , AppCompatTextView storageUsed
        , ThumbnailWithBadge thumbnailABadge
        , View topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.name = name;
        this.startReading = startReading;
        this.storageUsed = storageUsed;
        this.thumbnailABadge = thumbnailABadge;
        this.topDivider = topDivider;
    }

    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemDownloadedInfoSectionBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_info_section, null, false, component);
    }

    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view take layout params from it, and attachToRoot decides
        // whether the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemDownloadedInfoSectionBinding>inflateInternal(inflater, R.layout.layout_item_downloaded_info_section, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one, so view must be the root
        // of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemDownloadedInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemDownloadedInfoSectionBinding)bind(component, view, R.layout.layout_item_downloaded_info_section);
    }
}
