/*
 * Lazily loads mainOrder.properties through the context class loader on the first call and returns
 * that same Properties object every time after that, so a change made through it is seen by every
 * later caller.
 */
package com.zaltatro.db;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 按日期切分的数据源配置: key 为 yyyy-MM-dd 切分日期, value 为该日期之前的数据源名称.
 * Loaded once from the class path resource mainOrder.properties.
 */
public class MainOrder {

    private static final String PROPERTIES = "mainOrder.properties";

    private static Properties prop;

    public static synchronized Properties getProp() throws IOException {
        if (prop == null) {
            Properties loaded = new Properties();
            // If the resource is absent, getResourceAsStream returns null and load throws
            // NullPointerException.
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROPERTIES)) {
                loaded.load(in);
            }
            // Assigned only after a successful load, so a failed load leaves prop null and the
            // next call tries again.
            prop = loaded;
        }
        return prop;
    }
}
