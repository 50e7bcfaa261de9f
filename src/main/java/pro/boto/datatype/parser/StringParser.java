package pro.boto.datatype.parser;

import java.text.NumberFormat;

import pro.boto.datatype.classifiers.Classifier;
import pro.boto.datatype.classifiers.NumberClassifier;

/**
 * Attempts to parse/transform the object passed in to a {@link String} object.
 *
 */
public final class StringParser {

	private StringParser() {
		// Cannot create an instance of this utility class
	}

	/**
	 * Attempts to parse/transform the object passed in to a {@link String}
	 * object. Returns null if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a {@link String}, if
	 *            possible.
	 * @return a {@link String} equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static String toString(Object object) {

		// If it is null or already a String, return it as is
		if (Classifier.isNull(object) || Classifier.isString(object)) {
			return (String) object;
		}

		// Parse/transform based on the object's type
		String stringObject = null;
		// Uses the default locale, so the decimal separator varies: 1.5 prints as "1,5" in locales
		// that use a comma.
		NumberFormat numberFormat = NumberFormat.getInstance();
		// With grouping off, 1234567 prints as "1234567" rather than with thousands separators.
		numberFormat.setGroupingUsed(false);
		// The default limit of three fraction digits would print 0.12345 as "0.123".
		numberFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
		if (NumberClassifier.isComplementInteger(object)) {
			stringObject = numberFormat.format(BigIntegerParser.toBigInteger(object));
		} else if (NumberClassifier.isFloatingPoint(object) && Double.isFinite(((Number) object).doubleValue())) {
			stringObject = numberFormat.format(BigDecimalParser.toBigDecimal(object));
		} else if (object instanceof byte[]) {
			// The bytes are decoded with the platform default charset.
			stringObject = new String((byte[]) object);
		}

		return stringObject;
	}

}
