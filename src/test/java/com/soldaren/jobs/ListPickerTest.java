package com.soldaren.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.soldaren.R;
import com.soldaren.activity.ListviewActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rule every form that opens the list picker rests on: the titled list of the options it was given, and the tapped
 * one handed back under "backChoose" with result 1110. (AllianceTest picks through the alliance goods form.)
 */
public class ListPickerTest extends JobsTestBase {

    @Test
    public void theTappedOptionGoesBackWithResult1110() {
        Intent ask = new Intent(app(), ListviewActivity.class).putExtra("setTitle", "有效期")
                .putStringArrayListExtra("chooseList", new ArrayList<>(Arrays.asList("长期", "一个月", "一周")));
        ListviewActivity picker = open(ListviewActivity.class, ask);
        ListView options = picker.findViewById(R.id.choose_list);
        assertEquals("选择有效期", text(picker, R.id.head_title));
        assertArrayEquals(new Object[]{"长期", "一个月", "一周"}, new Object[]{options.getAdapter().getItem(0),
                options.getAdapter().getItem(1), options.getAdapter().getItem(2)});

        tapRow(options, 1);
        assertTrue(picker.isFinishing());
        assertEquals(1110, shadowOf(picker).getResultCode());
        assertEquals("一个月", shadowOf(picker).getResultIntent().getStringExtra("backChoose"));
    }
}
