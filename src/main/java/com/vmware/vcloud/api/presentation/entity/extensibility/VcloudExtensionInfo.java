/*
 * A serializable, mutable bean carrying an extension's details. Every field starts null, and each
 * getter returns exactly what its setter stored. No checks run here, so a caller may leave any
 * part unset, and readers must cope with null in any field.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * What an extension shows of itself: its reference, kind and the endpoint and account it is reached
 * with.
 */
public class VcloudExtensionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The extension's reference, kept as the very EntityRef the caller set (this class makes no
     * copy). ExtensionCreateSpec holds the same kind of value under the name entityRef.
     */
    private EntityRef id;

    private String name;

    private String type;

    private String description;

    private String url;

    private String userName;

    /**
     * Not transient, so it is written into the serialized form along with every other field.
     */
    private String password;

    public EntityRef getId() {
        return id;
    }

    public void setId(EntityRef id) {
        this.id = id;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
