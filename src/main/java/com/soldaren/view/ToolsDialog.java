/*
 * Shows a titleless dialog of tools for an item and passes the chosen tool to the ChooseCallback
 * as one of the TOTOP, CHANGE or DELETE strings. The top entry is visible only when the tag given
 * to show is exactly "zhiding"; any other tag, or none, hides it. Choosing a tool does not close
 * the dialog here. Only the cancel entry, or any other view routed to onClick, dismisses it.
 */
package com.soldaren.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldaren.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The row tools of a published item: top (only when shown with the tag "zhiding"), edit, delete and cancel.
 * The chosen tool goes to the ChooseCallback, which closes the dialog itself.
 */
public class ToolsDialog extends DialogFragment implements View.OnClickListener {
    public static final String TOTOP = "totop";
    public static final String CHANGE = "change";
    public static final String DELETE = "delete";

    /**
     * StringDef with source retention lets lint check that only these three constants are passed
     * to choose. It adds nothing at run time.
     */
    @StringDef({TOTOP, CHANGE, DELETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToolsType {
    }

    public interface ChooseCallback {
        void choose(@ToolsType String type);
    }

    private ChooseCallback chooseCallback;

    public void setChooseCallback(ChooseCallback chooseCallback) {
        this.chooseCallback = chooseCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tools, container, false);
        View top = view.findViewById(R.id.tools_top);
        // equals is called on the literal, so a null tag yields false rather than an exception.
        top.setVisibility("zhiding".equals(getTag()) ? View.VISIBLE : View.GONE);
        top.setOnClickListener(this);
        view.findViewById(R.id.tools_edit).setOnClickListener(this);
        view.findViewById(R.id.tools_delete).setOnClickListener(this);
        view.findViewById(R.id.tools_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tools_top) {
            chooseCallback.choose(TOTOP);
        } else if (id == R.id.tools_edit) {
            chooseCallback.choose(CHANGE);
        } else if (id == R.id.tools_delete) {
            chooseCallback.choose(DELETE);
        } else {
            dismiss();
        }
    }
}
