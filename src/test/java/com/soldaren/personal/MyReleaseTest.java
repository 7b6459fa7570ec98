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

import java.util.Collections;

/** Job 5, "我的发布": each of the four tabs lists the user's own posts only. */
public class MyReleaseTest extends PersonalTestBase {

    @Test
    public void eachTabListsOnlyOwnPosts() {
        String me = loginAs("laoli");
        String[] modules = {"Advertises", "Emerge", "Ship", "Logistics"};
        for (String m : modules) {
            server.table(m).save(me, Collections.singletonMap("title", "mine"));
            server.table(m).save("999", Collections.singletonMap("title", "other"));
        }
        meTab();
        click(index, R.id.my_fabu_layout);
        MyReleaseActivity a = follow(index, MyReleaseActivity.class);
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
