/*
 * Binds a downloading chapter row that shows a chapter cell with thumbnail, an end label and a
 * progress bar. inflate creates the row and passes it to bind. bind looks up each required child
 * by id in a fixed order and builds the binding only when all are found. The first missing view
 * stops the lookup and is reported by its resource name in a NullPointerException.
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

import com.briravia.ui.kit.ChapterCellWithThumbnail;
import com.weldaren.inkr.reader.R;

public final class LayoutItemDownloadingChapterCellWithThumbnailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChapterCellWithThumbnail chapterCellWithThumbnail;

    @NonNull
    public final AppCompatTextView endInfo;

    @NonNull
    public final ProgressBar progress;

    private LayoutItemDownloadingChapterCellWithThumbnailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChapterCellWithThumbnail chapterCellWithThumbnail,
            @NonNull AppCompatTextView endInfo, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.chapterCellWithThumbnail = chapterCellWithThumbnail;
        this.endInfo = endInfo;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemDownloadingChapterCellWithThumbnailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDownloadingChapterCellWithThumbnailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so bind receives the
        // row's root, and a true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.layout_item_downloading_chapter_cell_with_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemDownloadingChapterCellWithThumbnailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each break leaves this block with id still set to the view that was not found, so
        // control reaches the throw below only on a missing view. A complete set returns from
        // inside the block.
        missingId: {
            id = R.id.chapterCellWithThumbnail;
            ChapterCellWithThumbnail chapterCellWithThumbnail = (ChapterCellWithThumbnail) ViewBindings.findChildViewById(rootView, id);
            if (chapterCellWithThumbnail == null) {
                break missingId;
            }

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

            // The root is cast rather than looked up, so it must be a ConstraintLayout.
            return new LayoutItemDownloadingChapterCellWithThumbnailBinding((ConstraintLayout) rootView,
                    chapterCellWithThumbnail, endInfo, progress);
        }
        // getResourceName gives the full name. For example, a missing progress bar yields the
        // message with <package>:id/progress appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
