/*
 * Gives typed access to a catalog cell with a background view, start and end icons, a name label,
 * a divider and a constraint wrapper, built through the Android data binding runtime. All inflate
 * overloads go to ViewDataBinding.inflateInternal with the same layout; they differ only in
 * parent, attach flag and component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap an existing view from this
 * layout. The class is abstract, so the runtime supplies the concrete instance, and every cast
 * assumes it matches this type.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldaren.inkr.reader.R;

public abstract class LayoutItemStoreCatalogDecorativeCellBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundID;

    @NonNull
    public final AppCompatImageView imgIconEndID;

    @NonNull
    public final AppCompatImageView imgIconID;

    @NonNull
    public final AppCompatTextView tvNameID;

    @NonNull
    public final View vDividerID;

    /**
     * Root of the layout, while the other five fields are children found by id.
     */
    @NonNull
    public final ConstraintLayout wrapperID;

    /**
     * Parameters come in alphabetical order by field name, not in layout order; the concrete
     * subclass must pass the matching array slot to each one.
     */
    protected LayoutItemStoreCatalogDecorativeCellBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, View backgroundID, AppCompatImageView imgIconEndID,
                                                          AppCompatImageView imgIconID, AppCompatTextView tvNameID, View vDividerID,
                                                          ConstraintLayout wrapperID) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundID = backgroundID;
        this.imgIconEndID = imgIconEndID;
        this.imgIconID = imgIconID;
        this.tvNameID = tvNameID;
        this.vDividerID = vDividerID;
        this.wrapperID = wrapperID;
    }

    @NonNull
    public static LayoutItemStoreCatalogDecorativeCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemStoreCatalogDecorativeCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return (LayoutItemStoreCatalogDecorativeCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_store_catalog_decorative_cell, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemStoreCatalogDecorativeCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemStoreCatalogDecorativeCellBinding inflate(LayoutInflater inflater,
                                                                      Object component) {
        // Without a parent, the root element's layout parameters are not built from any container,
        // so the caller must set them when adding the view.
        return (LayoutItemStoreCatalogDecorativeCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_store_catalog_decorative_cell, null, false, component);
    }

    public static LayoutItemStoreCatalogDecorativeCellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemStoreCatalogDecorativeCellBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding's static bind using this layout id, so the view should come
        // from this layout.
        return (LayoutItemStoreCatalogDecorativeCellBinding) bind(component, view, R.layout.layout_item_store_catalog_decorative_cell);
    }
}
