/*
 * Runs a countdown on a view: each tick shows the whole seconds left with a 秒 suffix and disables
 * the view, and the finish re-enables it with a closing label. An optional TimeChoose listener,
 * set through setTimeChoose, gets true on every tick and false once at finish. The isIndex flag
 * swaps the finish label and clears the background.
 */
package com.soldaren.tools;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Times<T extends View> extends CountDownTimer {
    private Boolean haveBackground = true;
    private Boolean isIndex = false;
    /**
     * Only a Button or TextView is changed by onTick and onFinish; any other view type is left as
     * it is.
     */
    private T getAutoCode;
    private Context context;
    private TimeChoose timeChoose;

    public Times(Context context, long millisInFuture, long countDownInterval, T getAutoCode) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.getAutoCode = getAutoCode;
    }

    public Times(Context context, long millisInFuture, long countDownInterval, T getAutoCode, Boolean haveBackground) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.getAutoCode = getAutoCode;
        this.haveBackground = haveBackground;
    }

    public Times(Context context, long millisInFuture, long countDownInterval, T getAutoCode, Boolean haveBackground, Boolean isIndex) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.getAutoCode = getAutoCode;
        this.haveBackground = haveBackground;
        this.isIndex = isIndex;
    }

    /**
     * Integer division truncates, so with 59,400 ms left the label reads 59秒.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Button is checked before TextView because Button extends TextView, so with isIndex a
        // Button stays disabled during the count while a plain TextView is re-enabled.
        if (getAutoCode instanceof Button) {
            ((Button) getAutoCode).setText(millisUntilFinished / 1000 + "秒");
            // The listener is called with true on every tick, not only the first, so it must
            // accept repeated calls.
            if (timeChoose != null) {
                timeChoose.timeState(true);
            }
            ((Button) getAutoCode).setEnabled(false);


        } else if (getAutoCode instanceof TextView) {
            ((TextView) getAutoCode).setText(millisUntilFinished / 1000 + "秒");

            if (timeChoose != null) {
                timeChoose.timeState(true);
            }
            ((TextView) getAutoCode).setEnabled(false);

            // With isIndex the view stays clickable during the count, and its background is made
            // transparent.
            if (isIndex) {
                ((TextView) getAutoCode).setEnabled(true);
                ((TextView) getAutoCode).setBackgroundColor(Color.TRANSPARENT);
            }
        }

    }

    @Override
    public void onFinish() {

        // The listener hears false before the view is enabled and relabelled.
        if (timeChoose != null) {
            timeChoose.timeState(false);
        }
        if (getAutoCode instanceof Button) {
            ((Button) getAutoCode).setEnabled(true);
            if (isIndex) {
                ((Button) getAutoCode).setEnabled(true);
                ((Button) getAutoCode).setBackgroundColor(Color.TRANSPARENT);
                ((Button) getAutoCode).setText("正在跳转中");
            } else {
                ((Button) getAutoCode).setText("重新获取");
            }
        } else if (getAutoCode instanceof TextView) {
            ((TextView) getAutoCode).setEnabled(true);
            // The view was already enabled just above, so only the background and label differ
            // from the non-index case.
            if (isIndex) {
                ((TextView) getAutoCode).setBackgroundColor(Color.TRANSPARENT);
                ((TextView) getAutoCode).setText("正在跳转中");
            } else {
                ((TextView) getAutoCode).setText("重新获取");
            }
        }


    }

    /**
     * Ticks that run before this is set skip the listener, since each call checks for null.
     */
    public void setTimeChoose(TimeChoose timeChoose) {
        this.timeChoose = timeChoose;
    }

    /**
     * The callback gets true while counting and false once finished.
     */
    public interface TimeChoose {
        void timeState(Boolean choose);
    }
}
