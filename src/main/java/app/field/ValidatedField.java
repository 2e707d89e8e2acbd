package app.field;

import android.util.Pair;

/**
 * A named request field with its value and the rule the value must meet.
 */
public abstract class ValidatedField<T> {
	private final String name;
	private final T value;

	public ValidatedField(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public abstract boolean isValid(T value);

	/**
	 * Builds a new Pair on each call, holding the name and the value given to the constructor.
	 */
	public Pair<String, T> getPair() {
		return new Pair<>(name, value);
	}
}
