/*
 * Jackson-mapped wrapper that carries a list of static route entries under the JSON key "results".
 * Unknown JSON properties are ignored when reading, and a null list is omitted when writing.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StaticRoutesConfig {
    /**
     * A null value means the key is left out on serialization, not written as an empty array.
     */
    private List<StaticRouteConfig> results;

    public List<StaticRouteConfig> getResults() {
        return results;
    }

    public void setResults(List<StaticRouteConfig> results) {
        this.results = results;
    }
}
