/*
 * Wraps an array of ReportMetadataDto so that a list response has a single results key.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The metadata of the custom dashboard reports a user may see.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class ReportMetadataListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private ReportMetadataDto[] metadatas;

    /**
     * The JSON key is results, not metadatas; the array is null until set.
     */
    @JsonProperty("results")
    public ReportMetadataDto[] getMetadatas() {
        return metadatas;
    }

    public void setMetadatas(ReportMetadataDto[] metadatas) {
        this.metadatas = metadatas;
    }
}
