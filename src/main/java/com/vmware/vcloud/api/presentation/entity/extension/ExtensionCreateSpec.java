/*
 * Collects the values an extension is created from in a serializable, mutable bean. Every field
 * starts null, and each getter returns just what its setter stored. No validation happens here, so
 * a spec may reach its user with any part unset.
 */
package com.vmware.vcloud.api.presentation.entity.extension;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * What an extension is registered with: its reference, name, kind, and the endpoint and account
 * it is reached with.
 */
public class ExtensionCreateSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The extension's reference. VcloudExtensionInfo calls the same kind of value id, so code
     * moving data between the two must pair entityRef with id.
     */
    private EntityRef entityRef;

    private String name;

    private String type;

    private String description;

    private String url;

    /**
     * Its accessors are getUsername and setUsername, while VcloudExtensionInfo uses getUserName
     * and setUserName. A copy that matches bean property names will therefore not carry this value
     * across between the two.
     */
    private String username;

    /**
     * Not transient, so it is part of the serialized form like the other fields.
     */
    private String password;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
