package pro.boto.datatype.parser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a {@link BigInteger} object.
 *
 */
public final class BigIntegerParser {
	
	private BigIntegerParser() {
		// Cannot create an instance of this utility class
	}
	
	/**
	 * Attempts to parse/transform the object passed in to a
	 * {@link BigInteger} object. Returns null if this conversion is not
	 * possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into an {@link BigInteger}.
	 * @return a {@link BigInteger} equal to the object, or null if not possible
	 *         to parse/transform.
	 */
	public static BigInteger toBigInteger(Object object) {
		// HALF_EVEN sends ties to the even neighbour: 2.5 gives 2, 3.5 gives 4, -2.5 gives -2.
		return toBigInteger(object, RoundingMode.HALF_EVEN);
	}

	/**
	 * Attempts to parse/transform the object passed in to a
	 * {@link BigInteger} object. Returns null if this conversion is not
	 * possible (never throws exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into an {@link BigInteger}.
	 * @param roundingMode
	 *            RoundingMode to use for rounding, if needed.
	 * @return a {@link BigInteger} equal to the object, or null if not possible
	 *         to parse/transform.
	 */
	public static BigInteger toBigInteger(Object object, RoundingMode roundingMode) {
		
		// If it is null or already a BigInteger, return it as is
		if (Classifier.isNull(object) || Classifier.isBigInteger(object)) {
			return (BigInteger) object;
		}
		
		// Parse/transform based on the object's type
		BigInteger bigInteger = null;
		if (NumberClassifier.isComplementInteger(object)) {
			bigInteger = BigInteger.valueOf(((Number) object).longValue());
		} else if (NumberClassifier.isFloatingPoint(object)) {
			double value = ((Number) object).doubleValue();
			// NaN and infinities give null here instead of reaching BigDecimal.valueOf, which
			// would throw NumberFormatException.
			bigInteger = Double.isFinite(value) ? round(BigDecimal.valueOf(value), roundingMode) : null;
		} else if (Classifier.isBigDecimal(object)) {
			// A BigDecimal is rounded directly, not through double, so no digits are lost before
			// rounding.
			bigInteger = round((BigDecimal) object, roundingMode);
		} else if (Classifier.isNumber(object)) {
			double value = ((Number) object).doubleValue();
			bigInteger = Double.isFinite(value) ? round(BigDecimal.valueOf(value), roundingMode) : null;
		}
		
		return bigInteger;
	}
	
	private static BigInteger round(BigDecimal bigDecimal, RoundingMode roundingMode) {
		// setScale(0, roundingMode) does all the rounding; for example 2.7 with HALF_EVEN gives 3,
		// and toBigInteger then has no fraction left to drop.
		return bigDecimal.setScale(0, roundingMode).toBigInteger();
	}
	
}
