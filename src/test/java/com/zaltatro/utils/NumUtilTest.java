/*
 * Checks that generated numbers are 27 digits whose first 14 parse as a yyyyMMddHHmmss time within
 * a minute of now, with an optional text prefix, and that a null shop argument ends in
 * NumberFormatException.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * NumUtil and OrderNumUtil: a yyyyMMddHHmmss timestamp followed by 13 digits.
 */
public class NumUtilTest {

    private static void assertNumber(String number) throws Exception {
        // Passing the number as the message shows the offending value when the check fails.
        assertTrue(number, number.matches("\\d{27}"));
        Date stamp = new SimpleDateFormat("yyyyMMddHHmmss").parse(number.substring(0, 14));
        // The one-minute window, in either direction, allows for the time between generating the
        // number and checking it.
        assertTrue(number, Math.abs(System.currentTimeMillis() - stamp.getTime()) < 60000);
    }

    @Test
    public void numbersStartWithTheTimestamp() throws Exception {
        String num = NumUtil.createNum(5, "SO");
        assertTrue(num.startsWith("SO"));
        // substring(2) strips the "SO" prefix, so the rest must meet the same 27-digit form.
        assertNumber(num.substring(2));
        assertNumber(NumUtil.createOrderNum(5));
        assertNumber(OrderNumUtil.createOrderNum(5));
    }

    @Test(expected = NumberFormatException.class)
    public void createNumRejectsNullShop() {
        NumUtil.createNum(null, "SO");
    }

    @Test(expected = NumberFormatException.class)
    public void createOrderNumRejectsNullShop() {
        NumUtil.createOrderNum(null);
    }

    @Test(expected = NumberFormatException.class)
    public void orderNumUtilRejectsNullShop() {
        OrderNumUtil.createOrderNum(null);
    }
}
