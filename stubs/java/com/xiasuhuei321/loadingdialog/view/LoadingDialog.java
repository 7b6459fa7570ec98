// Small stand-in for xiasuhuei321's LoadingDialog, written for this app: a dialog showing the loading text.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

public class LoadingDialog {
    private final Dialog dialog;
    private final TextView text;

    public enum Speed {
        SPEED_ONE, SPEED_TWO
    }

    public LoadingDialog(Context context) {
        text = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
    }

    public LoadingDialog setLoadingText(String loadingText) {
        text.setText(loadingText);
        return this;
    }

    /**
     * Success and failed texts are ignored here; the library shows them when loading ends.
     */
    public LoadingDialog setSuccessText(String successText) {
        return this;
    }

    public LoadingDialog setFailedText(String failedText) {
        return this;
    }

    public LoadingDialog setInterceptBack(boolean interceptBack) {
        dialog.setCancelable(!interceptBack);
        return this;
    }

    /**
     * Ignored here, like setRepeatCount; the library animates its loading view with it.
     */
    public LoadingDialog setLoadSpeed(Speed speed) {
        return this;
    }

    public LoadingDialog setRepeatCount(int repeatCount) {
        return this;
    }

    public LoadingDialog setDrawColor(int color) {
        text.setTextColor(color);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
