// Stand-in for com.afollestad.materialdialogs.MaterialDialog (Material Dialogs is not served here
// for AndroidX). Written from the app's calls only: a Builder with title, content, contentColor,
// positive/negative buttons and their callbacks, a single-choice item list, and a text input with
// type and length range. It is backed by AppCompat's AlertDialog (setSingleChoiceItems for the
// list, an EditText for the input).
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Unlike the library's MaterialDialog, which is itself a Dialog subclass, this stub only wraps an
 * AlertDialog, so it cannot be passed where a Dialog is expected and offers only show and dismiss
 * of the Dialog methods.
 */
public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder builder;
    private final AlertDialog dialog;
    private EditText inputEditText;
    private ColorStateList inputTextColors;
    private int selectedIndex;

    MaterialDialog(final Builder builder) {
        this.builder = builder;
        selectedIndex = builder.selectedIndex;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context);
        alert.setTitle(builder.title);
        if (builder.content != null) {
            alert.setMessage(builder.content);
        }
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, null);
        }
        if (builder.items != null) {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(builder.context,
                    android.R.layout.simple_list_item_single_choice, builder.items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    if (builder.itemColorSet) {
                        view.setTextColor(builder.itemColor);
                    }
                    return view;
                }
            };
            alert.setSingleChoiceItems(adapter, selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    selectedIndex = which;
                    // Without a positive button a tap is the choice.
                    if (builder.positiveText == null && sendSingleChoice()) {
                        dismiss();
                    }
                }
            });
        }
        if (builder.inputCallback != null) {
            inputEditText = new EditText(builder.context);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                inputEditText.setInputType(builder.inputType);
            }
            inputTextColors = inputEditText.getTextColors();
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkInput();
                }
            });
            FrameLayout frame = new FrameLayout(builder.context);
            int padding = Math.round(20 * builder.context.getResources().getDisplayMetrics().density);
            frame.setPadding(padding, 0, padding, 0);
            frame.addView(inputEditText);
            alert.setView(frame);
        }
        dialog = alert.create();
    }

    public void show() {
        dialog.show();
        if (builder.contentColorSet) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setTextColor(builder.contentColor);
            }
        }
        // Listeners are set on the shown buttons so that a click does not dismiss by itself.
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null && builder.positiveText != null) {
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPositiveClick();
                }
            });
        }
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negative != null && builder.negativeText != null) {
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.onNegativeCallback != null) {
                        builder.onNegativeCallback.onClick(MaterialDialog.this, DialogAction.NEGATIVE);
                    }
                    dismiss();
                }
            });
        }
        if (inputEditText != null) {
            checkInput();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void onPositiveClick() {
        if (!sendSingleChoice()) {
            return;
        }
        if (builder.inputCallback != null) {
            builder.inputCallback.onInput(this, inputEditText.getText());
        }
        if (builder.onPositiveCallback != null) {
            builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
        }
        dismiss();
    }

    // Returns false when the single-choice callback refuses the selection (the dialog stays open).
    private boolean sendSingleChoice() {
        if (builder.listCallbackSingleChoice == null) {
            return true;
        }
        CharSequence text = selectedIndex >= 0 ? builder.items.get(selectedIndex) : null;
        View itemView = null;
        ListView list = dialog.getListView();
        if (list != null && selectedIndex >= 0) {
            itemView = list.getChildAt(selectedIndex - list.getFirstVisiblePosition());
        }
        return builder.listCallbackSingleChoice.onSelection(this, itemView, selectedIndex, text);
    }

    private void checkInput() {
        int length = inputEditText.getText().length();
        boolean valid = (builder.inputAllowEmpty || length > 0)
                && length >= builder.inputMinLength
                && (builder.inputMaxLength <= 0 || length <= builder.inputMaxLength);
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setEnabled(valid);
        }
        // While the length is out of range, this stub recolours the typed text itself and shows no
        // counter. The library instead shows a length-over-maximum counter under the field and
        // puts the error colour on that counter and the field's tint.
        if (builder.inputMaxLength > 0) {
            if (valid) {
                inputEditText.setTextColor(inputTextColors);
            } else {
                inputEditText.setTextColor(builder.inputRangeErrorColor);
            }
        }
    }

    public static class Builder {

        final Context context;
        CharSequence title;
        CharSequence content;
        int contentColor;
        boolean contentColorSet;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositiveCallback;
        SingleButtonCallback onNegativeCallback;
        ArrayList<CharSequence> items;
        int itemColor;
        boolean itemColorSet;
        int selectedIndex = -1;
        ListCallbackSingleChoice listCallbackSingleChoice;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean inputAllowEmpty;
        InputCallback inputCallback;
        int inputType = -1;
        int inputMinLength;
        int inputMaxLength = -1;
        int inputRangeErrorColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            this.contentColorSet = true;
            return this;
        }

        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder items(Collection collection) {
            items = new ArrayList<CharSequence>();
            for (Object item : collection) {
                items.add(item.toString());
            }
            return this;
        }

        public Builder itemsColor(int color) {
            this.itemColor = color;
            this.itemColorSet = true;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallbackSingleChoice = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput,
                InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputRange(int minLength, int maxLength, int errorColor) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            this.inputRangeErrorColor = errorColor;
            return this;
        }

        public Builder inputRangeRes(int minLength, int maxLength, int errorColorRes) {
            return inputRange(minLength, maxLength, ContextCompat.getColor(context, errorColorRes));
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
