package com.vmware.vcloud.api.presentation.annotation;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Checks {@link RefTarget}.
 */
public class RefTargetValidator implements ConstraintValidator<RefTarget, EntityRef> {

    private String type;

    @Override
    public void initialize(RefTarget refTarget) {
        type = refTarget.value();
    }

    @Override
    public boolean isValid(EntityRef ref, ConstraintValidatorContext context) {
        return ref == null || ref.getType() == null || type.equals(ref.getType());
    }
}
