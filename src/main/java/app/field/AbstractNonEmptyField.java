/*
 * Abstract base for string fields under one decoded name that are valid only when the value is
 * neither null nor empty; a blank string of spaces still passes.
 */
package app.field;

import android.text.TextUtils;

import atd.strings.StringDecoder;

public abstract class AbstractNonEmptyField extends ValidatedField<String> {
	public AbstractNonEmptyField(String value) {
		super(StringDecoder.decode(-92968653790760L), value);
	}

	@Override
	public boolean isValid(String value) {
		return !TextUtils.isEmpty(value);
	}
}
