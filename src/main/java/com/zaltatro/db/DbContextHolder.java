/*
 * Holds one data source name per thread. setDbType binds it, getDbType reads it, and clearDbType
 * drops it so that a pooled thread's next request starts on the default source again.
 */
package com.zaltatro.db;

/**
 * 当前线程选用的数据源名称. The web app's routing data source reads it through getDbType.
 */
public class DbContextHolder {

    private static final ThreadLocal<String> contextHolder = new ThreadLocal<String>();

    /**
     * 绑定数据源到当前线程
     *
     * @param dbType 数据源名称
     */
    public static void setDbType(String dbType) {
        contextHolder.set(dbType);
    }

    /**
     * 当前线程的数据源, null 表示默认数据源
     */
    public static String getDbType() {
        return contextHolder.get();
    }

    /**
     * 解除当前线程的数据源
     */
    public static void clearDbType() {
        // remove drops the thread's entry entirely, so getDbType returns null afterwards.
        contextHolder.remove();
    }
}
