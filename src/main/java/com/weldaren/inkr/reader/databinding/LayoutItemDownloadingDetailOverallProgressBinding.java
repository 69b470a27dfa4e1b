/*
 * Binds the overall download progress header: a remaining-chapters label, a control icon button, a
 * progress bar and a progress info label under a ConstraintLayout root. bind resolves the four
 * children by id in that order and builds the binding only when each one is present. The first
 * missing view is named in a NullPointerException. Both inflate overloads route through bind, and
 * the one-argument form inflates with no parent.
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

import com.briravia.ui.kit.IconButton;
import com.weldaren.inkr.reader.R;

public final class LayoutItemDownloadingDetailOverallProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView chapterRemaining;

    @NonNull
    public final IconButton control;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView progressInfo;

    private LayoutItemDownloadingDetailOverallProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView chapterRemaining, @NonNull IconButton control,
            @NonNull ProgressBar progress, @NonNull AppCompatTextView progressInfo) {
        this.rootView = rootView;
        this.chapterRemaining = chapterRemaining;
        this.control = control;
        this.progress = progress;
        this.progressInfo = progressInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemDownloadingDetailOverallProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDownloadingDetailOverallProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done below, so bind receives the inflated root
        // itself rather than parent.
        View root = inflater.inflate(R.layout.layout_item_downloading_detail_overall_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemDownloadingDetailOverallProgressBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Four lookups share one exit. Each sets id, and a null result breaks out so the shared
        // throw reports that id.
        missingId: {
            id = R.id.chapterRemaining;
            AppCompatTextView chapterRemaining = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterRemaining == null) {
                break missingId;
            }

            id = R.id.control;
            IconButton control = (IconButton) ViewBindings.findChildViewById(rootView, id);
            if (control == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressInfo;
            // progressInfo is checked last, so if both progress and progressInfo are absent, only
            // progress is named.
            AppCompatTextView progressInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (progressInfo == null) {
                break missingId;
            }

            // This point is reached only when all four views are found, and the root cast requires
            // a ConstraintLayout.
            return new LayoutItemDownloadingDetailOverallProgressBinding((ConstraintLayout) rootView,
                    chapterRemaining, control, progress, progressInfo);
        }
        // The resource name includes package and type, for example <package>:id/control when the
        // icon button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
