/*
 * initialize, which the validation framework calls before isValid, stores the allowed types, and
 * isValid then accepts a reference whose type is among them.
 */
package com.vmware.vcloud.api.presentation.annotation;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.Arrays;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks {@link RefTarget}.
 */
public class RefTargetValidator implements ConstraintValidator<RefTarget, EntityRef> {

    private List<String> types;

    @Override
    public void initialize(RefTarget refTarget) {
        types = Arrays.asList(refTarget.value());
    }

    @Override
    public boolean isValid(EntityRef ref, ConstraintValidatorContext context) {
        // Matching is exact and case-sensitive on the type string.
        return ref == null || ref.getType() == null || types.contains(ref.getType());
    }
}
