package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;

/**
 * Attempts to parse/transform the object passed in to a primitive char or to a
 * Character object. For the former, returns zero ('\0') if this conversion is
 * not possible (never throws exception); for the latter, returns null.
 *
 */
public final class CharParser {

	private static final char DEFAULT_VALUE = '\0';

	private CharParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive char.
	 * Returns zero ('\0') if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive char.
	 * @return a primitive char equal to the object, or zero ('\0') if not
	 *         possible to parse/transform.
	 */
	public static char toPrimitive(Object object) {
		// '\0' is returned for null and for every input that is not already a Character.
		return ObjectUtils.defaultIfNull(toChar(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Character object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Character.
	 * @return a Character equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Character toChar(Object object) {

		// If it is null or already a character, return it as is
		if (Classifier.isNull(object) || Classifier.isChar(object)) {
			// Only Character values pass. A one-letter String such as "a" and a number such as 97
			// both give null.
			return (Character) object;
		}

		// No other type is converted to a character
		return null;
	}

}
