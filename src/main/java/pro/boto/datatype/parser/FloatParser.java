package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive float or to a
 * Float object. For the former, returns zero (0.0) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class FloatParser {

	private static final float DEFAULT_VALUE = 0.0f;
	
	private FloatParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive float.
	 * Returns zero (0.0) if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive float.
	 * @return a primitive float equal to the object, or zero (0.0) if not
	 *         possible to parse/transform.
	 */
	public static float toPrimitive(Object object) {
		// Zero is returned both for unconvertible input and for a real 0.0f.
		return ObjectUtils.defaultIfNull(toFloat(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Float object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Float.
	 * @return a Float equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Float toFloat(Object object) {

		// If it is null or already a float, return it as is
		if (Classifier.isNull(object) || Classifier.isFloat(object)) {
			return (Float) object;
		}

		// Parse/transform based on the object's type
		Float floatObject = null;
		// The range check matters because BigDecimal.floatValue does not throw on an oversized
		// value; it returns Infinity instead. Non-Number inputs such as strings give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInFloatRange((Number) object)) {
			// A Double or BigDecimal is rounded to the nearest float, so 0.1 loses precision
			// beyond float's roughly seven digits.
			floatObject = BigDecimalParser.toBigDecimal(object).floatValue();
		}

		return floatObject;
	}

}
