package pro.boto.datatype.classifiers;

import java.math.BigDecimal;

import pro.boto.datatype.parser.BigDecimalParser;

/**
 * Tells the kind of a number, and whether it lies within the range of a
 * primitive numeric type.
 *
 * The range checks compare the value that {@link BigDecimalParser} takes from
 * the number (exact for {@link Byte}, {@link Short}, {@link Integer},
 * {@link Long}, {@link java.math.BigInteger} and {@link BigDecimal}; through
 * {@link Number#doubleValue()} otherwise) against the type's bounds,
 * inclusive. Fractions are allowed. NaN and infinities are in no range.
 *
 */
public final class NumberClassifier {

	// Each the larger of the exact bound and the bound as BigDecimalParser takes
	// it from a double, so that a double and a BigDecimal equal to it are in range
	private static final BigDecimal MAX_FLOAT = BigDecimal.valueOf(Float.MAX_VALUE);
	/**
	 * This is the exact binary value of Double.MAX_VALUE, so an exact BigDecimal of it compares
	 * equal to the bound.
	 */
	private static final BigDecimal MAX_DOUBLE = new BigDecimal(Double.MAX_VALUE);

	private NumberClassifier() {
		// Cannot create an instance of this utility class
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Byte}, {@link Short},
	 *         {@link Integer} or {@link Long}.
	 */
	public static boolean isComplementInteger(Object object) {
		// Only Byte, Short, Integer and Long match. BigInteger is not counted, and null gives
		// false.
		return Classifier.isByte(object) || Classifier.isShort(object) || Classifier.isInteger(object)
				|| Classifier.isLong(object);
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Float} or {@link Double}.
	 */
	public static boolean isFloatingPoint(Object object) {
		return Classifier.isFloat(object) || Classifier.isDouble(object);
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between {@link Byte#MIN_VALUE} and
	 *         {@link Byte#MAX_VALUE}.
	 */
	public static boolean isInByteRange(Number number) {
		// The range is -128 to 127 inclusive. 127.4 is inside because fractions are compared
		// unrounded, and 127.5 is outside.
		return isBetween(number, BigDecimal.valueOf(Byte.MIN_VALUE), BigDecimal.valueOf(Byte.MAX_VALUE));
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between {@link Short#MIN_VALUE} and
	 *         {@link Short#MAX_VALUE}.
	 */
	public static boolean isInShortRange(Number number) {
		return isBetween(number, BigDecimal.valueOf(Short.MIN_VALUE), BigDecimal.valueOf(Short.MAX_VALUE));
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between {@link Integer#MIN_VALUE} and
	 *         {@link Integer#MAX_VALUE}.
	 */
	public static boolean isInIntegerRange(Number number) {
		return isBetween(number, BigDecimal.valueOf(Integer.MIN_VALUE), BigDecimal.valueOf(Integer.MAX_VALUE));
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between {@link Long#MIN_VALUE} and
	 *         {@link Long#MAX_VALUE}.
	 */
	public static boolean isInLongRange(Number number) {
		return isBetween(number, BigDecimal.valueOf(Long.MIN_VALUE), BigDecimal.valueOf(Long.MAX_VALUE));
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between -{@link Float#MAX_VALUE} and
	 *         {@link Float#MAX_VALUE}.
	 */
	public static boolean isInFloatRange(Number number) {
		return isBetween(number, MAX_FLOAT.negate(), MAX_FLOAT);
	}

	/**
	 * @param number
	 *            Number to classify.
	 * @return true if the number lies between -{@link Double#MAX_VALUE} and
	 *         {@link Double#MAX_VALUE}.
	 */
	public static boolean isInDoubleRange(Number number) {
		return isBetween(number, MAX_DOUBLE.negate(), MAX_DOUBLE);
	}

	private static boolean isBetween(Number number, BigDecimal min, BigDecimal max) {
		// Exact types skip the finite check. A BigInteger such as 2^1100 has an infinite
		// doubleValue but is still finite, and it is rejected by the comparison below instead.
		boolean exact = isComplementInteger(number) || Classifier.isBigInteger(number)
				|| Classifier.isBigDecimal(number);
		// This must run before the parser. NaN and infinities give it no value, and compareTo on a
		// null would throw. A null number throws here too.
		if (!exact && !Double.isFinite(number.doubleValue())) {
			return false;
		}
		BigDecimal value = BigDecimalParser.toBigDecimal(number);
		// Both ends are inclusive, so Long.MAX_VALUE itself is in long range.
		return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
	}

}
