package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;
import java.net.URI;

/**
 * Where a file of a vApp template comes from when it is fetched from a content library: its URL
 * and the credentials to read it with.
 */
public class SourceFileInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private URI url;

    private String username;

    private String password;

    public URI getUrl() {
        return url;
    }

    public void setUrl(URI url) {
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
