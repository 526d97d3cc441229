/*
 * Converts loosely typed values to BigInteger or BigDecimal, treating blank input as zero.
 */
package com.zaltatro.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberUtil {

    public static BigInteger objectToBigInteger(Object param) {

        // null, empty text and the literal text null give zero; anything else is parsed from
        // String.valueOf, so non-numeric text throws NumberFormatException.
        if (param == null || "".equals(param) || "null".equals(param)) {
            return new BigInteger("0");
        } else {
            return new BigInteger(String.valueOf(param));
        }
    }

    public static BigDecimal objectToBigDecimal(Object param) {

        if (param == null || "".equals(param) || "null".equals(param)) {
            // This zero has scale 2.
            return new BigDecimal("0.00");
        } else {
            return new BigDecimal(String.valueOf(param));
        }
    }
}
