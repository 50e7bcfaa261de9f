/*
 * Tests the static converters of the parser classes with JUnit 5. Each test passes sample inputs
 * to toX or toPrimitive and asserts the value, or null for input a converter rejects. Together
 * they fix the expected rounding of fractions, the inclusive range bounds, the rejection of NaN
 * and infinities, and the zero or false defaults for unsupported types.
 */
package pro.boto.datatype.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.DoubleAdder;

import org.junit.jupiter.api.Test;

class ParsersTest {

	/**
	 * Held as BigInteger so tests can step one past the long range with add and subtract without
	 * overflowing.
	 */
	private static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);
	private static final BigInteger LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);

	@Test
	void toBigDecimal() {
		// BigDecimal.equals also compares scale, so these asserts fix scale as well as value: 2.5f
		// is exact in binary and must give 2.5 with scale 1.
		assertEquals(new BigDecimal("2.5"), BigDecimalParser.toBigDecimal(2.5f));
		assertEquals(BigDecimal.valueOf(7), BigDecimalParser.toBigDecimal((byte) 7));
		assertEquals(new BigDecimal(LONG_MAX.shiftLeft(8)), BigDecimalParser.toBigDecimal(LONG_MAX.shiftLeft(8)));
		assertNull(BigDecimalParser.toBigDecimal(Double.NaN));
	}

	@Test
	void toBigInteger() {
		// With no rounding mode given, 2.5 is expected to become 2, while RoundingMode.UP on the
		// next line gives 3.
		assertEquals(BigInteger.TWO, BigIntegerParser.toBigInteger(2.5));
		assertEquals(BigInteger.valueOf(3), BigIntegerParser.toBigInteger(new BigDecimal("2.5"), RoundingMode.UP));
		assertEquals(BigInteger.valueOf(-7), BigIntegerParser.toBigInteger(-7L));
		assertNull(BigIntegerParser.toBigInteger(Float.POSITIVE_INFINITY));
	}

	@Test
	void toBoolean() {
		assertTrue(BooleanParser.toBoolean("yes"));
		assertFalse(BooleanParser.toBoolean("off"));
		// Any nonzero number counts as true, even a fraction such as 2.7, and zero as false.
		assertTrue(BooleanParser.toBoolean(2.7));
		assertFalse(BooleanParser.toBoolean(0L));
		assertNull(BooleanParser.toBoolean("maybe"));
		// Text that matches no known word gives null from toBoolean but false from toPrimitive.
		assertFalse(BooleanParser.toPrimitive("maybe"));
	}

	@Test
	void toByte() {
		// 126.6 lies inside the byte range and rounds up to 127.
		assertEquals((byte) 127, ByteParser.toByte(126.6));
		assertEquals((byte) -5, ByteParser.toByte(-5L));
	}

	@Test
	void toChar() {
		assertEquals('a', CharParser.toChar('a'));
		// An Integer is not taken as a character code, so 97 gives null.
		assertNull(CharParser.toChar(97));
		assertEquals('\0', CharParser.toPrimitive(null));
	}

	@Test
	void toDate() {
		// A number is read as epoch milliseconds, and a fraction is rounded, so 1000.4 gives 1000.
		assertEquals(new Date(86_400_000L), DateParser.toDate(86_400_000));
		assertEquals(new Date(1000L), DateParser.toDate(new BigDecimal("1000.4")));
	}

	@Test
	void toDouble() {
		assertEquals(1.5, DoubleParser.toDouble(1.5f));
		assertEquals(0.1, DoubleParser.toDouble(new BigDecimal("0.1")));
		assertEquals(3.0, DoubleParser.toDouble(3));
	}

	@Test
	void toFloat() {
		assertEquals(1.5f, FloatParser.toFloat(1.5));
		assertEquals(3.0f, FloatParser.toFloat(3L));
	}

	@Test
	void toInteger() {
		// Half-even rounding takes 3.5 to the even neighbour 4.
		assertEquals(4, IntegerParser.toInteger(3.5));
		assertEquals(-300, IntegerParser.toInteger((short) -300));
	}

	@Test
	void toLong() {
		assertEquals(5_000_000_000L, LongParser.toLong(BigInteger.valueOf(5_000_000_000L)));
		assertEquals(-2L, LongParser.toLong(-2.4f));
	}

	@Test
	void toShort() {
		assertEquals((short) 1234, ShortParser.toShort(1234.4));
		assertEquals(-2L, ShortParser.toPrimitive((byte) -2));
	}

	@Test
	void toStringFormatsNumbersAndBytes() {
		// Sets the JVM-wide default locale so formatted numbers use a dot as decimal separator,
		// and restores it in finally so later tests see the old default.
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.US);
		try {
			assertEquals("1234567", StringParser.toString(1234567L));
			assertEquals("1.23456", StringParser.toString(1.23456));
			assertNull(StringParser.toString(Double.NaN));
			assertEquals("abc", StringParser.toString("abc".getBytes()));
			assertNull(StringParser.toString(Boolean.TRUE));
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void integralBoundsAreInclusive() {
		assertEquals(Byte.MIN_VALUE, ByteParser.toByte(-128));
		assertEquals(Byte.MAX_VALUE, ByteParser.toByte(127));
		assertNull(ByteParser.toByte(-129));
		assertNull(ByteParser.toByte(128));
		assertEquals(Short.MIN_VALUE, ShortParser.toShort(-32768));
		assertEquals(Short.MAX_VALUE, ShortParser.toShort(32767));
		assertNull(ShortParser.toShort(-32769));
		assertNull(ShortParser.toShort(32768));
		assertEquals(Integer.MIN_VALUE, IntegerParser.toInteger((long) Integer.MIN_VALUE));
		assertEquals(Integer.MAX_VALUE, IntegerParser.toInteger((long) Integer.MAX_VALUE));
		assertNull(IntegerParser.toInteger(Integer.MIN_VALUE - 1L));
		assertNull(IntegerParser.toInteger(Integer.MAX_VALUE + 1L));
		assertEquals(Long.MIN_VALUE, LongParser.toLong(LONG_MIN));
		assertEquals(Long.MAX_VALUE, LongParser.toLong(LONG_MAX));
		assertNull(LongParser.toLong(LONG_MIN.subtract(BigInteger.ONE)));
		assertNull(LongParser.toLong(LONG_MAX.add(BigInteger.ONE)));
		assertNull(LongParser.toLong(new BigDecimal(LONG_MAX).add(BigDecimal.ONE)));
		// Long.MAX_VALUE cast to double rounds up to 2^63, one above the long range, so null is
		// expected.
		assertNull(LongParser.toLong((double) Long.MAX_VALUE));
	}

	@Test
	void fractionsRoundHalfEvenInsideBounds() {
		assertEquals(2, IntegerParser.toInteger(2.5));
		assertEquals(-2, IntegerParser.toInteger(-2.5));
		// LONG_MAX minus 0.4 lies inside the bound and rounds down to LONG_MAX.
		assertEquals(Long.MAX_VALUE, LongParser.toLong(new BigDecimal(LONG_MAX).subtract(new BigDecimal("0.4"))));
		// The bound is checked before rounding: 127.4 would round to 127 but is above the byte
		// maximum, so null is expected.
		assertNull(ByteParser.toByte(127.4));
		assertNull(ByteParser.toByte(-128.4));
		assertNull(LongParser.toLong(new BigDecimal(LONG_MAX).add(new BigDecimal("0.4"))));
	}

	@Test
	void nanAndInfinitiesAreInNoRange() {
		assertNull(FloatParser.toFloat(Double.NaN));
		assertNull(FloatParser.toFloat(Double.POSITIVE_INFINITY));
		assertNull(DoubleParser.toDouble(Float.NaN));
		assertNull(DoubleParser.toDouble(Float.NEGATIVE_INFINITY));
		assertNull(IntegerParser.toInteger(Double.NaN));
		// DoubleAdder is a Number outside the exact types, so its doubleValue is used, here
		// negative infinity.
		DoubleAdder infinity = new DoubleAdder();
		infinity.add(Double.NEGATIVE_INFINITY);
		assertNull(BigDecimalParser.toBigDecimal(infinity));
		assertNull(BigIntegerParser.toBigInteger(infinity));
	}

	@Test
	void floatingPointBoundsAreInclusive() {
		assertEquals(-Float.MAX_VALUE, FloatParser.toFloat((double) -Float.MAX_VALUE));
		// 1e39 is above Float.MAX_VALUE, about 3.4e38, so it is out of float range.
		assertNull(FloatParser.toFloat(1e39));
		// The exact BigDecimal of Double.MAX_VALUE equals the upper bound and is accepted, since
		// bounds are inclusive.
		assertEquals(Double.MAX_VALUE, DoubleParser.toDouble(new BigDecimal(Double.MAX_VALUE)));
		assertNull(DoubleParser.toDouble(new BigDecimal("1e400")));
	}

	@Test
	void otherTypesGiveNullOrDefault() {
		// A String is not converted even when it holds digits, so every converter gives null and
		// every toPrimitive gives zero.
		String text = "1";
		assertNull(BigDecimalParser.toBigDecimal(text));
		assertNull(BigIntegerParser.toBigInteger(text));
		assertNull(DateParser.toDate(text));
		assertNull(ByteParser.toByte(text));
		assertNull(CharParser.toChar(text));
		assertNull(DoubleParser.toDouble(text));
		assertNull(FloatParser.toFloat(text));
		assertNull(IntegerParser.toInteger(text));
		assertNull(LongParser.toLong(text));
		assertNull(ShortParser.toShort(text));
		assertEquals(0, ByteParser.toPrimitive(text));
		assertEquals('\0', CharParser.toPrimitive(text));
		assertEquals(0.0, DoubleParser.toPrimitive(text));
		assertEquals(0.0f, FloatParser.toPrimitive(text));
		assertEquals(0, IntegerParser.toPrimitive(text));
		assertEquals(0L, LongParser.toPrimitive(text));
		assertEquals(0L, ShortParser.toPrimitive(text));
	}

}
