/*
 * Dialog built from a layout with a message and two buttons. The Builder takes the message and
 * each button's label and listener; create inflates the given layout, which holds the views
 * message, positiveButton and negativeButton, and a tapped button calls its listener with the
 * dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
package com.eltavik.oil.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.eltavik.oil.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Holds the message, labels and listeners until create. Every setter returns the same builder
     * so calls can be chained, and a later call overwrites an earlier value.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the given layout. The layout must hold a TextView
         * message and Buttons positiveButton and negativeButton, since all three are cast without
         * checks.
         */
        public CustomDialog create(int layoutId) {
            final CustomDialog dialog = new CustomDialog(context);
            // The title-less window must be requested before setContentView below, because Android
            // refuses window features once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(layoutId, null);
            ((TextView) layout.findViewById(R.id.message)).setText(message);
            // Both buttons are always bound, so a button whose setter was never called gets no
            // label and no listener.
            bind(dialog, layout.findViewById(R.id.positiveButton), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bind(dialog, layout.findViewById(R.id.negativeButton), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Tapping a button does not dismiss the dialog here; closing it is left to the listener,
         * which gets the dialog and the which code.
         */
        private void bind(final CustomDialog dialog, Button button, String text,
                          final DialogInterface.OnClickListener listener, final int which) {
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so each button needs its setter
                    // called with a listener before it can be tapped.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
