/*
 * Converts between Date and text in two fixed patterns, parsing yyyy-MM-dd and formatting
 * yyyyMMddHHmmss, both in the JVM's default time zone.
 */
package com.zaltatro.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式转换. SimpleDateFormat is not thread safe, so each call makes its own.
 */
public class CalendarUtil {

    /**
     * 将 yyyy-MM-dd 文本转为日期
     *
     * @param date yyyy-MM-dd 格式的日期文本
     * @throws ParseException 文本无法解析时
     */
    public static Date formatDateByString(String date) throws ParseException {
        // The formatter is lenient by default, so "2017-13-01" rolls over to 2018-01-01, while
        // text such as "30/06/2017" throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }

    /**
     * 将日期转为 14 位的 yyyyMMddHHmmss 文本
     *
     * @param date
     */
    public static String format2yyyyMMddHHmmss(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }
}
