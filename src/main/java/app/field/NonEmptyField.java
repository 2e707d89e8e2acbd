/*
 * Concrete string field under a fixed decoded name that is valid when the value is neither null
 * nor empty.
 */
package app.field;

import android.text.TextUtils;

import atd.strings.StringDecoder;

public class NonEmptyField extends ValidatedField<String> {
	public NonEmptyField(String value) {
		super(StringDecoder.decode(-92904229281320L), value);
	}

	@Override
	public boolean isValid(String value) {
		return !TextUtils.isEmpty(value);
	}
}
