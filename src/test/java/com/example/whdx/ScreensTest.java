/*
 * Checks each list screen end to end: tap clicks a row, asserts that the started intent targets
 * NeirongActivity with the expected "param", then builds that NeirongActivity from the intent.
 * content takes the first child of its R.id.LinearLayout, and picture names an ImageView's
 * drawable by resource entry name, so the tests compare names rather than pixels. The map and
 * scenery screens are checked the same way directly.
 */
package com.example.whdx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/** Taps row position of the list and returns the NeirongActivity that the tap asked for. */
	static Activity tap(Activity activity, int listId, int position, String param) {
		ListView list = (ListView) activity.findViewById(listId);
		// No row view is passed; XinxiActivity's onItemClick reads only the position.
		list.performItemClick(null, position, position);
		// Consumes the intent, so calling tap again in a loop sees only its own tap.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(NeirongActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(param, intent.getStringExtra("param"));
		return Robolectric.buildActivity(NeirongActivity.class, intent).setup().get();
	}

	/** The drawable name that view, an ImageView, shows. */
	static String picture(View view) {
		// Works only for drawables loaded from a resource, where Robolectric records the id.
		int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
		return view.getResources().getResourceEntryName(id);
	}

	static View content(Activity neirong) {
		// Whatever NeirongActivity added first, a picture or a scroll view of text.
		return ((ViewGroup) neirong.findViewById(R.id.LinearLayout)).getChildAt(0);
	}

	@Test
	public void everyBusRouteOpensItsOwnPicture() {
		Activity activity = Robolectric.buildActivity(LuxianActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list_luxian);
		assertEquals(36, list.getAdapter().getCount());
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			String route = ((Map<?, ?>) list.getAdapter().getItem(i)).get("text_xinxi_list").toString();
			// The label with "路" removed is both the expected param and the picture suffix: a row
			// labelled "5路" must send "5" and show "l5".
			String number = route.replace("路", "");
			assertEquals("l" + number, picture(content(tap(activity, R.id.list_luxian, i, number))));
		}
	}

	@Test
	public void commonInformationRowsOpenTheirPictures() {
		Activity activity = Robolectric.buildActivity(XinxiActivity.class).setup().get();
		String[] params = { "banchexinxi", "xiaoneidianhua", "xuexiaojigou", "kaoshixinxi" };
		// The last picture differs from its param, so picture names cannot be derived from params
		// here.
		String[] pictures = { "banchexinxi", "xiaoneidianhua", "xuexiaojigou", "kaoshi" };
		assertEquals(4, ((ListView) activity.findViewById(R.id.list_xinxi)).getAdapter().getCount());
		for (int i = 0; i < params.length; i++) {
			assertEquals(pictures[i], picture(content(tap(activity, R.id.list_xinxi, i, params[i]))));
		}
	}

	@Test
	public void yellowPagesRowsOpenTheirTexts() {
		Activity activity = Robolectric.buildActivity(HuangyeActivity.class).setup().get();
		String[] params = { "canyin", "yinhang", "yule" };
		// Each text is only checked by its beginning, so later entries may change freely.
		String[] firstEntries = { "西域风情馆", "中国工商银行(洪山支行)", "阳光钱柜KTV" };
		assertEquals(3, ((ListView) activity.findViewById(R.id.list_huangye)).getAdapter().getCount());
		for (int i = 0; i < params.length; i++) {
			ScrollView scroll = (ScrollView) content(tap(activity, R.id.list_huangye, i, params[i]));
			assertTrue(((TextView) scroll.getChildAt(0)).getText().toString().startsWith(firstEntries[i]));
		}
	}

	@Test
	public void mapAndSceneryShowTheirPictures() {
		// The map picture is the direct first child of the content view.
		View map = Robolectric.buildActivity(DituActivity.class).setup().get().findViewById(android.R.id.content);
		assertEquals("ditu", picture(((ViewGroup) map).getChildAt(0)));
		View scenery = Robolectric.buildActivity(PictureActivity.class).setup().get().findViewById(android.R.id.content);
		// The scenery pictures sit two levels below the content view, inside the first child of
		// its first child.
		ViewGroup pictures = (ViewGroup) ((ViewGroup) ((ViewGroup) scenery).getChildAt(0)).getChildAt(0);
		assertEquals(3, pictures.getChildCount());
		for (int i = 0; i < 3; i++) {
			assertEquals("fengjing" + (i + 1), picture(pictures.getChildAt(i)));
		}
	}
}
