/*
 * Android input filter that drops ten punctuation characters, slashes included, from each inserted
 * text chunk.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.text.InputFilter;
import android.text.Spanned;

// Strips common punctuation from typed input
public class CharsFilter implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// Filters all of source rather than only start to end, and always returns a String.
		return source.toString().replace(",","")
				.replace("'","")
				.replace("\"","")
				.replace(":","")
				.replace(";","")
				.replace(".","")
				.replace("?","")
				.replace("!","")
				.replace("/","")
				.replace("\\","");
	}
}
