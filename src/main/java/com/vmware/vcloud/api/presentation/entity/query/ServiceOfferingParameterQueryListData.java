/*
 * A mutable, serializable row describing one parameter of a service offering or offering instance.
 * Every field starts null, and each getter returns just what its setter stored. No field is
 * checked or derived from another.
 */
package com.vmware.vcloud.api.presentation.entity.query;

import java.io.Serializable;

/**
 * One row of a query over the parameters of service offerings and their instances.
 */
public class ServiceOfferingParameterQueryListData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String description;

    /**
     * The parameter's type as free text. Nothing here constrains it to a fixed set.
     */
    private String type;

    /**
     * input, output and required are Boolean objects, not primitives. Each therefore has three
     * states: true, false, and null when the row never set it.
     */
    private Boolean input;

    private Boolean output;

    private Boolean required;

    /**
     * A row has room for both an offering id and an instance id. Nothing here requires either one,
     * so a row may carry one, both or neither.
     */
    private String serviceOfferingId;

    private String serviceOfferingInstanceId;

    /**
     * Kept as text whatever the type field says. No conversion to that type happens here, so
     * readers parse it themselves.
     */
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getInput() {
        return input;
    }

    public void setInput(Boolean input) {
        this.input = input;
    }

    public Boolean getOutput() {
        return output;
    }

    public void setOutput(Boolean output) {
        this.output = output;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getServiceOfferingId() {
        return serviceOfferingId;
    }

    public void setServiceOfferingId(String serviceOfferingId) {
        this.serviceOfferingId = serviceOfferingId;
    }

    public String getServiceOfferingInstanceId() {
        return serviceOfferingInstanceId;
    }

    public void setServiceOfferingInstanceId(String serviceOfferingInstanceId) {
        this.serviceOfferingInstanceId = serviceOfferingInstanceId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
