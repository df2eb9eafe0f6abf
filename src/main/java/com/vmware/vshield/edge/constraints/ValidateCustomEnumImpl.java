/*
 * Checks a string against an enum whose static getEnumConstant(String) decides membership.
 * initialize resolves the enum class and that method once, and isValid invokes it for each
 * non-null value, so initialize must run first. A non-null result means valid, and an exception
 * inside the method is rethrown as a ValidationException.
 */
package com.vmware.vshield.edge.constraints;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.validation.ConstraintDeclarationException;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.ValidationException;

/**
 * Validates a {@link ValidateCustomEnum} constraint through the enum's getEnumConstant(String).
 */
public class ValidateCustomEnumImpl implements ConstraintValidator<ValidateCustomEnum, String> {

    private boolean acceptNull;

    /**
     * Found with getMethod, so it must be public; a misdeclared enum fails at initialization
     * rather than on the first value checked.
     */
    private Method getEnumConstant;

    @Override
    public void initialize(ValidateCustomEnum constraint) {
        acceptNull = constraint.acceptNull();
        Class<?> type = ConstraintValues.enumClass(constraint.enumClass());
        try {
            getEnumConstant = type.getMethod("getEnumConstant", String.class);
        } catch (NoSuchMethodException e) {
            throw new ConstraintDeclarationException(type.getName() + " has no getEnumConstant(String)", e);
        }
        // isValid calls invoke with a null target, which works only for a static method, hence
        // this check.
        if (!Modifier.isStatic(getEnumConstant.getModifiers())) {
            throw new ConstraintDeclarationException(type.getName() + ".getEnumConstant is not static");
        }
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return acceptNull;
        }
        try {
            return getEnumConstant.invoke(null, value) != null;
        } catch (IllegalAccessException e) {
            throw new ValidationException(e);
        } catch (InvocationTargetException e) {
            // Unwrapped so that the cause is the exception getEnumConstant threw, not the
            // reflective wrapper around it.
            throw new ValidationException(e.getCause());
        }
    }
}
