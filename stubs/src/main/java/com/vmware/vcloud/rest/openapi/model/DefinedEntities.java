/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * one page of defined entities and the total count of the query.
 */
package com.vmware.vcloud.rest.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefinedEntities {
    private int resultTotal;
    private List<DefinedEntity> values = new ArrayList<>();

    public int getResultTotal() {
        return resultTotal;
    }

    public void setResultTotal(int resultTotal) {
        this.resultTotal = resultTotal;
    }

    public List<DefinedEntity> getValues() {
        return values;
    }

    public void setValues(List<DefinedEntity> values) {
        this.values = values;
    }
}
