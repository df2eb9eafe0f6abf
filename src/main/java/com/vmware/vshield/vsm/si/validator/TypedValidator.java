/*
 * Contract met by validators extending AbstractValidator.
 */
package com.vmware.vshield.vsm.si.validator;

import com.vmware.vshield.vsm.si.model.TypedAttribute;

public interface TypedValidator {
    void validate(TypedAttribute tattr);

    boolean isValid(TypedAttribute tattr);
}
