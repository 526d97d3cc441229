package com.zaltatro.utils;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberUtil {

    public static BigInteger objectToBigInteger(Object parmet) {

        // null, "" and the text "null" all map to zero. Other non-numeric input throws
        // NumberFormatException.
        if (parmet == null || "".equals(parmet) || "null".equals(parmet)) {
            return new BigInteger("0");
        } else {
            return new BigInteger(String.valueOf(parmet));
        }
    }

    public static BigDecimal objectToBigDecimal(Object parmet) {

        if (parmet == null || "".equals(parmet) || "null".equals(parmet)) {
            // Zero is returned with scale 2.
            return new BigDecimal("0.00");
        } else {
            return new BigDecimal(String.valueOf(parmet));
        }
    }
}
