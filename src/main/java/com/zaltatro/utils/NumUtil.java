/*
 * Builds identifiers from the current yyyyMMddHHmmss time, an optional module prefix, and a
 * 13-digit scrambled mix of shop id and a random number.
 */
package com.zaltatro.utils;

import java.util.Date;

public class NumUtil {

    public static synchronized String createNum(Integer shopId, String module){//模块
        String fore = CalendarUtil.format2yyyyMMddHHmmss(new Date());
        long rand = 0;
        // Redraws until rand has three digits, from 100 to 999.
        while (rand < 100) {
            rand = (long) (Math.random() * 1000);
        }
        String base = shopId+ ""+ rand;
        // Example: shopId 12 and rand 345 give 12345 ^ 3086 = 15415, padded to 0000000015415. A
        // null shopId makes Long.valueOf throw.
        long base1 = Long.valueOf(base)>>2;
        String base2 = String.format("%013d",Long.valueOf(base)^base1);
        return module+fore+base2;
    }

    public static synchronized String createOrderNum(Integer shopId) {
        String fore = CalendarUtil.format2yyyyMMddHHmmss(new Date());
        long rand = 0;
        // Same scheme with a five-digit rand, from 10000 to 99999.
        while (rand < 10000) {
            rand = (long) (Math.random() * 100000);
        }
        String base = shopId + "" + rand;
        long base1 = Long.valueOf(base) >> 2;
        String base2 = String.format("%013d", Long.valueOf(base) ^ base1);
        return fore + base2;
    }
}
