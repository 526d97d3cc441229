/*
 * Saves a field-name list on the current Struts request so later code in the same request can read
 * it.
 */
package com.zaltatro.utils;

import java.util.List;

import javax.servlet.ServletRequest;

import org.apache.struts2.ServletActionContext;

public class CommonUtils {
    public static void initEntityFields(List<String> fieldsList, Class clazz){
        ServletRequest request = ServletActionContext.getRequest();
        // The key is the thread name followed by the class name; a reader must rebuild the same
        // key on the same thread to find the list.
        String key = Thread.currentThread().getName() + clazz.getName();
        request.setAttribute(key, fieldsList);
    }
}
