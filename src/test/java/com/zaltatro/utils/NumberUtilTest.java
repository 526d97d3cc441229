/*
 * Checks NumberUtil's conversions: null, the empty string and the text "null" all give zero, the
 * BigDecimal zero has scale 2, numbers beyond the long range convert exactly, and any other text
 * throws NumberFormatException.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.junit.Test;

public class NumberUtilTest {

    @Test
    public void emptyValuesGiveZero() {
        for (Object empty : new Object[] {null, "", "null"}) {
            assertEquals(BigInteger.ZERO, NumberUtil.objectToBigInteger(empty));
            // BigDecimal.equals compares scale as well as value, so this pins a scale of 2; a
            // plain 0 would fail the check.
            assertEquals(new BigDecimal("0.00"), NumberUtil.objectToBigDecimal(empty));
        }
    }

    @Test
    public void numbersConvert() {
        // Twenty digits exceed Long.MAX_VALUE, so the check passes only if the conversion keeps
        // the full value.
        assertEquals(new BigInteger("12345678901234567890"), NumberUtil.objectToBigInteger("12345678901234567890"));
        assertEquals(new BigDecimal("12.50"), NumberUtil.objectToBigDecimal(new BigDecimal("12.50")));
    }

    @Test(expected = NumberFormatException.class)
    public void otherTextThrowsForBigInteger() {
        NumberUtil.objectToBigInteger("abc");
    }

    @Test(expected = NumberFormatException.class)
    public void otherTextThrowsForBigDecimal() {
        NumberUtil.objectToBigDecimal("abc");
    }
}
