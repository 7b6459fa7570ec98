package com.soldaren.ships;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.RadioButton;

import com.soldaren.AppTestBase;
import com.soldaren.R;
import com.soldaren.activity.HuoPinglunActivity;
import com.soldaren.activity.HuoyuanpinglunActivity;
import com.soldaren.view.IfoDialog;

import java.util.Map;

/** Ship sources and trades put on the server, the message dialog and the comments of the ship screens. */
abstract class ShipsTestBase extends AppTestBase {

    /** Presses OK in the message dialog (IfoDialog) the screen shows. */
    static void confirm(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IfoDialog) ((IfoDialog) f).getDialog().findViewById(R.id.ifo_sure).performClick();
        }
    }

    static boolean showsMessage(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof IfoDialog) return true;
        }
        return false;
    }

    /** From a details screen: writes a comment with the level (its radio button), then opens the comments, which list it. */
    ListView writeComment(Activity details, int level, String text) {
        click(details, R.id.tv_fubu);
        HuoyuanpinglunActivity write = follow(details, HuoyuanpinglunActivity.class);
        ((RadioButton) write.findViewById(level)).setChecked(true);
        type(write, R.id.et_pinglun, text);
        click(write, R.id.but_pubu_ttv);
        waitFor(write::isFinishing);
        click(details, R.id.chakan);
        ListView list = follow(details, HuoPinglunActivity.class).findViewById(R.id.listview_pinglun);
        waitFor(() -> list.getCount() == 1);
        return list;
    }

    /** A ship source owned by userid, stored as Ship/addedit stores it. */
    Map<String, Object> ship(String userid, String title, String start, String end, String tonnage) {
        return record("Ship", userid, "title", title, "start", start, "end", end, "tonnage", tonnage,
                "starttime", "2025-05-01", "endtime", "2025-05-31");
    }

    /** A trade owned by userid, stored as Transaction/addedit stores it. */
    Map<String, Object> trade(String userid, String trade, String chang, String kuan, String shen) {
        return record("Transaction", userid, "trade", trade, "chang", chang, "kuan", kuan, "shen", shen);
    }
}
