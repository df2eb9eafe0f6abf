/*
 * Gives Dozer the ErrorCode constant whose id matches the id of the source ErrorCode. A null
 * source, or a source that is not an ErrorCode, maps to null, and the existing destination value
 * and the two class arguments are never read.
 */
package com.vmware.nsx.management.upgrade.converter;

import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;

import org.dozer.CustomConverter;

/**
 * This converter maps an error code to the ErrorCode constant that has the same id.
 */
public class ErrorIdCustomConverter implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue, Class<?> destinationClass,
            Class<?> sourceClass) {

        if (sourceFieldValue == null) {
            return null;
        }

        if (sourceFieldValue instanceof ErrorCode) {

            ErrorCode sourceId = (ErrorCode) sourceFieldValue;

            // Constants are scanned in declaration order, so if several share an id, the first one
            // wins.
            for (ErrorCode errorCode : ErrorCode.values()) {
                if (errorCode.getId() == sourceId.getId()) {
                    return errorCode;
                }
            }

        }

        return null;
    }

}
