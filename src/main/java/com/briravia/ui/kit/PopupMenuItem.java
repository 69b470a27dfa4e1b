package com.briravia.ui.kit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briravia.ui_kit.R;
import com.briravia.ui_kit.databinding.LayoutPopupMenuItemBinding;

/**
 * One row of a PopupMenuGroup: a title, the value reported when it is picked, and a check icon
 * shown while it is the checked item.
 */
public class PopupMenuItem extends LinearLayout {
    private final LayoutPopupMenuItemBinding viewBinding;
    @Nullable
    private String title;
    private int value;
    private boolean checked = false;
    private boolean showCheckIcon = true;

    public PopupMenuItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupMenuItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = LayoutPopupMenuItemBinding.inflate(LayoutInflater.from(context), this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PopupMenuItem);
        setTitle(array.getString(R.styleable.PopupMenuItem_popupText));
        value = array.getInt(R.styleable.PopupMenuItem_popupValue, 0);
        array.recycle();

        refreshCheckIcon();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        viewBinding.menuItemText.setText(title);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refreshCheckIcon();
    }

    public void setShowCheckIcon(boolean showCheckIcon) {
        this.showCheckIcon = showCheckIcon;
        refreshCheckIcon();
    }

    /**
     * Without check icons the icon takes no space; otherwise an unchecked row keeps the space so
     * titles stay aligned.
     */
    private void refreshCheckIcon() {
        if (!showCheckIcon) {
            viewBinding.menuItemIcon.setVisibility(View.GONE);
        } else {
            viewBinding.menuItemIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
