// Stand-in for the outside ad service's banner size, in dp.
package net.youmi.android.banner;

public class AdSize {
	public static final AdSize SIZE_320x50 = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
