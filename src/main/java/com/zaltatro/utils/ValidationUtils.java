/*
 * Runs Bean Validation checks against the Default group and turns the outcome into a
 * ValidationMessage. The result is ValidationMessage.SUCCESS when nothing fails, otherwise an
 * error carrying a single violation's message. Violations come back in a Set, so when several
 * fail, this code does not fix which one is reported. One overload filters violations, one takes a
 * caller-supplied Validator and one checks a single named property.
 */
package com.zaltatro.utils;

import com.zaltatro.common.ValidationMessage;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.groups.Default;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;

/**
 * 验证工具类
 */
public final class ValidationUtils {
    // 全局只有唯一的验证器实例
    private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * 验证实体参数是否合法
     *
     * @param entity     需要验证的实体参数
     * @param allowNull  允许参数为空，true：表示参数为空的不进行验证，false：不管参数是否为空都进行验证
     * @param exceptFields  排除不验证的字段
     * @param <T>        泛型，表示实体类
     * @return 返回验证信息
     */
    public static <T> ValidationMessage validate(T entity, boolean allowNull, String ...exceptFields) {
        Set<ConstraintViolation<T>> validateSet = validator.validate(entity, Default.class);
        if (CollectionUtils.isNotEmpty(validateSet)) {
            for (ConstraintViolation<T> cv : validateSet) {
                // A violation is skipped if allowNull is true and its value is null, or if its
                // property path string is in exceptFields. For example, with allowNull true, a
                // @NotNull failure on a null field is skipped, while a @Size failure on "ab" is
                // returned.
                if ((!allowNull || cv.getInvalidValue() != null) && !ArrayUtils.contains(exceptFields, cv.getPropertyPath().toString())) {
                    return ValidationMessage.error(cv.getMessage());
                }
            }
        }
        // Also reached when violations existed but every one of them was filtered out by the check
        // above.
        return ValidationMessage.SUCCESS;
    }

    /**
     * 验证实体参数是否合法
     *
     * @param entity    需要验证的实体参数
     * @param validator 外部传入验证器，这个为了支持某些特殊的需要用非默认验证器的场合
     * @param <T>       泛型，表示实体类
     * @return 返回验证信息
     */
    public static <T> ValidationMessage validate(T entity, Validator validator) {
        Set<ConstraintViolation<T>> validateSet = validator.validate(entity, Default.class);
        if (CollectionUtils.isNotEmpty(validateSet)) {
            for (ConstraintViolation<T> cv : validateSet) {
                // Returns on the first element the iterator yields; the parameter shadows the
                // shared field, so only the supplied validator runs.
                return ValidationMessage.error(cv.getMessage());
            }
        }
        return ValidationMessage.SUCCESS;
    }

    /**
     * 验证实体参数指定的属性字段是否合法，这个可以用来验证某个对象可能允许为空但是只要不为空就要保证完整
     *
     * @param entity       需要验证的实体参数
     * @param propertyName 实体属性
     * @param <T>          泛型，表示实体类
     * @return 返回验证信息
     */
    public static <T> ValidationMessage validateProperty(T entity, String propertyName) {
        // Checks only the constraints declared on propertyName itself; objects marked @Valid under
        // it are not cascaded into.
        Set<ConstraintViolation<T>> set = validator.validateProperty(entity, propertyName, Default.class);
        if (CollectionUtils.isNotEmpty(set)) {
            for (ConstraintViolation<T> cv : set) {
                return ValidationMessage.error(cv.getMessage());
            }
        }
        return ValidationMessage.SUCCESS;
    }

}
