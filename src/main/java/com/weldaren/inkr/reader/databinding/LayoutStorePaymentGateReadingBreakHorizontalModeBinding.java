/*
 * Binds the horizontal-mode reading-break payment gate layout and keeps typed references to its
 * ConstraintLayout root and six children found by id. bind checks the children in a fixed order
 * and throws an exception naming the first one that is absent. storePaymentGateID is not looked
 * up: it is the root view itself, so that field and getRoot return the same object.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;
import com.weldaren.inkr.reader.presenter.viewer.view.StoreLockIndicator;

public final class LayoutStorePaymentGateReadingBreakHorizontalModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerID;

    @NonNull
    public final View iconLockID;

    /**
     * Typed as a plain View, so bind accepts whatever view carries this id and callers must cast
     * for anything more specific.
     */
    @NonNull
    public final View progressBar;

    /**
     * The same object as rootView, taken from the cast in bind rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout storePaymentGateID;

    @NonNull
    public final AppCompatTextView tvChapterName;

    @NonNull
    public final AppCompatTextView tvPreviewing;

    @NonNull
    public final StoreLockIndicator vwStoreLockIndicator;

    /**
     * Reached only from bind once all six lookups have succeeded.
     */
    private LayoutStorePaymentGateReadingBreakHorizontalModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerID, @NonNull View iconLockID, @NonNull View progressBar,
            @NonNull ConstraintLayout storePaymentGateID, @NonNull AppCompatTextView tvChapterName,
            @NonNull AppCompatTextView tvPreviewing, @NonNull StoreLockIndicator vwStoreLockIndicator) {
        this.rootView = rootView;
        this.dividerID = dividerID;
        this.iconLockID = iconLockID;
        this.progressBar = progressBar;
        this.storePaymentGateID = storePaymentGateID;
        this.tvChapterName = tvChapterName;
        this.tvPreviewing = tvPreviewing;
        this.vwStoreLockIndicator = vwStoreLockIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakHorizontalModeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakHorizontalModeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps parent only as a layout-params source; attaching happens next and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_payment_gate_reading_break_horizontal_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakHorizontalModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dividerID;
            View dividerID = ViewBindings.findChildViewById(rootView, id);
            if (dividerID == null) {
                break missingId;
            }

            id = R.id.iconLockID;
            View iconLockID = ViewBindings.findChildViewById(rootView, id);
            if (iconLockID == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Taken from the root without a lookup and without changing id, so it can never reach
            // the missing-view path; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout storePaymentGateID = (ConstraintLayout) rootView;

            id = R.id.tvChapterName;
            AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tvPreviewing;
            AppCompatTextView tvPreviewing = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewing == null) {
                break missingId;
            }

            id = R.id.vwStoreLockIndicator;
            // findChildViewById is generic, so the cast to StoreLockIndicator happens at this
            // assignment; a view of another class under this id throws ClassCastException instead
            // of taking the missing-id path.
            StoreLockIndicator vwStoreLockIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vwStoreLockIndicator == null) {
                break missingId;
            }

            // The root is cast again here, so the root argument and storePaymentGateID refer to
            // one view.
            return new LayoutStorePaymentGateReadingBreakHorizontalModeBinding((ConstraintLayout) rootView, dividerID,
                    iconLockID, progressBar, storePaymentGateID, tvChapterName, tvPreviewing, vwStoreLockIndicator);
        }
        // If only tvPreviewing is absent, id was last set to R.id.tvPreviewing, so its resource
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
