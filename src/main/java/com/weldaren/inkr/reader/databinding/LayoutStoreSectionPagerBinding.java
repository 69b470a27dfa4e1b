/*
 * Binds the store section pager layout, a ConstraintLayout root that holds a TabLayout and a
 * ViewPager2. bind takes storeSectionPager from the root itself, then finds the tab strip and the
 * pager by id. If either is missing, it throws an exception with that id's resource name. Nothing
 * here links the tabs to the pager; that is left to whoever holds the binding.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldaren.inkr.reader.R;

public final class LayoutStoreSectionPagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final ConstraintLayout storeSectionPager;

    @NonNull
    public final TabLayout storeTab;

    @NonNull
    public final ViewPager2 storeViewPager;

    private LayoutStoreSectionPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout storeSectionPager, @NonNull TabLayout storeTab,
            @NonNull ViewPager2 storeViewPager) {
        this.rootView = rootView;
        this.storeSectionPager = storeSectionPager;
        this.storeTab = storeTab;
        this.storeViewPager = storeViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreSectionPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreSectionPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root for bind; the attach, if requested, follows
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_section_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreSectionPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before id is first assigned; the method is still valid because every
            // break follows an id assignment, and this step can fail only with ClassCastException,
            // never through the missing-view path.
            ConstraintLayout storeSectionPager = (ConstraintLayout) rootView;

            id = R.id.storeTab;
            TabLayout storeTab = ViewBindings.findChildViewById(rootView, id);
            if (storeTab == null) {
                break missingId;
            }

            id = R.id.storeViewPager;
            ViewPager2 storeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (storeViewPager == null) {
                break missingId;
            }

            return new LayoutStoreSectionPagerBinding((ConstraintLayout) rootView, storeSectionPager, storeTab,
                    storeViewPager);
        }
        // If storeViewPager is missing, id holds R.id.storeViewPager and getResourceName yields a
        // name of the form package:id/storeViewPager for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
