/*
 * Parses a hex color, adding a leading '#' when it is missing, so "ff0000" becomes "#ff0000".
 */
package com.obratra.baselib.view;

import android.graphics.Color;

public class ColorUtils {
	public static int parseHexColor(String hexColor){
		if (!hexColor.startsWith("#")) {
			hexColor = "#" + hexColor;
		}
		return Color.parseColor(hexColor);
	}
}
