/*
 * Carries a saved draft to and from the UI as plain bean properties with no XStream annotations.
 * It holds the same data as FirewallDraftRESTDto, but names the saver user, nests a
 * FirewallConfigurationUIDto and keeps preserve as a Boolean.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

/**
 * A saved firewall configuration (draft) as the UI shows it: its name, description, the user who
 * saved it, its mode, whether it is kept when old drafts are purged, and the configuration.
 */
public class FirewallDraftUIDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String description;
    /**
     * Holds what the REST form stores as userId and writes as its user element.
     */
    private String user;
    private String mode;
    /**
     * Boxed, unlike the REST form's primitive, so null can stand for a flag not given. Copying it
     * to FirewallDraftRESTDto.setPreserve without a null check throws NullPointerException on
     * unboxing.
     */
    private Boolean preserve;
    private Long timestamp;
    /**
     * A UI configuration object, not the REST one, so moving a draft between the two forms means
     * converting this field as well.
     */
    private FirewallConfigurationUIDto config;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Boolean getPreserve() {
        return preserve;
    }

    public void setPreserve(Boolean preserve) {
        this.preserve = preserve;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public FirewallConfigurationUIDto getConfig() {
        return config;
    }

    public void setConfig(FirewallConfigurationUIDto config) {
        this.config = config;
    }
}
