/*
 * Makes an order number from the yyyyMMddHHmmss time plus a 13-digit mix of the shop id and a
 * five-digit random number, the same scheme as NumUtil.createOrderNum.
 */
package com.zaltatro.utils;

import java.util.Date;

public class OrderNumUtil {

	public static synchronized String createOrderNum(Integer shopId){
		String fore = CalendarUtil.format2yyyyMMddHHmmss(new Date());
		long rand  = 0;  
		while(rand<10000){  
			rand = (long) (Math.random()*100000);  
		}  
		String base = shopId+ ""+ rand;
		long base1 = Long.valueOf(base)>>2;
		String base2 = String.format("%013d",Long.valueOf(base)^base1);
		return fore+base2;
	}
}
