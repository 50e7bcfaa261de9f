package pro.boto.datatype.parser;

import org.apache.commons.lang3.ObjectUtils;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a primitive short or to a
 * Short object. For the former, returns zero (0) if this conversion is not
 * possible (never throws exception); for the latter, returns null.
 *
 */
public final class ShortParser {

	private static final short DEFAULT_VALUE = 0;

	private ShortParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a primitive short,
	 * returned widened to a long. Returns zero (0) if this conversion is not
	 * possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a primitive short.
	 * @return the short value equal to the object, or zero (0) if not
	 *         possible to parse/transform.
	 */
	public static long toPrimitive(Object object) {
		// The Short is unboxed and widened to long. A caller that needs a short must cast the
		// result back.
		return ObjectUtils.defaultIfNull(toShort(object), DEFAULT_VALUE);
	}

	/**
	 * Attempts to parse/transform the object passed in to a Short object.
	 * Returns null if this conversion is not possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a Short.
	 * @return a Short equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Short toShort(Object object) {

		// If it is null or already a short, return it as is
		if (Classifier.isNull(object) || Classifier.isShort(object)) {
			return (Short) object;
		}

		// Parse/transform based on the object's type
		Short shortObject = null;
		// The range check guards shortValueExact, which throws ArithmeticException if the rounded
		// value does not fit. Strings and other non-Number objects give null.
		if (Classifier.isNumber(object) && NumberClassifier.isInShortRange((Number) object)) {
			// Fractions round HALF_EVEN, so 2.5 gives 2 and 3.5 gives 4.
			shortObject = BigIntegerParser.toBigInteger(object).shortValueExact();
		}

		return shortObject;
	}

}
