/*
 * Stands in for the controller cluster API library: the common part of its schema types. The
 * manager forwards these objects to the controller cluster and back, so members that no field
 * holds are kept as they came and written out again.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiObject {

    private final Map<String, Object> otherMembers = new LinkedHashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> otherMembers() {
        return otherMembers;
    }

    @JsonAnySetter
    public void setOtherMember(String name, Object value) {
        otherMembers.put(name, value);
    }
}
