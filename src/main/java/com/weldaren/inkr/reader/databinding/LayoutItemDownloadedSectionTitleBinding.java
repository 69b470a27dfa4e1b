/*
 * Wraps a layout whose root view is itself the section title, exposing it both as the binding root
 * and as the section field. inflate always inflates without attaching and adds the view to parent
 * afterwards if asked. It then hands the view to bind, which checks and casts it.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briravia.ui.kit.SectionTitle;
import com.weldaren.inkr.reader.R;

public final class LayoutItemDownloadedSectionTitleBinding implements ViewBinding {
    @NonNull
    private final SectionTitle rootView;

    @NonNull
    public final SectionTitle section;

    private LayoutItemDownloadedSectionTitleBinding(@NonNull SectionTitle rootView,
            @NonNull SectionTitle section) {
        this.rootView = rootView;
        this.section = section;
    }

    @Override
    @NonNull
    public SectionTitle getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemDownloadedSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDownloadedSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root take parent's layout
        // params. If attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_item_downloaded_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemDownloadedSectionTitleBinding bind(@NonNull View rootView) {
        // A null view is rejected here, and a non-null view that is not a SectionTitle fails on
        // the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the section title
        SectionTitle section = (SectionTitle) rootView;

        return new LayoutItemDownloadedSectionTitleBinding((SectionTitle) rootView, section);
    }
}
