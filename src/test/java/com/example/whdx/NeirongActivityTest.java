/*
 * Opens NeirongActivity with a chosen "param" extra and inspects the first child of
 * R.id.LinearLayout: a text for "fankui", nothing for "999", and for "522" a picture whose image
 * matrix follows touch gestures. touch builds synthetic multi-pointer events and matrix reads back
 * scale and translation, so each gesture test checks the drag and zoom arithmetic against exact
 * numbers. Every test starts from a new activity, so the matrix begins at identity.
 */
package com.example.whdx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NeirongActivityTest {
	private static ViewGroup open(String param) {
		Intent intent = new Intent().putExtra("param", param);
		NeirongActivity activity = Robolectric.buildActivity(NeirongActivity.class, intent).setup().get();
		return (ViewGroup) activity.findViewById(R.id.LinearLayout);
	}

	/** Dispatches action to view with one pointer per (x, y) pair in xy. */
	private static void touch(ImageView view, int action, float... xy) {
		// Pairs are read in order; an odd trailing value is dropped by the integer division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Both times are 0 and the remaining fields stay neutral, so only the action, pointer ids
		// and coordinates matter to the picture's listener.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * Pointer index 1 is packed into the action bits, so these describe the second finger going
	 * down or up.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	private static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/** Scale x, scale y, translation x, translation y of the picture's matrix. */
	private static float[] matrix(ImageView view) {
		float[] v = new float[9];
		view.getImageMatrix().getValues(v);
		return new float[] { v[Matrix.MSCALE_X], v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y] };
	}

	@Test
	public void feedbackShowsTheContactText() {
		TextView text = (TextView) ((ScrollView) open("fankui").getChildAt(0)).getChildAt(0);
		assertTrue(text.getText().toString().contains("Email: feedback@devteam.example"));
	}

	@Test
	public void paramMatchingNoBranchLeavesTheScreenEmpty() {
		// No branch matches "999", so no child is added.
		assertEquals(0, open("999").getChildCount());
	}

	@Test
	public void oneFingerDragsThePictureByItsOffset() {
		ImageView picture = (ImageView) open("522").getChildAt(0);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 130, 150);
		// Moving from (100, 100) to (130, 150) gives translation (30, 50) at scale 1.
		assertArrayEquals(new float[] { 1, 1, 30, 50 }, matrix(picture), 0.001f);
	}

	@Test
	public void twoFingersZoomByNewOverOldSpacingAboutTheirMidpoint() {
		ImageView picture = (ImageView) open("522").getChildAt(0);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, SECOND_DOWN, 100, 100, 200, 100);
		// Scaling by 1.5 about (150, 100) moves the origin to 150 - 1.5 * 150 = -75 and 100 - 1.5
		// * 100 = -50.
		touch(picture, MotionEvent.ACTION_MOVE, 75, 100, 225, 100);
		// spacing 100 -> 150 about (150, 100)
		assertArrayEquals(new float[] { 1.5f, 1.5f, -75, -50 }, matrix(picture), 0.001f);
	}

	@Test
	public void pinchStartingUnderTenPixelsApartIsIgnored() {
		ImageView picture = (ImageView) open("522").getChildAt(0);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		// The two fingers start 5 pixels apart, below the threshold, so the later move to 200
		// apart changes nothing.
		touch(picture, SECOND_DOWN, 100, 100, 105, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
		assertArrayEquals(new float[] { 1, 1, 0, 0 }, matrix(picture), 0.001f);
	}

	@Test
	public void liftingTheSecondFingerStopsTheGesture() {
		ImageView picture = (ImageView) open("522").getChildAt(0);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		touch(picture, SECOND_DOWN, 100, 100, 200, 100);
		// After the second finger lifts, a move of the remaining finger to (140, 130) neither
		// drags nor zooms, so the matrix stays identity.
		touch(picture, SECOND_UP, 100, 100, 200, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 140, 130);
		assertArrayEquals(new float[] { 1, 1, 0, 0 }, matrix(picture), 0.001f);
	}
}
