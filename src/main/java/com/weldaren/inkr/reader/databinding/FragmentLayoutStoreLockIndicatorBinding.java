/*
 * Holds a typed reference to the single StoreLockIndicator in the store lock indicator layout,
 * whose root is a RelativeLayout. inflate builds the tree from
 * R.layout.fragment_layout_store_lock_indicator and passes it to bind. bind finds that one child
 * by id and throws a NullPointerException naming it when it is absent.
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

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.view.StoreLockIndicator;

public final class FragmentLayoutStoreLockIndicatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StoreLockIndicator vLockIndicator;

    private FragmentLayoutStoreLockIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull StoreLockIndicator vLockIndicator) {
        this.rootView = rootView;
        this.vLockIndicator = vLockIndicator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLayoutStoreLockIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLayoutStoreLockIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done separately and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_layout_store_lock_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentLayoutStoreLockIndicatorBinding bind(@NonNull View rootView) {
        // With a single required view, one check is enough and no break-out block is needed. The
        // root cast below throws ClassCastException if the root is not a RelativeLayout.
        int id = R.id.vLockIndicator;
        StoreLockIndicator vLockIndicator = ViewBindings.findChildViewById(rootView, id);
        if (vLockIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentLayoutStoreLockIndicatorBinding((RelativeLayout) rootView, vLockIndicator);
    }
}
