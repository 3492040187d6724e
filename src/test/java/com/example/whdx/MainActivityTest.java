/*
 * Checks the home grid after a full setup: six cells with the expected labels in order, each with
 * an icon, and each tap starting the screen class at the same index. It also checks the extra of
 * the last tap and that the ad container holds one view.
 */
package com.example.whdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void gridShowsSixEntriesAndEachTapOpensItsScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		String[] labels = { "校内地图", "常用信息", "商家黄页", "出行路线", "校园风景", "意见反馈" };
		Class<?>[] screens = { DituActivity.class, XinxiActivity.class, HuangyeActivity.class,
				LuxianActivity.class, PictureActivity.class, NeirongActivity.class };

		assertEquals(6, grid.getAdapter().getCount());
		Intent intent = null;
		for (int i = 0; i < 6; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
			assertNotNull(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable());
			// Confirms the adapter inflates the cell layout alone, not the activity layout that
			// holds the grid.
			assertNull(cell.findViewById(R.id.gridView1));
			grid.performItemClick(cell, i, i);
			// Consumes this tap's intent, so the next iteration reads only the next tap's.
			intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
		}
		// After the loop the intent is from the sixth tap, the feedback cell that opens
		// NeirongActivity.
		assertEquals("fankui", intent.getStringExtra("param"));
		assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adLayout)).getChildCount());
	}
}
