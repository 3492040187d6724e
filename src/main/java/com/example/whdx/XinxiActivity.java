/*
 * Builds a tappable list from the labels in buttons and, on a tap, starts NeirongActivity with the
 * params entry at the same position as its "param" extra. The fields layout, list, buttons and
 * params are read only in onCreate and onItemClick, so a subclass that assigns them in an instance
 * initializer changes the whole screen: Java runs that initializer after these field initializers
 * and before onCreate. onResume and onPause report each visit to the analytics agent for timing.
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

/**
 * Lists common information. Tapping a row opens NeirongActivity with the picture's "param".
 */
public class XinxiActivity extends Activity implements AdapterView.OnItemClickListener {
	// Same order as the rows: params[N] is sent for buttons[N]. HuangyeActivity sets its own.
	protected int layout = R.layout.activity_xinxi;
	protected int list = R.id.list_xinxi;
	protected String[] buttons = { "班车信息", "校内电话", "学校机构", "考试信息" };
	protected String[] params = { "banchexinxi", "xiaoneidianhua", "xuexiaojigou", "kaoshixinxi" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);

		ListView listView = (ListView) this.findViewById(list);

		// Each row is a map with the single key "text_xinxi_list", which the adapter binds to the
		// view R.id.text_xinxi_list in every row layout.
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < buttons.length; i++) {
			Map<String, Object> m = new HashMap<String, Object>();
			m.put("text_xinxi_list", buttons[i]);
			data.add(m);
		}

		SimpleAdapter adapter = new SimpleAdapter(this, data,
				R.layout.activity_xinxi_list_item,
				new String[] { "text_xinxi_list" },
				new int[] { R.id.text_xinxi_list });

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, NeirongActivity.class);
		// Position comes straight from the tapped row, so params needs an entry for every row
		// built from buttons.
		intent.putExtra("param", params[position]);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//统计时长
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		//统计时长
		MobclickAgent.onPause(this); // 统计时长
	}
}
