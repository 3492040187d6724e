/*
 * Builds MainActivity through Robolectric's full lifecycle, then for each tap finds the first grid
 * or list under the current content view, clicks a freshly built row view at that position, and
 * reads back the intent the screen started. It builds the started activity from that same intent,
 * so extras such as "param" reach it, and that new activity becomes the target of the next tap.
 * Printing walks the view tree through describe, which asks an adapter for its rows directly
 * instead of relying on laid-out children.
 */
package com.example.whdx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host (see README): prints the home screen, then taps
 * each position of -Dtaps=3,1 on the current screen's grid or list and prints the screen that the
 * tap started.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		print(activity);
		// With no property the split yields one empty string, which isBlank skips; " 1" in "3, 1"
		// is trimmed before parsing.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isBlank()) {
				continue;
			}
			int position = Integer.parseInt(tap.trim());
			// Searches the current screen only; find returns null when it holds no grid or list.
			AdapterView<?> list = find(activity.findViewById(android.R.id.content));
			System.out.println("tap " + position);
			list.performItemClick(list.getAdapter().getView(position, null, list), position,
					list.getItemIdAtPosition(position));
			// Pops the intent that the click recorded; it is null if the tap started nothing.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			activity = Robolectric.buildActivity(next, intent).setup().get();
			print(activity);
		}
	}

	/**
	 * Depth-first: the first AdapterView in child order wins, even if a later sibling holds
	 * another.
	 */
	private static AdapterView<?> find(View view) {
		if (view instanceof AdapterView) {
			return (AdapterView<?>) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdapterView<?> found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
		for (String line : describe(activity.findViewById(android.R.id.content))) {
			System.out.println("  " + line);
		}
	}

	/** The texts and pictures of a view and its children, one line per list or grid row. */
	private static List<String> describe(View view) {
		List<String> lines = new ArrayList<String>();
		// An AdapterView without an adapter falls through to the ViewGroup branch and is walked
		// like any container.
		if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// All texts and pictures of a row are joined with spaces behind its index, so row
				// 2 prints as "[2] " followed by that row's contents.
				lines.add("[" + i + "] " + String.join(" ", describe(list.getAdapter().getView(i, null, list))));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				lines.addAll(describe(((ViewGroup) view).getChildAt(i)));
			}
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			lines.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			// The id is only positive when the drawable came from a resource; otherwise "?" is
			// printed instead of a name.
			int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			lines.add("picture " + (id > 0 ? view.getResources().getResourceEntryName(id) : "?"));
		}
		return lines;
	}
}
