/*
 * Binds the vertical-mode reading-break payment gate layout: a ConstraintLayout root with a nested
 * ConstraintLayout container and several text, image and divider views. bind resolves ten children
 * by id in a fixed order, and each one must exist. It takes storePaymentGateID from the root
 * itself rather than by lookup. It then either returns one immutable holder or throws an exception
 * naming the first absent id. The caller inflates or binds once and reads the widgets through the
 * public final fields; nothing here sets their content.
 */
package com.weldaren.inkr.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldaren.inkr.reader.R;

public final class LayoutStorePaymentGateReadingBreakVerticalModeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * A ConstraintLayout found by id, distinct from rootView; storePaymentGateID, by contrast, is
     * the very same object as rootView.
     */
    @NonNull
    public final ConstraintLayout coinDiscountPromotionContainer;

    @NonNull
    public final View dividerID;

    /**
     * Typed as ImageView; the generic lookup casts at assignment, so a view of another class under
     * this id throws ClassCastException.
     */
    @NonNull
    public final ImageView imgCoinForIEMember;

    /**
     * The same object as rootView and getRoot, set from the cast in bind rather than found by id.
     */
    @NonNull
    public final ConstraintLayout storePaymentGateID;

    @NonNull
    public final AppCompatTextView tvChapterSuffixForIEMember;

    @NonNull
    public final AppCompatTextView tvGetInkrExtraMembership;

    @NonNull
    public final AppCompatTextView tvOriginalCoinForIEMember;

    @NonNull
    public final AppCompatTextView tvPromotion;

    @NonNull
    public final AppCompatTextView tvTargetCoinForIEMember;

    /**
     * Typed as a plain View, so anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View vwOriginalCoinDividerForIEMember;

    /**
     * Private, so instances come only from bind and every field is non-null once built.
     */
    private LayoutStorePaymentGateReadingBreakVerticalModeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull ConstraintLayout coinDiscountPromotionContainer, @NonNull View dividerID,
            @NonNull ImageView imgCoinForIEMember, @NonNull ConstraintLayout storePaymentGateID,
            @NonNull AppCompatTextView tvChapterSuffixForIEMember,
            @NonNull AppCompatTextView tvGetInkrExtraMembership,
            @NonNull AppCompatTextView tvOriginalCoinForIEMember, @NonNull AppCompatTextView tvPromotion,
            @NonNull AppCompatTextView tvTargetCoinForIEMember, @NonNull View vwOriginalCoinDividerForIEMember) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.coinDiscountPromotionContainer = coinDiscountPromotionContainer;
        this.dividerID = dividerID;
        this.imgCoinForIEMember = imgCoinForIEMember;
        this.storePaymentGateID = storePaymentGateID;
        this.tvChapterSuffixForIEMember = tvChapterSuffixForIEMember;
        this.tvGetInkrExtraMembership = tvGetInkrExtraMembership;
        this.tvOriginalCoinForIEMember = tvOriginalCoinForIEMember;
        this.tvPromotion = tvPromotion;
        this.tvTargetCoinForIEMember = tvTargetCoinForIEMember;
        this.vwOriginalCoinDividerForIEMember = vwOriginalCoinDividerForIEMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakVerticalModeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakVerticalModeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params only; attaching, if asked for, is done by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_store_payment_gate_reading_break_vertical_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStorePaymentGateReadingBreakVerticalModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appCompatTextView;
            // findChildViewById searches only below rootView, never the root itself, which is why
            // the root's own field is filled by a cast instead of a lookup.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.coinDiscountPromotionContainer;
            ConstraintLayout coinDiscountPromotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (coinDiscountPromotionContainer == null) {
                break missingId;
            }

            id = R.id.dividerID;
            View dividerID = ViewBindings.findChildViewById(rootView, id);
            if (dividerID == null) {
                break missingId;
            }

            id = R.id.imgCoinForIEMember;
            ImageView imgCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
            if (imgCoinForIEMember == null) {
                break missingId;
            }

            // This cast leaves id unchanged, so it cannot be reported as a missing view; a root
            // that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout storePaymentGateID = (ConstraintLayout) rootView;

            id = R.id.tvChapterSuffixForIEMember;
            AppCompatTextView tvChapterSuffixForIEMember = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterSuffixForIEMember == null) {
                break missingId;
            }

            id = R.id.tvGetInkrExtraMembership;
            AppCompatTextView tvGetInkrExtraMembership = ViewBindings.findChildViewById(rootView, id);
            if (tvGetInkrExtraMembership == null) {
                break missingId;
            }

            id = R.id.tvOriginalCoinForIEMember;
            AppCompatTextView tvOriginalCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalCoinForIEMember == null) {
                break missingId;
            }

            id = R.id.tvPromotion;
            AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotion == null) {
                break missingId;
            }

            id = R.id.tvTargetCoinForIEMember;
            AppCompatTextView tvTargetCoinForIEMember = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCoinForIEMember == null) {
                break missingId;
            }

            id = R.id.vwOriginalCoinDividerForIEMember;
            View vwOriginalCoinDividerForIEMember = ViewBindings.findChildViewById(rootView, id);
            if (vwOriginalCoinDividerForIEMember == null) {
                break missingId;
            }

            // All ten lookups and the root cast succeeded; the root is cast again, so the root
            // argument and storePaymentGateID are one view.
            return new LayoutStorePaymentGateReadingBreakVerticalModeBinding((ConstraintLayout) rootView,
                    appCompatTextView, coinDiscountPromotionContainer, dividerID, imgCoinForIEMember,
                    storePaymentGateID, tvChapterSuffixForIEMember, tvGetInkrExtraMembership,
                    tvOriginalCoinForIEMember, tvPromotion, tvTargetCoinForIEMember, vwOriginalCoinDividerForIEMember);
        }
        // For example, when imgCoinForIEMember and tvPromotion are both absent, the walk breaks at
        // imgCoinForIEMember and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
