/*
 * Holds an error code and message that are read back unchanged; the JsonCreator constructor lets
 * Jackson build it from a JSON object with errorCode and errorMessage fields.
 */
package com.vmware.vcloud.hybrid.networking.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error a tunneling application answers a request with.
 */
public class TunnelingApplicationError {
    private final String errorCode;
    private final String errorMessage;

    /**
     * A field missing from the JSON arrives as null, since both parameters are Strings.
     */
    @JsonCreator
    public TunnelingApplicationError(@JsonProperty("errorCode") String errorCode,
                                     @JsonProperty("errorMessage") String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
