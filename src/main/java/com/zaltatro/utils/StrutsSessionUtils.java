/*
 * Wraps the Struts 2 ActionContext so code can put and read values by key in three scopes: the
 * action context map, the session and the request. ActionContext is bound to the current thread,
 * so these methods only work on a thread that is handling a Struts action. Session writes and
 * removal go through the context's session map, while session reads and destruction go straight to
 * the servlet HttpSession.
 */
package com.zaltatro.utils;

import com.opensymphony.xwork2.ActionContext;

import java.util.Map;

import org.apache.struts2.ServletActionContext;

/**
 * Every method is static and keeps no state of its own; all data lives in the current request's
 * context.
 */
public class StrutsSessionUtils {

    /**
     * 将数据放入strus上下文(在Action线程中使用)
     *
     * @param key
     * @param obj
     */
    public static <T> void putContext(String key, T obj) {
        ActionContext.getContext().put(key, obj);
    }

    /**
     * 将数据放入session(在Action线程中使用)
     *
     * @param key
     * @param obj
     */
    public static <T> void putSession(String key, T obj) {
        ActionContext.getContext().getSession().put(key, obj);
    }

    /**
     * 将数据放入request(在Action线程中使用)
     *
     * @param key
     * @param obj
     */
    public static <T> void putRequest(String key, T obj) {
        ((Map<String, Object>) ActionContext.getContext().get("request")).put(key, obj);
    }

    /**
     * 从strus上下文中取出数据
     *
     * @param key
     */
    public static <T> T getContext(String key) {
        // Unchecked cast: a wrong T is not caught here and fails with ClassCastException at the
        // caller's assignment.
        return (T) (ActionContext.getContext().get(key));
    }

    /**
     * 从session中取数据
     *
     * @param key
     */
    public static <T> T getSession(String key) {
        // Calling getSession() with no argument creates a new session when none exists, so even a
        // read can start one.
        return (T) ServletActionContext.getRequest().getSession().getAttribute(key);
    }

    /**
     * 从request中取数据
     *
     * @param key
     */
    public static <T> T getRequest(String key) {
        return (T) ((Map<String, Object>) ActionContext.getContext().get("request")).get(key);
    }

    /**
     * 删除session
     *
     * @param key
     */
    public static void removeSession(String key) {
        ActionContext.getContext().getSession().remove(key);
    }

    public static void destroySession() {
        // Invalidating discards every attribute in the session, not just one key as removeSession
        // does.
        ServletActionContext.getRequest().getSession().invalidate();
    }
}
