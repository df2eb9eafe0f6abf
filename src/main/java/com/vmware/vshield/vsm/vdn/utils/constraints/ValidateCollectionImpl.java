/*
 * Bean Validation check for collections, configured by the ValidateCollection annotation.
 * initialize copies the two flags from the annotation, and isValid reads them afterwards. A null
 * or empty collection fails only when acceptEmpty is false. A collection with repeated elements
 * fails only when allowDuplicated is false. With both flags left true, every input passes, null
 * included.
 */
package com.vmware.vshield.vsm.vdn.utils.constraints;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateCollection} constraint.
 *
 */
public class ValidateCollectionImpl implements
        ConstraintValidator<ValidateCollection, Collection<?>> {

    boolean      acceptEmpty     = true;
    boolean      allowDuplicated =  true;

    @Override
    public void initialize(ValidateCollection constraint) {
        allowDuplicated = constraint.allowDuplicated();
        acceptEmpty = constraint.acceptEmpty();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public boolean isValid(Collection<?> values, ConstraintValidatorContext context) {

        // Not accept empty
        if (!acceptEmpty && (values == null || values.isEmpty())) {
            return false;
        }

        // Not allow duplicated
        if (!allowDuplicated && values != null) {
            // Repeats are found through equals and hashCode: the HashSet drops them, so [a, b, a]
            // gives a set of size 2 against 3 and fails.
            Set set = new HashSet(values) ;
            if (set.size() == values.size()) {
                return true;
            }
            else {
                return false;
            }
        }

        return true;
    }

}
