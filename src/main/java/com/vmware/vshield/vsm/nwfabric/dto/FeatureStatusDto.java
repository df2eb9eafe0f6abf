/*
 * A mutable bean that XStream maps to an nwFabricFeatureStatus element, with one child element per
 * field. Callers fill it through the setters and readers use the getters, with no logic in
 * between.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Status of one feature on a resource: its installed version, whether a newer one is
 * available, its status (GREEN, RED, YELLOW, GREY, UNKNOWN) and message.
 */
@XStreamAlias("nwFabricFeatureStatus")
public class FeatureStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String featureId;
    private String featureVersion;
    private boolean updateAvailable;
    /**
     * status and errorStatus are plain strings, so the values named above are not enforced here.
     * Any text that is set is stored and written as is.
     */
    private String status;
    private String message;
    /**
     * installed, updateAvailable and allowConfiguration are primitives and default to false when
     * never set. enabled is a Boolean, so its null stays distinct from false, and readers of
     * getEnabled must handle null.
     */
    private boolean installed;
    private Boolean enabled;
    private String errorStatus;
    private boolean allowConfiguration;

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public String getFeatureVersion() {
        return featureVersion;
    }

    public void setFeatureVersion(String featureVersion) {
        this.featureVersion = featureVersion;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    /**
     * Returns the wrapper as stored. Unboxing it into a boolean when it was never set throws
     * NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    public boolean isAllowConfiguration() {
        return allowConfiguration;
    }

    public void setAllowConfiguration(boolean allowConfiguration) {
        this.allowConfiguration = allowConfiguration;
    }
}
