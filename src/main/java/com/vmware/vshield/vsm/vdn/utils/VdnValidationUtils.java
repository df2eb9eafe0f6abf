/*
 * Runs bean validation over a list of objects and turns the first constraint violation found into
 * an XvsException.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import javax.validation.groups.Default;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Validates objects against their bean constraints and throws on the first violation.
 */

@Component
public class VdnValidationUtils {

    @Autowired
    private Validator validator;

    private Logger logger = Logger.getLogger();

    private VdnValidationUtils() {
    }

    public void isValid(List<Object> objArr) {
        Iterator<Object> itr = objArr.iterator();
        Object obj = null;
        while (itr.hasNext()) {
            obj = itr.next();
            Set<ConstraintViolation<Object>> voilations;
            // Only the Default group is checked; constraints declared in other groups are ignored.
            voilations = validator.validate(obj, Default.class);
            for (ConstraintViolation<Object> v : voilations) {
                logger.fatal(ErrorCode.CONSTRAINT_VIOLATED.getId(),
                        "Constraint voilated: {} : for value: {} : and field {} : and message {} :", v.toString(), v.getInvalidValue(),
                        v.getPropertyPath(), v.getMessage());
                // Throwing inside the loop stops at the first violation of the first invalid
                // object, so later violations are never reported, and the Set's order decides
                // which one comes first. Double quotes are stripped from the message. An empty
                // list returns without error.
                throw new XvsException(ErrorCode.INVALID_INPUT_PARAMETERS, v.getPropertyPath(), v.getInvalidValue(), v
                        .getMessage().replace("\"", ""));
            }
        }
    }
}
