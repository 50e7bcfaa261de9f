package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive int or to an
 * Integer object. For the former, returns zero (0) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class IntegerParser {

	private static final int DEFAULT_VALUE = 0;
	
	private IntegerParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive int.
	 * Returns zero (0) if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive int.
	 * @return a primitive int equal to the object, or zero (0) if not possible
	 *         to parse/transform.
	 */
	public static int toPrimitive(Object object) {
		// Zero is returned both for unconvertible input and for a real 0.
		return ObjectUtils.defaultIfNull(toInteger(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to an Integer object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into an Integer.
	 * @return an Integer equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Integer toInteger(Object object) {

		// If it is null or already an integer, return it as is
		if (Classifier.isNull(object) || Classifier.isInteger(object)) {
			return (Integer) object;
		}

		// Parse/transform based on the object's type
		Integer integerObject = null;
		// The range check guards intValueExact, which throws ArithmeticException if the rounded
		// value does not fit. Strings such as "5" are not Numbers and give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInIntegerRange((Number) object)) {
			// Fractions round HALF_EVEN: 2.5 gives 2, 3.5 gives 4, -2.5 gives -2.
			integerObject = BigIntegerParser.toBigInteger(object).intValueExact();
		}

		return integerObject;
	}

}
