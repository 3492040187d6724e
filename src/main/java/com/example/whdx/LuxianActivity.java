/*
 * Shows a fixed list of bus route labels and, when a row is tapped, opens NeirongActivity with
 * that route's number in the "param" string extra. onCreate wraps each label in a one-entry map,
 * hands the list to a SimpleAdapter that fills one row layout per entry, and registers this
 * activity as the list's click listener. onItemClick turns the clicked position back into a route
 * number through a switch whose cases mirror the label array. The resume and pause hooks report
 * time on this screen to the analytics agent.
 */
package com.example.whdx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LuxianActivity extends Activity implements AdapterView.OnItemClickListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luxian);

		ListView listView = (ListView) this.findViewById(R.id.list_luxian);

		// Each row's data is a single-entry map whose key must equal the "from" key given to
		// SimpleAdapter below, or the row text stays blank.
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

		// Row order here is the click position used by onItemClick, so adding or moving a route
		// also needs the matching case there.
		String[] buttons = { "522路", "587路", "606路", "402路", "14路", "411路",
				"552路", "578路", "701路", "709路", "15路", "18路", "25路", "59路",
				"66路", "401路", "413路", "510路", "515路", "518路", "521路",
				"536路", "538路", "572路", "581路", "583路", "593路", "596路",
				"601路", "702路", "703路", "715路", "724路", "728路", "901路",
				"907路" };

		// One map per label, in array order, so list position i shows buttons[i].
		for (int i = 0; i < buttons.length; i++) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("text_xinxi_list", buttons[i]);
			data.add(m);
		}

		// SimpleAdapter copies each map's "text_xinxi_list" value into the view with id
		// text_xinxi_list inside activity_xinxi_list_item; the key array and id array are paired
		// index by index.
		SimpleAdapter adapter = new SimpleAdapter(this, data,
				R.layout.activity_xinxi_list_item,
				new String[] { "text_xinxi_list" },
				new int[] { R.id.text_xinxi_list });

		listView.setAdapter(adapter);

		// Without this registration the rows still render but taps reach no code.
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A new Intent is built on every tap, so an extra from an earlier tap cannot carry over.
		Intent intent = new Intent();

		intent.setClass(this, NeirongActivity.class);

		// Each case sends the route number without the "路" suffix, for example position 4 shows
		// "14路" and sends "14"; the target screen receives only this string, not the label.
		switch (position) {
		case 0:

			intent.putExtra("param", "522");
			startActivity(intent);

			break;
		case 1:

			intent.putExtra("param", "587");
			startActivity(intent);
			break;
		case 2:
			intent.putExtra("param", "606");
			startActivity(intent);
			break;
		case 3:
			intent.putExtra("param", "402");
			startActivity(intent);
			break;
		case 4:
			intent.putExtra("param", "14");
			startActivity(intent);
			break;
		case 5:
			intent.putExtra("param", "411");
			startActivity(intent);
			break;
		case 6:
			intent.putExtra("param", "552");
			startActivity(intent);
			break;
		case 7:
			intent.putExtra("param", "578");
			startActivity(intent);
			break;
		case 8:

			intent.putExtra("param", "701");
			startActivity(intent);

			break;
		case 9:

			intent.putExtra("param", "709");
			startActivity(intent);
			break;
		case 10:

			intent.putExtra("param", "15");
			startActivity(intent);
			break;
		case 11:
			intent.putExtra("param", "18");
			startActivity(intent);
			break;
		case 12:
			intent.putExtra("param", "25");
			startActivity(intent);
			break;
		case 13:
			intent.putExtra("param", "59");
			startActivity(intent);
			break;
		case 14:
			intent.putExtra("param", "66");
			startActivity(intent);
			break;
		case 15:

			intent.putExtra("param", "401");
			startActivity(intent);

			break;
		case 16:

			intent.putExtra("param", "413");
			startActivity(intent);
			break;
		case 17:

			intent.putExtra("param", "510");
			startActivity(intent);
			break;
		case 18:
			intent.putExtra("param", "515");
			startActivity(intent);
			break;
		case 19:
			intent.putExtra("param", "518");
			startActivity(intent);
			break;
		case 20:
			intent.putExtra("param", "521");
			startActivity(intent);
			break;
		case 21:
			intent.putExtra("param", "536");
			startActivity(intent);
			break;
		case 22:

			intent.putExtra("param", "538");
			startActivity(intent);

			break;
		case 23:

			intent.putExtra("param", "572");
			startActivity(intent);
			break;
		case 24:

			intent.putExtra("param", "581");
			startActivity(intent);
			break;
		case 25:
			intent.putExtra("param", "583");
			startActivity(intent);
			break;
		case 26:
			intent.putExtra("param", "593");
			startActivity(intent);
			break;
		case 27:
			intent.putExtra("param", "596");
			startActivity(intent);
			break;
		case 28:
			intent.putExtra("param", "601");
			startActivity(intent);
			break;
		case 29:

			intent.putExtra("param", "702");
			startActivity(intent);

			break;
		case 30:

			intent.putExtra("param", "703");
			startActivity(intent);
			break;
		case 31:

			intent.putExtra("param", "715");
			startActivity(intent);
			break;
		case 32:
			intent.putExtra("param", "724");
			startActivity(intent);
			break;
		case 33:
			intent.putExtra("param", "728");
			startActivity(intent);
			break;
		case 34:
			intent.putExtra("param", "901");
			startActivity(intent);
			break;
		case 35:
			intent.putExtra("param", "907");
			startActivity(intent);
			break;

		// A position with no case, such as a label appended to the array alone, starts nothing.
		default:
			break;
		}

	}
	@Override
	protected void onResume() {
		super.onResume();
		//统计时长
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		// This call pairs with the one in onResume so the agent can measure each visit.
		super.onPause();
		//统计时长
		MobclickAgent.onPause(this); // 统计时长
	}
}
