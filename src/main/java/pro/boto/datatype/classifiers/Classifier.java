package pro.boto.datatype.classifiers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Tells whether the object passed in is null or of a given type.
 *
 */
public final class Classifier {

	/**
	 * The private constructor means this class is only ever used through its static methods.
	 */
	private Classifier() {
		// Cannot create an instance of this utility class
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is null.
	 */
	public static boolean isNull(Object object) {
		// Every other check here uses instanceof, which is false for null, so this is the only
		// method that returns true for null.
		return object == null;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Boolean}.
	 */
	public static boolean isBoolean(Object object) {
		return object instanceof Boolean;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Byte}.
	 */
	public static boolean isByte(Object object) {
		return object instanceof Byte;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Short}.
	 */
	public static boolean isShort(Object object) {
		return object instanceof Short;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is an {@link Integer}.
	 */
	public static boolean isInteger(Object object) {
		// Only a boxed Integer matches. A Short or Long holding the same value does not, and
		// neither does a numeric String.
		return object instanceof Integer;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Long}.
	 */
	public static boolean isLong(Object object) {
		return object instanceof Long;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Float}.
	 */
	public static boolean isFloat(Object object) {
		return object instanceof Float;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Double}.
	 */
	public static boolean isDouble(Object object) {
		return object instanceof Double;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link BigInteger}.
	 */
	public static boolean isBigInteger(Object object) {
		return object instanceof BigInteger;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link BigDecimal}.
	 */
	public static boolean isBigDecimal(Object object) {
		return object instanceof BigDecimal;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Number}.
	 */
	public static boolean isNumber(Object object) {
		// This matches every Number subclass, including BigInteger, BigDecimal and the atomic or
		// adder types, not only the boxed primitives listed above.
		return object instanceof Number;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Character}.
	 */
	public static boolean isChar(Object object) {
		// Only a Character matches. A one-character String does not.
		return object instanceof Character;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link String}.
	 */
	public static boolean isString(Object object) {
		return object instanceof String;
	}

	/**
	 * @param object
	 *            Object to classify.
	 * @return true if the object is a {@link Date}.
	 */
	public static boolean isDate(Object object) {
		// Subclasses of Date match too, because instanceof accepts them.
		return object instanceof Date;
	}

}
