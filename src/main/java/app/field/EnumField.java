/*
 * String field whose default is the name of DataType.Y and whose value is valid whenever
 * DataType.fromValue accepts it.
 */
package app.field;

import app.error.ThreeDsException;

import atd.enums.DataType;
import atd.strings.StringDecoder;

public class EnumField extends ValidatedField<String> {

	public EnumField() {
		super(StringDecoder.decode(-92753905425960L), DataType.Y.name());
	}

	@Override
	public boolean isValid(String value) {
		// fromValue reports an unknown value by throwing ThreeDsException, which becomes false
		// here.
		try {
			DataType.fromValue(value);
			return true;
		} catch (ThreeDsException e) {
			return false;
		}
	}
}
