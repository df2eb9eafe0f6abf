/*
 * Accepts every value, so validate never throws; the factory's fallback type.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;

import org.springframework.stereotype.Component;

@Component
public class NoValidator extends AbstractValidator implements TypedValidator {

    @Override
    public boolean isValid(TypedAttribute tattr) {
        return true;
    }

}
