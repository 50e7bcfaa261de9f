package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive double or to
 * a Double object. For the former, returns zero (0.0) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class DoubleParser {

	private static final double DEFAULT_VALUE = 0.0;
	
	private DoubleParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive double.
	 * Returns zero (0.0) if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive double.
	 * @return a primitive double equal to the object, or zero (0.0) if not
	 *         possible to parse/transform.
	 */
	public static double toPrimitive(Object object) {
		// Zero is returned both for unconvertible input and for a real 0.0.
		return ObjectUtils.defaultIfNull(toDouble(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Double object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Double.
	 * @return a Double equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Double toDouble(Object object) {

		// If it is null or already a double, return it as is
		if (Classifier.isNull(object) || Classifier.isDouble(object)) {
			return (Double) object;
		}

		// Parse/transform based on the object's type
		Double doubleObject = null;
		// The range check matters because BigDecimal.doubleValue does not throw on an oversized
		// value; it returns Infinity instead. Non-Number inputs such as strings give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInDoubleRange((Number) object)) {
			// The value passes through BigDecimal, so a BigInteger or BigDecimal is rounded only
			// once, to the nearest double.
			doubleObject = BigDecimalParser.toBigDecimal(object).doubleValue();
		}

		return doubleObject;
	}

}
