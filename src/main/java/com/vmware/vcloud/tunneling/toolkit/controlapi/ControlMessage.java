package com.vmware.vcloud.tunneling.toolkit.controlapi;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A message of the control connection between the cloud and a tenant's connector, sent as JSON
 * text. The "type" property names the kind of message, so that a reader parsing any
 * ControlMessage gets the matching subclass. The correlation id ties a response to its request.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
      @JsonSubTypes.Type(value = CreateFromCloudConnectionRequest.class, name = "CreateFromCloudConnectionRequest"),
      @JsonSubTypes.Type(value = SuccessResponse.class, name = "SuccessResponse"),
      @JsonSubTypes.Type(value = ErrorResponse.class, name = "ErrorResponse")})
public abstract class ControlMessage {

    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
