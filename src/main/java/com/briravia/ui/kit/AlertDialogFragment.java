/*
 * Builds and shows a Material alert dialog as a DialogFragment whose whole configuration lives in
 * an arguments Bundle. Callers chain builder(activity), the setters and show(). The setters fill
 * args, create() attaches it as the fragment arguments, and onCreate and onCreateDialog read it
 * back, so the dialog can be rebuilt from its arguments alone. Click and dismiss callbacks are
 * wrapped in ResultReceiver subclasses so they fit in the Bundle as Parcelables. onCreateDialog
 * builds the dialog, its show listener wires the buttons, onStart colours them, and onDismiss
 * calls the dismiss listener only after an action flagged as the user's.
 */
package com.briravia.ui.kit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.briravia.ui_kit.R;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Objects;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Fragment tag passed to the FragmentManager by show(); setTag changes it.
     */
    protected String tag = "AlertDialogFragment";
    protected FragmentActivity activity;
    /**
     * Single store for every setting, read by key in onCreateDialog, onStart, the click handlers
     * and onDismiss; setters throw on null until builder() has created it.
     */
    protected Bundle args;
    /**
     * Assigned in onCreateDialog and used afterwards by onStart and setButtonEvents, so it is null
     * before the dialog is created.
     */
    private AlertDialog alertDialog;
    /**
     * Set by the back key, a cancel or a click that has a listener, and cleared once the dismiss
     * listener has run; it gates that listener.
     */
    private Boolean isUserAction = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads activity and args from the fragment itself, because a recreated instance never
        // went through builder().
        activity = getActivity();
        args = getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Positive and negative buttons fall back to red and primary-label colours when no colour
        // is given, while the neutral button keeps its theme colour. Each stored value is a colour
        // resource id resolved through ContextCompat, not a colour int.
        if (args.containsKey("positiveTextColor")) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), args.getInt("positiveTextColor")));
        }
        else {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_systemRed));
        }
        if (args.containsKey("negativeTextColor")) {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), args.getInt("negativeTextColor")));
        }
        else {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.color_labelPrimary));
        }
        if (args.containsKey("neutralTextColor")) {
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()), args.getInt("neutralTextColor")));
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(Objects.requireNonNull(getActivity()), R.style.INKRAlertDialog);

        // setDialogDefaults also reloads args and activity, then adds title, message, custom view,
        // buttons and items to the builder.
        alertDialog = setDialogDefaults(materialAlertDialogBuilder).create();

        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(R.drawable.bg_dialog_popup);

        // Returning false leaves the back key to normal handling, so the dialog still cancels; the
        // flag only records that the user caused it.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            //  Android phone hardware's back button
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isUserAction = true;
            }
            return false;
        });

        if (args.containsKey("gravity")) {
            // A value stored with setGravity, such as Gravity.BOTTOM, is written straight into the
            // window's layout attributes.
            Objects.requireNonNull(alertDialog.getWindow()).getAttributes().gravity = args.getInt("gravity");
        }

        // Buttons exist only once the dialog is shown, so their click handlers are installed here.
        // Replacing the handlers lets autoDismissed decide whether a click closes the dialog.
        alertDialog.setOnShowListener(dialog -> {
            setButtonEvents();
            //  Make links in the message clickable
            if (alertDialog.findViewById(android.R.id.message) != null) {
                ((TextView) Objects.requireNonNull(alertDialog.findViewById(android.R.id.message))).setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        return alertDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     *  Notifies the dismiss listener only when the dismissal was caused by the user.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismiss from code, or from a button with no listener, leaves isUserAction false, so
        // the listener is skipped.
        if (args.containsKey("onDismissListener") && isUserAction) {
            Parcelable parcelable = args.getParcelable("onDismissListener");
            // The instanceof check skips any value that is not this wrapper type, for example one
            // that was unparcelled through the shared CREATOR as a plain ResultReceiver.
            if (parcelable instanceof AlertDialogFragment.ParcelableOnDismissListener) {
                ((AlertDialogFragment.ParcelableOnDismissListener)parcelable).onDismiss(this);
            }
            isUserAction = false;
        }
    }

    /**
     * Writes into args, which the button handlers read on each click; false keeps the dialog open
     * after a click.
     */
    public void setAutoDismissed(Boolean isAutoDismissed) {
        args.putBoolean("autoDismissed", isAutoDismissed);
    }

    /**
     * Returns null when no layout id was stored, so no custom view is set. The layout id is read
     * from args rather than from the bundle parameter, and the view is inflated with no parent.
     */
    protected View inflateView(Bundle bundle) {
        if (bundle.containsKey("viewId")) {
            return Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(args.getInt("viewId"), null);
        }
        return null;
    }

    private MaterialAlertDialogBuilder setDialogDefaults(MaterialAlertDialogBuilder materialAlertDialogBuilder) {
        args = getArguments();
        activity = getActivity();

        if (args.containsKey("title")) {
            materialAlertDialogBuilder.setTitle(args.getCharSequence("title"));
        }

        if (args.containsKey("message")) {
            materialAlertDialogBuilder.setMessage(args.getCharSequence("message"));
        }

        //  use the custom layout if one was set
        View v = inflateView(args);
        if (v != null) {
            materialAlertDialogBuilder.setView(v);
        }

        if (args.containsKey("positiveButtonText")) {
            // A null listener is passed here because setButtonEvents installs the real click
            // handlers once the dialog is shown.
            materialAlertDialogBuilder.setPositiveButton(args.getCharSequence("positiveButtonText"), null);
        }
        if (args.containsKey("negativeButtonText")) {
            materialAlertDialogBuilder.setNegativeButton(args.getCharSequence("negativeButtonText"), null);
        }
        if (args.containsKey("neutralButtonText")) {
            materialAlertDialogBuilder.setNeutralButton(args.getCharSequence("neutralButtonText"), null);
        }
        if (args.containsKey("items")) {
            // For list items, which is the index of the tapped item, e.g. 2 for the third string.
            materialAlertDialogBuilder.setItems(args.getStringArray("items"), (dialog, which) -> onButtonClicked("itemClickListener", which));
        }

        //  If any of the listeners is not a ParcelableOnClickListener, dismiss the dialog
        if (((args.getParcelable("positiveButtonListener") != null && !(args.getParcelable("positiveButtonListener") instanceof ParcelableOnClickListener))
                || (args.getParcelable("negativeButtonListener") != null && !(args.getParcelable("negativeButtonListener") instanceof ParcelableOnClickListener))
                || (args.getParcelable("neutralButtonListener") != null && !(args.getParcelable("neutralButtonListener") instanceof ParcelableOnClickListener))
                || (args.getParcelable("itemClickListener") != null && !(args.getParcelable("itemClickListener") instanceof ParcelableOnClickListener)))) {
            try {
                // Errors from dismissing a dialog that is not yet attached, or whose state was
                // already saved, are swallowed.
                this.dismissAllowingStateLoss();
            }
            catch (NullPointerException | IllegalStateException e) {
            }
        }
        return materialAlertDialogBuilder;
    }

    private void setButtonEvents() {
        if (args.containsKey("positiveButtonText")) {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
                onButtonClicked("positiveButtonListener", AlertDialog.BUTTON_POSITIVE);
                // Missing autoDismissed counts as true, so a click closes the dialog unless
                // setAutoDismissed(false) was called.
                if (args.getBoolean("autoDismissed", true)) {
                    this.dismissAllowingStateLoss();
                }
            });
        }
        if (args.containsKey("negativeButtonText")) {
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view1 -> {
                onButtonClicked("negativeButtonListener", AlertDialog.BUTTON_NEGATIVE);
                if (args.getBoolean("autoDismissed", true)) {
                    this.dismissAllowingStateLoss();
                }
            });
        }
        if (args.containsKey("neutralButtonText")) {
            alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view1 -> {
                onButtonClicked("neutralButtonListener", AlertDialog.BUTTON_NEUTRAL);
                if (args.getBoolean("autoDismissed", true)) {
                    this.dismissAllowingStateLoss();
                }
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel from the back key, or from a touch outside the dialog, counts as user action
        // for onDismiss.
        isUserAction = true;
    }

    private void onButtonClicked(String buttonType, int which) {
        // Looks the listener up by its key, e.g. positiveButtonListener, and passes which
        // (BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL or an item index) along with the full
        // args.
        ParcelableOnClickListener parcelableOnClickListener = (ParcelableOnClickListener) getArguments().getParcelable(buttonType);
        if (parcelableOnClickListener != null) {
            // The flag is set only when a listener exists, so a click on a button with no listener
            // does not trigger onDismiss.
            isUserAction = true;
            parcelableOnClickListener.onClick(this, which, args);
        }
    }

    /**
     * Must be called first: it creates a fresh args Bundle, and calling it again discards every
     * earlier setting.
     */
    public AlertDialogFragment builder(FragmentActivity context) {
        activity = context;
        args = new Bundle();
        return this;
    }

    public AlertDialogFragment addArguments(Bundle bundle) {
        // Copies every entry in, overwriting keys that are already set, such as title.
        args.putAll(bundle);
        return this;
    }

    public AlertDialogFragment setTitle(int resId) {
        // The resource overloads resolve text right away through the activity passed to builder(),
        // so they need it to be non-null.
        return setTitle(activity.getString(resId));
    }

    public AlertDialogFragment setTitle(CharSequence title) {
        args.putCharSequence("title", title);
        return this;
    }

    public AlertDialogFragment setMessage(int resId) {
        return setMessage(activity.getString(resId));
    }

    public AlertDialogFragment setMessage(CharSequence message) {
        args.putCharSequence("message", message);
        return this;
    }

    public AlertDialogFragment setPositiveButton(int resId, OnClickListener onClickListener) {
        return setPositiveButton(activity.getString(resId), onClickListener);
    }

    public AlertDialogFragment setPositiveButton(CharSequence positiveButtonText, OnClickListener onClickListener) {
        args.putCharSequence("positiveButtonText", positiveButtonText);
        // A null listener is stored as null, so the button still shows and dismisses but calls
        // back nothing.
        args.putParcelable("positiveButtonListener", createParcelableOnClickListener(onClickListener));
        return this;
    }

    public AlertDialogFragment setPositiveButtonTextColor(int color) {
        // Expects a colour resource id such as R.color.x, because onStart resolves it with
        // ContextCompat.getColor.
        args.putInt("positiveTextColor", color);
        return this;
    }

    public AlertDialogFragment setNegativeButton(int resId, OnClickListener onClickListener) {
        return setNegativeButton(activity.getString(resId), onClickListener);
    }

    public AlertDialogFragment setNegativeButton(CharSequence negativeButtonText, OnClickListener onClickListener) {
        args.putCharSequence("negativeButtonText", negativeButtonText);
        args.putParcelable("negativeButtonListener", createParcelableOnClickListener(onClickListener));
        return this;
    }

    public AlertDialogFragment setNegativeButtonTextColor(int color) {
        args.putInt("negativeTextColor", color);
        return this;
    }

    public AlertDialogFragment setNeutralButton(int resId, OnClickListener onClickListener) {
        return setNeutralButton(activity.getString(resId), onClickListener);
    }

    public AlertDialogFragment setNeutralButton(CharSequence neutralButtonText, OnClickListener onClickListener) {
        args.putCharSequence("neutralButtonText", neutralButtonText);
        args.putParcelable("neutralButtonListener", createParcelableOnClickListener(onClickListener));
        return this;
    }

    public AlertDialogFragment setNeutralTextColor(int color) {
        args.putInt("neutralTextColor", color);
        return this;
    }

    public AlertDialogFragment setOnDismissListener(OnDismissListener onDismissListener) {
        // Passing null leaves any earlier dismiss listener in place.
        if (onDismissListener == null)
            return this;

        ParcelableOnDismissListener parcelableOnDismissListener = new AlertDialogFragment.ParcelableOnDismissListener() {
            @Override
            public void onDismiss(AlertDialogFragment dialog) { onDismissListener.onDismiss(dialog); }
        };

        args.putParcelable("onDismissListener", parcelableOnDismissListener);
        return this;
    }

    public AlertDialogFragment setItems(String[] items, OnClickListener onClickListener) {
        args.putStringArray("items", items);
        args.putParcelable("itemClickListener", createParcelableOnClickListener(onClickListener));
        return this;
    }

    public AlertDialogFragment setView(int layoutId) {
        args.putInt("viewId", layoutId);
        return this;
    }

    public AlertDialogFragment setGravity(int gravity) {
        args.putInt("gravity", gravity);
        return this;
    }

    public AlertDialogFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Generic setters let callers put extra values in args; click listeners receive these back
     * through their args parameter.
     */
    public AlertDialogFragment setString(String key, CharSequence value) {
        args.putCharSequence(key, value);
        return this;
    }

    public AlertDialogFragment setBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    public AlertDialogFragment setSerialize(String key, Serializable value) {
        args.putSerializable(key, value);
        return this;
    }

    public AlertDialogFragment create() {
        // Attaches args as the fragment arguments; show() calls this itself.
        this.setArguments(args);
        return this;
    }

    public AlertDialogFragment show() {
        create();
        try {
            // The super call reaches DialogFragment's own show, skipping the throwing override
            // below.
            super.show(activity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException ex) {
            //  State already saved: mark the dialog as shown and commit allowing state loss
            try {
                // Sets DialogFragment's private mShownByMe and mDismissed through reflection
                // before the manual commit. Any reflection failure is ignored, and the fragment is
                // still added.
                Field f = DialogFragment.class.getDeclaredField("mShownByMe");
                f.setAccessible(true);
                f.set(this, true);

                f = DialogFragment.class.getDeclaredField("mDismissed");
                f.setAccessible(true);
                f.set(this, false);
            } catch (final Exception e) {
                // ignore
            }

            final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.add(this, tag);
            // Lets the add go ahead even after the host's state has been saved; that state is not
            // kept in the saved instance state.
            transaction.commitAllowingStateLoss();
        }
        return this;
    }

    // Remove DialogFragment overloaded methods from builder
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The inherited show variants are blocked, so every show goes through show(), which
        // attaches args first.
        throw new NoSuchMethodError("Please use AlertDialogFragment.show()!");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        throw new NoSuchMethodError("Please use AlertDialogFragment.show()!");
    }

    public interface OnClickListener {
        void onClick(AlertDialogFragment dialog, int which, Bundle args);
    }

    //  Pass on the dismiss action of an alert dialog
    public interface OnDismissListener {
        void onDismiss(AlertDialogFragment dialog);
    }

    /**
     * Returns null for a null listener, so the Bundle holds no entry that onButtonClicked could
     * call.
     */
    protected ParcelableOnClickListener createParcelableOnClickListener(OnClickListener onClickListener) {
        if (onClickListener == null)
            return null;

        return new ParcelableOnClickListener() {
            @Override
            public void onClick(AlertDialogFragment dialog, int which, Bundle args) { onClickListener.onClick(dialog, which, args); }
        };
    }

    /**
     * Subclassing ResultReceiver with a null Handler makes the listener Parcelable, so it can be
     * stored in a Bundle. The constructor is package-private, so subclasses must live in this
     * package, like the anonymous ones here.
     */
    public static abstract class ParcelableOnClickListener extends ResultReceiver implements OnClickListener {
        /**
         * Unparcelling through this creator yields a plain ResultReceiver rather than a listener,
         * which is why readers check the type with instanceof.
         */
        public static final Creator<ResultReceiver> CREATOR = ResultReceiver.CREATOR;

        ParcelableOnClickListener() { super(null); }

        public abstract void onClick(AlertDialogFragment dialog, int which, Bundle args);
    }


    //  This for passing dismiss events
    public static abstract class ParcelableOnDismissListener extends ResultReceiver implements OnDismissListener {
        public static final Creator<ResultReceiver> CREATOR = ResultReceiver.CREATOR;

        /**
         * Built like the click wrapper, so the dismiss callback can be stored in args under
         * onDismissListener.
         */
        ParcelableOnDismissListener() { super(null); }

        public abstract void onDismiss(AlertDialogFragment dialog);
    }
}
