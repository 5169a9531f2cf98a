/*
 * Checks that GuideOrLeaderAdapter fills the six text views of a guide row from a map of fields. A
 * complete map shows each value, with prefixes and a bracketed level. A sparse map shows "暂无" for
 * each missing field, and the level text depends on whether the key is absent or unknown.
 */
package com.dravevel.android.emergentpro.dao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.daqsoft.emergent.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideOrLeaderAdapterTest {
    /**
     * The order here is the order of every expected list below.
     */
    private static final int[] TEXTS = {R.id.item_guide_tv_name, R.id.item_guide_tv_level, R.id.item_guide_tv_code,
            R.id.item_guide_tv_company, R.id.item_guide_tv_phone, R.id.item_guide_leader_tv_team};

    @Test
    public void rowsShowGuidesWithFallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> full = new HashMap<String, Object>();
        full.put("photo", "upload/guide.png");
        full.put("name", "张三");
        // "guideLevel_3" is expected to show as "【高级】".
        full.put("levels", "guideLevel_3");
        full.put("tourcard", "D-5100");
        full.put("travel", "四川青城旅行社有限公");
        full.put("phone", "13800000000");
        full.put("tname", "一团");
        // This row lacks every field but levels, and level 9 is expected to give an empty level
        // text.
        HashMap<String, Object> sparse = new HashMap<String, Object>();
        sparse.put("levels", "guideLevel_9");
        ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>(Arrays.asList(full, sparse));
        ListView list = new ListView(activity);
        activity.setContentView(list);
        GuideOrLeaderAdapter adapter = new GuideOrLeaderAdapter(activity, rows);
        list.setAdapter(adapter);

        View row = adapter.getView(0, null, list);
        assertEquals(Arrays.asList("张三", "【高级】", "导游证号：D-5100", "四川青城旅行社有限公司", "联系电话：13800000000", "一团"), texts(row));
        // Passing the first row back as convertView checks that each field of a reused row is
        // overwritten, not kept.
        row = adapter.getView(1, row, list);
        assertEquals(Arrays.asList("暂无", "", "导游证号：暂无", "暂无", "联系电话：暂无", "暂无"), texts(row));
        // With no levels key at all, the level reads "【未知】" instead of "".
        sparse.remove("levels");
        assertEquals("【未知】", texts(adapter.getView(1, row, list)).get(1));
    }

    /**
     * Reads the row's texts in TEXTS order as plain strings.
     */
    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<String>();
        for (int id : TEXTS) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
