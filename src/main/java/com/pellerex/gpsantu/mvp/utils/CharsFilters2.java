/*
 * Input filter that replaces each insertion with Utils.compileExChar applied to the whole source.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class CharsFilters2 implements InputFilter {
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		return Utils.compileExChar(source.toString());
	}
}
