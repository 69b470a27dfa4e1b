package com.briravia.ui.kit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.briravia.ui_kit.R;

/**
 * Image button whose icon is tinted with the icon color, over a filled circle (or the whole view
 * when not circular) in the background color. While disabled the icon is drawn in gray.
 */
public class IconButton extends AppCompatImageButton {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @ColorInt
    private int bgColor = Color.TRANSPARENT;
    private boolean isCircular = true;
    /**
     * Whether the icon color is applied; an icon given with setIcon keeps its own colors unless
     * asked otherwise.
     */
    private boolean tintIcon = false;
    @ColorInt
    private int iconColor;
    @ColorInt
    private int disabledColor;
    @DrawableRes
    private int iconResource;
    @ColorRes
    private int iconColorResource;

    /**
     * No default style: no button background or padding.
     */
    public IconButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs);
    }

    public IconButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        disabledColor = ContextCompat.getColor(getContext(), R.color.color_systemGray4);
        setClickable(true);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.IconButton);
        bgColor = array.getColor(R.styleable.IconButton_buttonIconBackground, Color.TRANSPARENT);
        isCircular = array.getBoolean(R.styleable.IconButton_isButtonCircular, true);
        Drawable source = array.getDrawable(R.styleable.IconButton_iconSource);
        if (source != null) {
            setImageDrawable(source);
        }
        // Without a source color the icon keeps its own colors.
        if (array.hasValue(R.styleable.IconButton_iconButtonSrcColor)) {
            iconColor = array.getColor(R.styleable.IconButton_iconButtonSrcColor, 0);
            tintIcon = true;
        }
        setEnabled(array.getBoolean(R.styleable.IconButton_isButtonEnabled, true));
        array.recycle();

        applyIconColor();
    }

    @ColorInt
    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(@ColorInt int iconColor) {
        this.iconColor = iconColor;
        tintIcon = true;
        applyIconColor();
    }

    @ColorRes
    public int getIconColorResource() {
        return iconColorResource;
    }

    public void setIconColorResource(@ColorRes int iconColorResource) {
        this.iconColorResource = iconColorResource;
        setIconColor(ContextCompat.getColor(getContext(), iconColorResource));
    }

    @DrawableRes
    public int getIconResource() {
        return iconResource;
    }

    /**
     * 0 clears the icon.
     */
    public void setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
        setImageResource(iconResource);
        applyIconColor();
    }

    public void setIcon(@Nullable Drawable drawable) {
        setIcon(drawable, false);
    }

    /**
     * With useIconColor the drawable is tinted with the icon color; otherwise it is shown as
     * given, so a color filter set on it stays.
     */
    public void setIcon(@Nullable Drawable drawable, boolean useIconColor) {
        tintIcon = useIconColor;
        setImageDrawable(drawable);
        applyIconColor();
    }

    public void setIsCircular(boolean isCircular) {
        this.isCircular = isCircular;
        invalidate();
    }

    /**
     * The color fills the shape behind the icon instead of replacing the background drawable, so
     * a ripple background stays.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        bgColor = color;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyIconColor();
    }

    private void applyIconColor() {
        if (!isEnabled()) {
            setColorFilter(disabledColor, PorterDuff.Mode.SRC_IN);
        } else if (tintIcon) {
            setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        } else {
            clearColorFilter();
        }
    }

    /**
     * The fill goes beneath everything super.draw paints, like IconView's circle.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        if (Color.alpha(bgColor) != 0) {
            backgroundPaint.setColor(bgColor);
            if (isCircular) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                        Math.min(getWidth(), getHeight()) / 2f, backgroundPaint);
            } else {
                canvas.drawRect(0f, 0f, getWidth(), getHeight(), backgroundPaint);
            }
        }
        super.draw(canvas);
    }
}
