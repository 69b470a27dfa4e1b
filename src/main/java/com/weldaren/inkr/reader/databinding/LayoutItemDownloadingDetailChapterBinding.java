/*
 * Binds a downloading-detail chapter row made of a chapter cell without thumbnail, an end label
 * and a progress bar, and exposes its root under a second name, clickable. bind checks the three
 * children in the order chapterCell, endInfo, progress. It stops at the first one that is absent
 * and throws with that view's resource name; otherwise it builds the binding. inflate inflates
 * without attaching, adds the view to parent on request, then calls bind.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.ui.kit.ChapterCellWithoutThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemDownloadingDetailChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChapterCellWithoutThumbnail chapterCell;

    @NonNull
    public final ConstraintLayout clickable;

    @NonNull
    public final AppCompatTextView endInfo;

    @NonNull
    public final ProgressBar progress;

    /**
     * After bind, rootView and clickable are the same object, so a listener set on clickable acts
     * on the root.
     */
    private LayoutItemDownloadingDetailChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChapterCellWithoutThumbnail chapterCell,
            @NonNull ConstraintLayout clickable, @NonNull AppCompatTextView endInfo,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.chapterCell = chapterCell;
        this.clickable = clickable;
        this.endInfo = endInfo;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemDownloadingDetailChapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDownloadingDetailChapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_downloading_detail_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemDownloadingDetailChapterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // id is assigned before each lookup. The clickable step assigns none, so a failure after
        // it still names the view that was being looked up.
        missingId: {
            id = R.id.chapterCell;
            ChapterCellWithoutThumbnail chapterCell = (ChapterCellWithoutThumbnail) ViewBindings.findChildViewById(rootView, id);
            if (chapterCell == null) {
                break missingId;
            }

            // The root view doubles as the clickable container
            ConstraintLayout clickable = (ConstraintLayout) rootView;

            id = R.id.endInfo;
            AppCompatTextView endInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (endInfo == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new LayoutItemDownloadingDetailChapterBinding((ConstraintLayout) rootView,
                    chapterCell, clickable, endInfo, progress);
        }
        // If only endInfo is absent, chapterCell passes and the message ends in the endInfo
        // resource name, for example <package>:id/endInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
