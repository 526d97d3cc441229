/*
 * Immutable validation result: the shared SUCCESS instance with a null message, or a failure made
 * by error that carries its message. The private constructor keeps these as the only two kinds.
 */
package com.zaltatro.common;

/**
 * 验证结果: SUCCESS 或带错误信息的失败.
 */
public class ValidationMessage {

    /**
     * 验证通过
     */
    public static final ValidationMessage SUCCESS = new ValidationMessage(true, null);

    private final boolean success;
    private final String message;

    private ValidationMessage(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    /**
     * 验证失败
     *
     * @param message 错误信息
     */
    public static ValidationMessage error(String message) {
        return new ValidationMessage(false, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
