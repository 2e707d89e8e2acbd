/*
 * Named field that is valid only when the value equals one decoded constant; a null value simply
 * returns false.
 */
package app.field;

import atd.strings.StringDecoder;

public class FixedValueField extends NamedField {
	private static final String VALUE = StringDecoder.decode(-92981538692648L);

	public FixedValueField() {
		super(StringDecoder.decode(-93093207842344L));
	}

	@Override
	public boolean isValid(String value) {
		return StringDecoder.decode(-93011603463720L).equals(value);
	}
}
