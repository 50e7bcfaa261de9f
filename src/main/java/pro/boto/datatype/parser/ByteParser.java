package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive byte or to a
 * Byte object. For the former, returns zero (0) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class ByteParser {

	private static final byte DEFAULT_VALUE = 0;
	
	private ByteParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive byte.
	 * Returns zero (0) if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive byte.
	 * @return a primitive byte equal to the object, or zero (0) if not possible
	 *         to parse/transform.
	 */
	public static byte toPrimitive(Object object) {
		// Zero is returned both for unconvertible input and for a real zero.
		return ObjectUtils.defaultIfNull(toByte(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Byte object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Byte.
	 * @return a Byte equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Byte toByte(Object object) {

		// If it is null or already a byte, return it as is
		if (Classifier.isNull(object) || Classifier.isByte(object)) {
			return (Byte) object;
		}

		// Parse/transform based on the object's type
		Byte byteObject = null;
		// The range check guards byteValueExact, which throws ArithmeticException if the rounded
		// value does not fit. Fractions round HALF_EVEN, so 2.5 gives 2. Strings and other
		// non-Number objects give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInByteRange((Number) object)) {
			byteObject = BigIntegerParser.toBigInteger(object).byteValueExact();
		}

		return byteObject;
	}

}
