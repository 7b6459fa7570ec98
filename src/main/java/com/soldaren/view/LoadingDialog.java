/*
 * Shows a titleless loading dialog whose optional message travels in the fragment arguments.
 * newInstance is where the message is set, and onCreateView reads it back.
 */
package com.soldaren.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldaren.R;

/**
 * A loading dialog: a spinner with an optional message.
 */
public class LoadingDialog extends DialogFragment {
    private static final String MESSAGE = "message";

    public static LoadingDialog newInstance(String message) {
        LoadingDialog dialog = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // Without arguments, as when the dialog is built by its plain constructor, message is
        // null.
        String message = getArguments() == null ? null : getArguments().getString(MESSAGE);
        TextView text = (TextView) view.findViewById(R.id.loading_message);
        // A null or empty message hides the text view, so the dialog shows only the rest of its
        // layout.
        if (message == null || message.isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(message);
        }
        return view;
    }
}
