/*
 * Carries one saved draft between the REST layer and XStream. The id, name and timestamp are
 * written as attributes of the firewallDraft element in the firewallTrinity namespace, and the
 * other fields are written as child elements. The configuration is nested as a
 * FirewallConfigurationRESTDto. FirewallDraftUIDto holds the same data for the UI, with a user
 * field in place of userId and a boxed preserve flag.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * A saved firewall configuration (draft) as the REST API shows it: its name, description, the
 * user who saved it, its mode (user defined, auto saved or imported), whether it is kept when old
 * drafts are purged, and the configuration itself.
 */
@XStreamAlias("firewallDraft")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallDraftRESTDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAsAttribute
    private Long id;

    @XStreamAsAttribute
    private String name;

    @XStreamAsAttribute
    private Long timestamp;

    private String description;

    /**
     * Primitive, so it is false until set and can never be null, unlike the Boolean in
     * FirewallDraftUIDto.
     */
    private boolean preserve;

    /**
     * Written as a user element, so the XML name differs from the Java property userId.
     */
    @XStreamAlias("user")
    private String userId;

    private String mode;

    private FirewallConfigurationRESTDto config;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPreserve() {
        return preserve;
    }

    /**
     * Takes a primitive, so passing a null Boolean here, for example the one from
     * FirewallDraftUIDto, throws NullPointerException on unboxing.
     */
    public void setPreserve(boolean preserve) {
        this.preserve = preserve;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public FirewallConfigurationRESTDto getConfig() {
        return config;
    }

    public void setConfig(FirewallConfigurationRESTDto config) {
        this.config = config;
    }
}
