package pro.boto.datatype.parser;

import java.util.Date;

import pro.boto.datatype.classifiers.Classifier;

/**
 * Attempts to parse/transform the object passed in to a {@link Date} object.
 *
 */
public final class DateParser {
	
	private DateParser() {
		// Cannot create an instance of this utility class
	}
	
	/**
	 * Attempts to parse/transform the object passed in to a {@link Date}
	 * object. Returns null if this conversion is not possible (never throws
	 * exception).
	 *
	 * @param object
	 *            Object to be parsed/transformed into a {@link Date}.
	 * @return a {@link Date} equal to the object, or null if not possible to
	 *         parse/transform.
	 */
	public static Date toDate(Object object) {
		
		// If it is null or already a Date, return it as is
		if (Classifier.isNull(object) || Classifier.isDate(object)) {
			return (Date) object;
		}
		
		// Parse/transform based on the object's type
		Long longObject = LongParser.toLong(object);
		// Without this check, unboxing a null Long into the Date constructor would throw
		// NullPointerException.
		if (Classifier.isNull(longObject)) {
			return null;
		}
		// The long is taken as milliseconds since the epoch, so 0 gives the epoch itself.
		return new Date(longObject);
	}
	
}
