package pro.boto.datatype.parser;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;

/**
 * Attempts to parse/transform the object passed in to a primitive boolean or to
 * a Boolean object. For the former, returns <code>false</code> if this
 * conversion is not possible (never throws exception); for the latter, returns
 * null.
 *
 */
public final class BooleanParser {

	private static final boolean DEFAULT_VALUE = false;
	
	private BooleanParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive boolean.
	 * Returns <code>false</code> if this conversion is not possible (never
	 * throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive boolean.
	 * @return a primitive boolean equal to the object, or <code>false</code> if
	 *         not possible to parse/transform.
	 */
	public static boolean toPrimitive(Object object) {
		// Unconvertible input and a real false both come back as false; use toBoolean to tell them
		// apart.
		return ObjectUtils.defaultIfNull(toBoolean(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Boolean object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Boolean.
	 * @return a Boolean equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Boolean toBoolean(Object object) {

		// If it is null or already a boolean, return it as is
		if (Classifier.isNull(object) || Classifier.isBoolean(object)) {
			return (Boolean) object;
		}

		// Parse/transform based on the object's type
		Boolean booleanObject = null;
		if (Classifier.isNumber(object)) {
			// The Number is first narrowed to an Integer, rounding HALF_EVEN. A null from that
			// step stays null, zero gives false and any other value gives true. So 0.4 gives
			// false, 2 gives true, and a value outside the int range gives null.
			booleanObject = BooleanUtils.toBooleanObject(IntegerParser.toInteger(object));
		} else if (Classifier.isString(object)) {
			// Accepts words such as "true", "yes", "on", "y" and "t" and their negatives, ignoring
			// case. Any other text gives null.
			booleanObject = BooleanUtils.toBooleanObject((String) object);
		}

		return booleanObject;
	}

}
