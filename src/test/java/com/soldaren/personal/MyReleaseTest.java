package com.soldaren.personal;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.MyReleaseActivity;
import com.soldaren.fragment.ChuanyuanFragment;
import com.soldaren.fragment.LogisrFragment;
import com.soldaren.fragment.QiuZhiZhaoPinFragment;

import org.junit.Test;

/** Job 5, "我的发布": each of the four tabs lists the user's own posts only. */
public class MyReleaseTest extends PersonalTestBase {

    @Test
    public void eachTabListsOnlyOwnPosts() {
        String me = loginAs("laoli");
        String[] modules = {"Advertises", "Emerge", "Ship", "Logistics"};
        for (String m : modules) {
            record(m, me, "title", "mine");
            record(m, "999", "title", "other");
        }
        meTab();
        MyReleaseActivity a = fromMeTab(R.id.my_fabu_layout, MyReleaseActivity.class);
        int tabs = 0;
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof QiuZhiZhaoPinFragment || tab instanceof ChuanyuanFragment || tab instanceof LogisrFragment)) {
                continue;
            }
            ListView list = tab.getView().findViewById(tab instanceof QiuZhiZhaoPinFragment
                    ? R.id.single_listview : R.id.right_listview_f);
            waitFor(() -> rows(list) > 0);
            assertEquals(1, rows(list));
            tabs++;
        }
        assertEquals(4, tabs);
    }
}
