/*
 * A request that names a file and a force flag, written as JSON with "filename" and "force". A
 * null file name is left out, but the flag is always written.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NodeUpdateRequest {

    private String filename;
    /**
     * This is a primitive, so it reads as false when the member is absent and is never omitted on
     * write.
     */
    private boolean force;

    @JsonProperty("filename")
    public String getFilename() {
        return filename;
    }

    @JsonProperty("filename")
    public void setFilename(String filename) {
        this.filename = filename;
    }

    @JsonProperty("force")
    public boolean isForce() {
        return force;
    }

    @JsonProperty("force")
    public void setForce(boolean force) {
        this.force = force;
    }
}
