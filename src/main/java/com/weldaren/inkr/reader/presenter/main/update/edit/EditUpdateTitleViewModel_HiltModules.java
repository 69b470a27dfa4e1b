/*
 * Listens for view clicks and forwards every click to the static ClickHandler.handleClick, passing
 * the handler given at construction. A nested class returns a fixed view-model key string.
 */
package com.weldaren.inkr.reader.presenter.main.update.edit;

import android.view.View;

import common.ClickHandler;

public final class EditUpdateTitleViewModel_HiltModules implements View.OnClickListener {
    /**
     * Set once in the constructor and passed unchanged on every click.
     */
    private ClickHandler handler;

    public EditUpdateTitleViewModel_HiltModules(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.handleClick(handler);
    }

    public static final class KeyModule {
        public static String viewModelKey() {
            return "com.weldaren.inkr.reader.presenter.main.update.edit.EditUpdateTitleViewModel";
        }
    }
}
