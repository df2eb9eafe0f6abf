/*
 * Fixed error ids of the common-services module, each paired with the HTTP status to answer with.
 * Constants given only an id fall back to 400 BAD_REQUEST.
 */
package com.vmware.nsx.management.common.exceptions;

import org.springframework.http.HttpStatus;

/**
 * Enum to define the nsx errors
 */
public enum ErrorCode implements ErrorId {

    INTERNAL_SERVER_ERROR(3000099, HttpStatus.INTERNAL_SERVER_ERROR), GENERAL_SERVER_ERROR(3000100,
            HttpStatus.INTERNAL_SERVER_ERROR), OBJECT_NOT_FOUND(3000202, HttpStatus.NOT_FOUND), INVALID_ARGUMENT(
            3000220), JSON_DESERIALIZATION_PROPERTY_ERROR(3000257), URL_NOT_FOUND_ERROR(3000258, HttpStatus.NOT_FOUND), JSON_DESERIALIZATION_INVALID_TYPE(
            3000259), MEDIA_TYPE_NOT_SUPPORTED(3000281, HttpStatus.UNSUPPORTED_MEDIA_TYPE), JSON_DESERIALIZATION_UNRECOGNIZED_PROPERTY_ERROR(
            3000287), UNKNOWN_REQUEST_PARAMETERS(3000268), IP_ADDRESS_RETRIEVAL_EXCEPTION(3000270), BAD_REQUEST(3000400),

    /**
     * NOT_AUTHORISED answers with 403 FORBIDDEN, not 401.
     */
    NOT_AUTHORISED(3000401, HttpStatus.FORBIDDEN);

    private final int id;

    private final HttpStatus httpCode;

    private static final String FIELD_SEPARATOR = ":";

    /**
     * For example, INVALID_ARGUMENT gets id 3000220 and status 400.
     */
    private ErrorCode(int id) {
        this.id = id;
        this.httpCode = HttpStatus.BAD_REQUEST;
    }

    private ErrorCode(int id, HttpStatus httpCode) {
        this.id = id;
        this.httpCode = httpCode;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getModuleName() {
        // Every constant reports this same module.
        return "common-services";
    }

    @Override
    public HttpStatus getHttpCode() {
        return httpCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getModuleName()).append(FIELD_SEPARATOR).append(this.getId());
        return builder.toString();
    }

}
