/*
 * Base for typed-attribute checks: validate skips null or blank values and throws
 * ServiceInsertionException with type and value when a subclass's isValid rejects the value.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.TypedAttribute;

public abstract class AbstractValidator {
    public void validate(TypedAttribute tattr) {
        // Blank means empty after trim, so "   " passes without reaching isValid.
        if (tattr != null 
            && tattr.getValue() != null
            && tattr.getValue().trim().length() != 0) {
            if (!isValid(tattr)) {
        		throw new ServiceInsertionException(ErrorCode.SI_INVALID_DATA, new Object[] {
        			tattr.getType(), tattr.getValue()
        		});
            }
        }
    }

    public abstract boolean isValid(TypedAttribute tattr);

}
