/*
 * initialize stores the format and the empty-string rule once, and isValid then checks each value
 * against them.
 */
package com.vmware.vcloud.api.presentation.annotation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks {@link StringFormat}.
 */
public class StringFormatValidator implements ConstraintValidator<StringFormat, String> {

    private StringFormatType format;
    private boolean emptyOk;

    @Override
    public void initialize(StringFormat stringFormat) {
        format = stringFormat.format();
        emptyOk = stringFormat.emptyOk();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        // The empty string bypasses the pattern, so with emptyOk false "" fails, and with the
        // default of true it passes.
        return value.isEmpty() ? emptyOk : format.matches(value);
    }
}
