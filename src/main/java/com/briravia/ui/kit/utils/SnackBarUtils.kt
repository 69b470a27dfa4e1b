/*
 * Builds a Material Snackbar on the given root and restyles its view before showing it, setting
 * margins, padding, background, text and action colors, and elevation. The message view and action
 * button are found by searching the snackbar's view tree for the first view of each class. An
 * overload taking a string resource id resolves it and delegates to the String version, where any
 * exception is caught and only logged.
 */
package com.briravia.ui.kit.utils

import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.briravia.ui_kit.R

class SnackBarUtils {
    companion object {
        fun showSnackBar(
            root: ViewGroup,
            textContent: String,
            actionContent: String? = null,
            duration: Int = Snackbar.LENGTH_LONG,
            actionCallback: (() -> Unit)? = null,
            anchorView: View? = null
        ) {
            try {
                val context = root.context
                // setAction runs even when actionContent is null, and the Material Snackbar hides
                // its action view for empty text.
                val snackbar = Snackbar.make(
                    root, textContent, duration
                ).setAction(actionContent) {
                    actionCallback?.invoke()
                }

                // toInt truncates the returned floats. Padding later halves lateralSpacing by
                // integer division, so 17px gives 8px on each side.
                val lateralSpacing = MiscUtils.dpToPx(context, 8f).toInt()
                val tabletFooterHeight = MiscUtils.dpToPx(context, 24f).toInt()

                val snackbarView = snackbar.view
                // Sets margins
                val layoutParams = snackbarView.layoutParams
                var marginLayoutParams: ViewGroup.MarginLayoutParams? =
                    null
                // Margins are changed only when the parent supplied MarginLayoutParams; otherwise
                // this step is skipped.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = layoutParams
                }
                if (marginLayoutParams != null) {
                    // Phones get the same spacing on the left, right and bottom, while tablets
                    // change only the bottom margin, using the larger value.
                    if (!MiscUtils.isTablet(context)) {
                        marginLayoutParams.leftMargin = lateralSpacing
                        marginLayoutParams.rightMargin = lateralSpacing
                        marginLayoutParams.bottomMargin = lateralSpacing
                    } else {
                        marginLayoutParams.bottomMargin = tabletFooterHeight
                    }
                }

                // Sets padding
                snackbarView.setPadding(lateralSpacing / 2, 0, lateralSpacing / 2, 0)
                // Sets background content
                snackbarView.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_snack_bar)

                // Find first text view and adjust properties
                val snackBarTextView = findFirstChildOfType(
                    snackbarView, TextView::class.java
                )
                if (snackBarTextView != null) {
                    // Allows up to five lines of message text.
                    snackBarTextView.maxLines = 5
                    snackBarTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_snack_bar_text
                        )
                    )
                    // A dp unit ignores the user's font scale, unlike sp.
                    snackBarTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                }

                // Find first button type view and adjust properties
                val snackBarActionView = findFirstChildOfType(
                    snackbarView, Button::class.java
                )
                if (snackBarActionView != null) {
                    snackBarActionView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_snack_bar_action_text
                        )
                    )
                }

                // Sets elevation
                val snackBarElevation =
                    context.resources.getDimensionPixelSize(R.dimen.elevation_4)
                // The dimension is read in pixels, the unit that View elevation expects.
                snackbarView.elevation = snackBarElevation.toFloat()
                snackbar.anchorView = anchorView
                snackbar.show()
            } catch (e: Throwable) {
                // Logs at verbose level without the exception, so callers get no sign of the
                // failure.
                Log.v("SnackBarUtils", "Error when showing snack bar")
            }
        }

        fun showSnackBar(
            root: ViewGroup,
            textContent: Int,
            actionContent: String? = null,
            duration: Int = Snackbar.LENGTH_LONG,
            actionCallback: (() -> Unit)? = null,
            anchorView: View? = null
        ) {
            // getString throws Resources.NotFoundException for an unknown id here, outside the try
            // block in the String overload.
            showSnackBar(
                root,
                root.context.getString(textContent),
                actionContent,
                duration,
                actionCallback,
                anchorView
            )
        }

        /**
         * Depth-first search: it tests the root itself first, then each child subtree in index
         * order, and returns the first match.
         */
        private fun <T : View?> findFirstChildOfType(
            root: View,
            type: Class<T>
        ): T? {
            // Button extends TextView, so a TextView search can return a Button if one comes
            // earlier in the tree.
            if (type.isInstance(root)) {
                return type.cast(root)
            }

            if (root is ViewGroup) {
                val viewGroup = root
                val childCount = viewGroup.childCount

                for (i in 0 until childCount) {
                    val child = viewGroup.getChildAt(i)
                    val foundView = findFirstChildOfType(child, type)

                    if (foundView != null) return foundView
                }
            }

            return null
        }
    }
}
