/*
 * Shows a titleless dialog whose message text is the fragment's tag, and reports which of its two
 * buttons was pressed. With a listener set, a press goes only to the listener, along with the tag
 * and position 0, and the dialog stays open unless the listener closes it. Without a listener,
 * either button just dismisses the dialog.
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
 * A message dialog whose text is the tag given to show(); the buttons go to the chooseDialogListener,
 * or just close the dialog when none is set.
 */
public class IfoDialog extends DialogFragment implements View.OnClickListener {
    private chooseDialogListener chooseListener;

    public enum Type {
        SURE, CANCEL
    }

    public interface chooseDialogListener {
        void getChoose(Type type, String tag, int position);
    }

    public void setChooseListener(chooseDialogListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 hides the title bar and keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ifo, container, false);
        ((TextView) view.findViewById(R.id.ifo_message)).setText(getTag());
        view.findViewById(R.id.ifo_sure).setOnClickListener(this);
        view.findViewById(R.id.ifo_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the sure button, which here means the cancel button, counts as
        // CANCEL.
        Type type = v.getId() == R.id.ifo_sure ? Type.SURE : Type.CANCEL;
        if (chooseListener != null) {
            chooseListener.getChoose(type, getTag(), 0);
        } else {
            dismiss();
        }
    }
}
