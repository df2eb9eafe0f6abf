/*
 * Stands in for the controller cluster API library: its "LogicalPortAttachment" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
        defaultImpl = LogicalPortAttachment.class)
@JsonSubTypes({ @JsonSubTypes.Type(VifAttachment.class), @JsonSubTypes.Type(NoAttachment.class) })
public class LogicalPortAttachment extends ApiObject {
}
