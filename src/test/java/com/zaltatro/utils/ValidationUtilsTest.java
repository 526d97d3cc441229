/*
 * Checks ValidationUtils against Shop, whose name must be non-null and at least three characters
 * long and whose code, "A1" unless changed, may be at most four characters. Each call is expected
 * to return the violated constraint's message, or the shared SUCCESS instance when nothing fails,
 * which is why SUCCESS is checked with assertSame.
 */
package com.zaltatro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zaltatro.common.ValidationMessage;

import javax.validation.Validation;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.junit.Test;

public class ValidationUtilsTest {

    /**
     * Each constraint has its own message, so every test can tell which one was reported.
     */
    static class Shop {
        @NotNull(message = "name required")
        @Size(min = 3, message = "name too short")
        String name;

        @Size(max = 4, message = "code too long")
        String code = "A1";

        Shop(String name) {
            this.name = name;
        }
    }

    @Test
    public void validateReportsTheViolation() {
        assertEquals("name too short", ValidationUtils.validate(new Shop("ab"), false).getMessage());
        assertSame(ValidationMessage.SUCCESS, ValidationUtils.validate(new Shop("abc"), false));
    }

    @Test
    public void allowNullSkipsOnlyNullValues() {
        // Bean Validation's @Size treats null as valid, so a null name is reported only through
        // @NotNull.
        assertEquals("name required", ValidationUtils.validate(new Shop(null), false).getMessage());
        // allowNull true skips the null value, yet a non-null "ab" is still held to the size
        // limit.
        assertSame(ValidationMessage.SUCCESS, ValidationUtils.validate(new Shop(null), true));
        assertEquals("name too short", ValidationUtils.validate(new Shop("ab"), true).getMessage());
    }

    @Test
    public void exceptedFieldsAreSkipped() {
        Shop shop = new Shop("ab");
        // Excepting "name" hides only that field's failure; the code field is still checked, as
        // the five-character value shows.
        assertSame(ValidationMessage.SUCCESS, ValidationUtils.validate(shop, false, "name"));
        shop.code = "ABCDE";
        assertEquals("code too long", ValidationUtils.validate(shop, false, "name").getMessage());
    }

    @Test
    public void givenValidatorIsUsed() {
        // This overload uses the Validator the caller supplies and gives the same result as the
        // default one.
        assertEquals("name too short",
                ValidationUtils.validate(new Shop("ab"), Validation.buildDefaultValidatorFactory().getValidator()).getMessage());
    }

    @Test
    public void validatePropertyChecksThatPropertyOnly() {
        Shop shop = new Shop("abc");
        shop.code = "ABCDE";
        // validateProperty looks at the named field only, so the bad code does not affect the
        // check on name.
        assertSame(ValidationMessage.SUCCESS, ValidationUtils.validateProperty(shop, "name"));
        assertEquals("code too long", ValidationUtils.validateProperty(shop, "code").getMessage());
    }
}
