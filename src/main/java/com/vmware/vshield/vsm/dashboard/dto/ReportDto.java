/*
 * Base legacy report carrying a metadata id and an error message, both null until set. XStream
 * writes it as report when it is serialised directly.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("report")
public class ReportDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String            metaDataId;

    private String            errorMessage    = null;

    public String getMetaDataId() {
        return metaDataId;
    }

    public void setMetaDataId(String metaDataId) {
        this.metaDataId = metaDataId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
