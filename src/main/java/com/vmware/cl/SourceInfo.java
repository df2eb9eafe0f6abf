package com.vmware.cl;

import java.net.URI;

/**
 * Where the content of a library item comes from: its location (URL) and the credentials to
 * read it, if any.
 */
public class SourceInfo {

    private URI location;
    private String username;
    private String password;

    public URI getLocation() {
        return location;
    }

    public void setLocation(URI location) {
        this.location = location;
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
