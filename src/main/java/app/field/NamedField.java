package app.field;

/**
 * A named field whose value is given later and checked by isValid.
 */
public abstract class NamedField {
	private final String name;

	public NamedField(String name) {
		this.name = name;
	}

	/**
	 * Each subclass sets the rule. The value is only checked, never stored here.
	 */
	public abstract boolean isValid(String value);
}
