/*
 * Turns tokens such as {img src=name/} inside a text view's text into drawable image spans. Every
 * setText call passes through getTextWithImages. That method copies the text into a Spannable, and
 * addImages scans it with PATTERN. Each matched name is looked up in ICON_MAP, and makeImageSpan
 * supplies the sized span. Icon height comes from the iconSize attribute when it is positive;
 * otherwise it is the current line height.
 */
package com.weldaren.inkr.reader.presenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.briravia.ui_kit.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppCompatImageTextView extends AppCompatTextView {

    /**
     * Icon height in pixels, read from the iconSize attribute. A value of 0 means setText falls
     * back to the line height.
     */
    private float mIconSize = 0;

    /**
     * Matches {img src=NAME/}, where NAME is one or more letters, digits or underscores captured
     * as group 1. The \Q and \E markers quote the literal parts. For example, "Pay {img
     * src=vector_ic_inkr_coin/} now" captures vector_ic_inkr_coin.
     */
    public static final String PATTERN = "\\Q" + "{img src=" + "\\E([a-zA-Z0-9_]+?)\\Q/}\\E";

    /**
     * Only names listed here become icons. The vector_ic_inkr_extra key maps to a drawable whose
     * resource name differs from the key.
     */
    private static final HashMap<String, Integer> ICON_MAP = new HashMap<String, Integer>() {{
        put("vector_ic_inkr_coin", R.drawable.vector_ic_inkr_coin);
        put("vector_ic_read_with_ink_10x14", com.weldaren.inkr.reader.R.drawable.vector_ic_read_with_ink_10x14);
        put("vector_ic_ink_currency", com.weldaren.inkr.reader.R.drawable.vector_ic_ink_currency);
        put("vector_ic_ink_currency_follow_theme", com.weldaren.inkr.reader.R.drawable.vector_ic_ink_currency_follow_theme);
        put("vector_ic_landing_page_info", com.weldaren.inkr.reader.R.drawable.vector_ic_landing_page_info);
        put("vector_ic_subscription_gate_info_outline", com.weldaren.inkr.reader.R.drawable.vector_ic_subscription_gate_info_outline);
        put("vector_ic_explicit_15x15", com.weldaren.inkr.reader.R.drawable.vector_ic_explicit_15x15);
        put("vector_ic_inkr_extra", com.weldaren.inkr.reader.R.drawable.vector_ic_inkr_extra_for_coin_shop_item);
    }};

    public AppCompatImageTextView(@NonNull Context context) {
        this(context, null);
    }

    public AppCompatImageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCompatImageTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.weldaren.inkr.reader.R.styleable.AppCompatImageTextView);
        mIconSize = a.getDimension(com.weldaren.inkr.reader.R.styleable.AppCompatImageTextView_iconSize, 0);
        a.recycle();
        // TextView's constructor has already called setText while mIconSize was still 0, so icons
        // in XML text were sized to the line height. Setting the text again resizes them to the
        // attribute.
        if (mIconSize > 0) {
            setText(getText());
        }
    }

    private static Spannable getTextWithImages(Context context, CharSequence text, int height, int color) {
        // Null text becomes an empty spannable, so the matcher always has input.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
        addImages(context, spannable, height, color);
        return spannable;
    }

    private static boolean addImages(Context context, Spannable spannable, int height, int color) {
        Pattern refImg = java.util.regex.Pattern.compile(PATTERN);
        boolean hasChanges = false;

        Matcher matcher = refImg.matcher(spannable);
        while (matcher.find()) {
            boolean set = true;
            // An ImageSpan that lies wholly inside the match is removed so that the token can be
            // spanned again. A span that reaches past either end clears set and leaves this token
            // as text.
            for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class))
                if (spannable.getSpanStart(span) >= matcher.start()
                        && spannable.getSpanEnd(span) <= matcher.end())
                    spannable.removeSpan(span);
                else {
                    set = false;
                    break;
                }
            String resName = spannable.subSequence(matcher.start(1), matcher.end(1)).toString().trim();
            Integer resImage = ICON_MAP.get(resName);
            // Unknown names and tokens blocked by an overlapping span stay visible as literal
            // text.
            if (resImage != null && set) {
                hasChanges = true;
                ImageSpan imageSpan = makeImageSpan(context, resImage, height, color);
                // The span covers the whole token, so the braces and name are drawn as the image
                // instead of as characters.
                spannable.setSpan(imageSpan, matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return hasChanges;
    }

    private static BetterImageSpan makeImageSpan(Context context, int drawableId, int height, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Detaches this drawable's state from other drawables loaded from the same resource.
        drawable.mutate();
        // Width scales with height to keep the aspect ratio. An intrinsic 10x14 drawable at height
        // 28 gets bounds 20 by 28, and integer division truncates any fraction.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight(), height);
        return new BetterImageSpan(drawable, 2);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        float iconSizeToUse;
        if (mIconSize > 0) {
            iconSizeToUse = mIconSize;
        } else {
            // Used when no positive iconSize was given. A positive mIconSize such as 18.6 becomes
            // 18 after the int cast.
            iconSizeToUse = getLineHeight();
        }
        // Always passes SPANNABLE, whatever type the caller asked for, because the text is now a
        // Spannable.
        super.setText(getTextWithImages(getContext(), text, (int) iconSizeToUse, getCurrentTextColor()), BufferType.SPANNABLE);
    }
}
