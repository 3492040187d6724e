package com.example.whdx;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/**
 * Shows the campus map picture.
 */
public class DituActivity extends Activity {
	// PictureActivity sets its own.
	protected int layout = R.layout.activity_ditu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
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
