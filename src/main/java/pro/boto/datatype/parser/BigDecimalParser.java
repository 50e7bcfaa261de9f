package pro.boto.datatype.parser;

import java.math.BigDecimal;
import java.math.BigInteger;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a {@link BigDecimal}
 * object.
 *
 */
public final class BigDecimalParser {

	private BigDecimalParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a {@link BigDecimal}
	 * object. Returns null if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a {@link BigDecimal}.
	 * @return a {@link BigDecimal} equal to the object, or null if not possible
	 *         to parse/transform.
	 */
	public static BigDecimal toBigDecimal(Object object) {

		// If it is null or already a BigDecimal, return it as is
		if (Classifier.isNull(object) || Classifier.isBigDecimal(object)) {
			// A null input is cast and returned as null, so callers get null for both missing and
			// unconvertible input.
			return (BigDecimal) object;
		}

		// Parse/transform based on the object's type
		BigDecimal bigDecimal = null;
		if (Classifier.isBigInteger(object)) {
			// BigInteger is tested before the other Number branches so values beyond the long
			// range keep every digit.
			bigDecimal = new BigDecimal((BigInteger) object);
		} else if (NumberClassifier.isComplementInteger(object)) {
			bigDecimal = BigDecimal.valueOf(((Number) object).longValue());
		} else if (NumberClassifier.isFloatingPoint(object)) {
			double value = ((Number) object).doubleValue();
			// BigDecimal.valueOf(double) uses the double's shortest decimal form, so 0.1 becomes
			// 0.1. NaN and infinities have no BigDecimal form and give null.
			bigDecimal = Double.isFinite(value) ? BigDecimal.valueOf(value) : null;
		} else if (Classifier.isNumber(object)) {
			double value = ((Number) object).doubleValue();
			// Any other Number passes through double, so digits beyond double precision are lost.
			bigDecimal = Double.isFinite(value) ? BigDecimal.valueOf(value) : null;
		}

		return bigDecimal;
	}

}
