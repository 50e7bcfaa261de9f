package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive long or to a
 * Long object. For the former, returns zero (0L) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class LongParser {

	private static final long DEFAULT_VALUE = 0L;
	
	private LongParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive long.
	 * Returns zero (0L) if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive long.
	 * @return a primitive long equal to the object, or zero (0L) if not
	 *         possible to parse/transform.
	 */
	public static long toPrimitive(Object object) {
		// Zero is returned both for unconvertible input and for a real 0L.
		return ObjectUtils.defaultIfNull(toLong(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Long object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Long.
	 * @return a Long equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Long toLong(Object object) {

		// If it is null or already a long, return it as is
		if (Classifier.isNull(object) || Classifier.isLong(object)) {
			return (Long) object;
		}

		// Parse/transform based on the object's type
		Long longObject = null;
		// The range check guards longValueExact, which throws ArithmeticException if the rounded
		// value does not fit. Strings and other non-Number objects give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInLongRange((Number) object)) {
			// Fractions round HALF_EVEN, so 1.5 gives 2 and 0.5 gives 0.
			longObject = BigIntegerParser.toBigInteger(object).longValueExact();
		}

		return longObject;
	}

}
