package com.soldaren.utils;

import android.widget.TextView;

public class FocusaUtils {
    private static void clearFouce(TextView t) {
        t.setFocusable(false);
        t.setFocusableInTouchMode(false);
    }
    public static void isphone(TextView t, String ss) {
        if (!ss.trim().isEmpty()) {
            String[] s = ss.trim().split("\\D+");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length; i++) {
                sb.append(s[i]);
            }
            if (sb.toString().isEmpty()) {
                clearFouce(t);
                t.setText(ss);
            } else {
                t.setText(sb.toString());
            }
        } else {
            clearFouce(t);
            t.setText(ss);
        }
    }

}
