/*
 * Field that starts as TRUE under a fixed decoded name and is valid exactly when its value is
 * true.
 */
package app.field;

import atd.strings.StringDecoder;

public class BooleanField extends ValidatedField<Boolean> {

	public BooleanField() {
		super(StringDecoder.decode(-92736725556776L), Boolean.TRUE);
	}

	@Override
	public boolean isValid(Boolean value) {
		return value;
	}
}
