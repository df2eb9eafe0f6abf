/*
 * A transport node of the controller cluster in JSON: its uuid, display name, a polymorphic
 * credential, tags, VTEP and BFD flags, a "ptep_cluster_id" and a "vsm_uuid".
 * ControllerServiceImpl removes nodes by this uuid and compares its host keys against a map of
 * these configs keyed the same way. Jackson skips unknown members on read and omits null fields on
 * write.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * A transport node of the controller cluster (a host or a hardware gateway), as sent to and read
 * from its "transport-node" resource.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TransportNodeConfig extends Resource {

    /**
     * How the node proves who it is. The subtype is written as the "type" member.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({ @JsonSubTypes.Type(SecurityCertificateCredential.class),
            @JsonSubTypes.Type(SecurityThumbprintCredential.class) })
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public abstract static class Credential {
    }

    private String uuid;
    private String displayName;
    /**
     * Because the field is typed as the abstract Credential, Jackson reads the "type" member of
     * the nested object to choose SecurityCertificateCredential or SecurityThumbprintCredential.
     * Those two listed subclasses are the only ones it maps.
     */
    private Credential credential;
    private Tag[] tags;
    /**
     * These are Boolean objects, not primitives. An unset flag stays null and is left out of the
     * written JSON instead of being sent as false, and reading an object without the member also
     * leaves it null.
     */
    private Boolean vtepEnabled;
    private Boolean bfdEnabled;
    private String ptepClusterId;
    private String vsmUuid;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty("credential")
    public Credential getCredential() {
        return credential;
    }

    @JsonProperty("credential")
    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    @JsonProperty("tags")
    public Tag[] getTags() {
        return tags;
    }

    @JsonProperty("tags")
    public void setTags(Tag[] tags) {
        this.tags = tags;
    }

    @JsonProperty("vtep_enabled")
    public Boolean getVtepEnabled() {
        return vtepEnabled;
    }

    @JsonProperty("vtep_enabled")
    public void setVtepEnabled(Boolean vtepEnabled) {
        this.vtepEnabled = vtepEnabled;
    }

    @JsonProperty("bfd_enabled")
    public Boolean getBfdEnabled() {
        return bfdEnabled;
    }

    @JsonProperty("bfd_enabled")
    public void setBfdEnabled(Boolean bfdEnabled) {
        this.bfdEnabled = bfdEnabled;
    }

    @JsonProperty("ptep_cluster_id")
    public String getPtepClusterId() {
        return ptepClusterId;
    }

    @JsonProperty("ptep_cluster_id")
    public void setPtepClusterId(String ptepClusterId) {
        this.ptepClusterId = ptepClusterId;
    }

    @JsonProperty("vsm_uuid")
    public String getVsmUuid() {
        return vsmUuid;
    }

    @JsonProperty("vsm_uuid")
    public void setVsmUuid(String vsmUuid) {
        this.vsmUuid = vsmUuid;
    }
}
