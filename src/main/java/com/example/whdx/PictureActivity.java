package com.example.whdx;

/**
 * Shows the campus scenery pictures, one under another.
 */
public class PictureActivity extends DituActivity {
	{
		layout = R.layout.activity_picture;
	}
}
