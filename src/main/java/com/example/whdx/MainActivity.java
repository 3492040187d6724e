/*
 * Home screen that shows six feature tiles in a grid, plus a banner ad strip, and opens the
 * matching screen when a tile is tapped. onCreate sets the parallel texts and images arrays, then
 * fillMap combines them into maps that SimpleAdapter binds to the icon and caption views of each
 * tile. onItemClick maps the tapped position to a target activity, so the array order and the
 * switch must agree. fillMap reads both arrays, so it has to run after they are assigned.
 */
package com.example.whdx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.YoumiAdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * texts and images are parallel: index i is the caption and icon of tile i, and that index is
	 * also the position handled in onItemClick.
	 */
	private String[] texts = null;
	private Integer[] images = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Order matters, for example index 3 is ic_big_luxian, "出行路线" and, in onItemClick,
		// LuxianActivity.
		images = new Integer[] { R.drawable.ic_big_ditu,
				R.drawable.ic_big_xinxi, R.drawable.ic_big_huangye,
				R.drawable.ic_big_luxian, R.drawable.ic_big_tuce,
				R.drawable.ic_big_fankui };

		texts = new String[] { "校内地图", "常用信息", "商家黄页", "出行路线", "校园风景",
				"意见反馈" };

		GridView gridView = (GridView) findViewById(R.id.gridView1);

		SimpleAdapter simpleAdapter = new SimpleAdapter(this, fillMap(),
				R.layout.activity_main_grid_item, new String[] { "imageView1",
						"textView1" }, new int[] { R.id.imageView1,
						R.id.textView1 });

		// 加载数据
		gridView.setAdapter(simpleAdapter);

		// 设置背景
		gridView.setBackgroundResource(R.drawable.bg);

		// 设置点击监听
		gridView.setOnItemClickListener(this);

		/*
		 * 有米广告主打类 第一个参数，发布id 第二个参数，发布密码 第三个参数，是否测试模式，true表示测试模式
		 */
		YoumiAdManager.getInstance(this).init("YOUR_APP_ID",
				"YOUR_APP_SECRET", false);

		/*
		 * 创建广告条
		 */
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		/*
		 * 获取要嵌入广告条的布局 这里我们取名为 adLayout 的布局
		 */
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);

		// 将广告条加入到布局中
		adLayout.addView(adView);
	}

	/**
	 * Loops over texts.length and indexes images with the same i, so images needs at least as many
	 * entries; called before onCreate assigns texts it throws NullPointerException.
	 */
	public List<Map<String, Object>> fillMap() {
		List<Map<String, Object>> map = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < texts.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			// 设置名称图片，和文本
			item.put("imageView1", images[i]);
			item.put("textView1", texts[i]);
			map.add(item);
		}

		return map;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		switch (position) {
		case 0:
			startActivity(new Intent(this, DituActivity.class));

			break;
		case 1:
			startActivity(new Intent(this, XinxiActivity.class));
			break;
		case 2:
			startActivity(new Intent(this, HuangyeActivity.class));
			break;
		case 3:
			startActivity(new Intent(this, LuxianActivity.class));
			break;
		case 4:
			startActivity(new Intent(this, PictureActivity.class));
			break;
		// The feedback tile has no screen of its own; it reuses NeirongActivity with "param" set
		// to "fankui", the same extra key LuxianActivity fills with route numbers.
		case 5:
			Intent intent_fankui = new Intent();
			intent_fankui.setClass(this, NeirongActivity.class);
			intent_fankui.putExtra("param", "fankui");
			startActivity(intent_fankui);
			break;

		// Positions outside 0 to 5 start nothing.
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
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
