/*
 * Singleton that maps between the ErrorClass model and the serializable ErrorClassDto in both
 * directions, recursing into related errors. It also builds a DTO directly from an ErrorId. Either
 * mapping returns null for null input.
 */
package com.vmware.nsx.management.common.exceptions;

import java.util.ArrayList;
import java.util.List;

public class ErrorClassConverter {
    private static ErrorClassConverter instance = new ErrorClassConverter();

    public static ErrorClassConverter getInstance() {
        return instance;
    }

    private ErrorClassConverter() {
    }

    public ErrorClassDto toDto(ErrorClass errorClass) {
        if (errorClass == null) {
            return null;
        }
        ErrorClassDto res = new ErrorClassDto();
        // The error code must be set, and only its numeric id crosses over.
        res.setErrorCode(errorClass.getErrorCode().getId());
        res.setModuleName(errorClass.getModuleName());
        res.setErrorMessage(errorClass.getErrorMessage());
        res.setDetails(errorClass.getDetails());
        // getErrorDataMap never returns null, so the DTO always gets a map, possibly an empty one.
        res.setErrorData(errorClass.getErrorDataMap());

        if (errorClass.getRelatedErrors() != null) {
            ErrorClassDto[] related = new ErrorClassDto[errorClass.getRelatedErrors().size()];
            int i = 0;
            for (ErrorClass ec : errorClass.getRelatedErrors()) {
                // Recursion keeps the order, and a null related error leaves a null slot.
                related[i] = toDto(ec);
                i++;
            }
            res.setRelatedErrors(related);
        }
        return res;
    }

    public ErrorClass toModel(ErrorClassDto dto) {
        if (dto == null) {
            return null;
        }
        ErrorClass res = new ErrorClass();

        res.setDetails(dto.getDetails());
        // The rebuilt id is an ErrorIdImpl carrying the DTO's HTTP status and module.
        res.setErrorCode(new ErrorIdImpl(dto.getErrorCode(), dto.getHttpStatus(), dto.getModuleName()));
        res.setErrorData(dto.getErrorData());
        res.setErrorMessage(dto.getErrorMessage());

        if (dto.getRelatedErrors() != null) {
            List<ErrorClass> relatedErrors = new ArrayList<ErrorClass>(dto.getRelatedErrors().length);
            for (ErrorClassDto d : dto.getRelatedErrors()) {
                relatedErrors.add(toModel(d));
            }
            res.setRelatedErrors(relatedErrors);
        }
        return res;
    }

    /**
     * For GENERAL_SERVER_ERROR this gives module common-services, code 3000100 and status 500.
     */
    public ErrorClassDto create(ErrorId errorId, String msg) {
        ErrorClassDto dto = new ErrorClassDto();
        dto.setModuleName(errorId.getModuleName());
        dto.setErrorCode(errorId.getId());
        dto.setHttpStatus(errorId.getHttpCode());
        dto.setErrorMessage(msg);
        return dto;

    }
}
