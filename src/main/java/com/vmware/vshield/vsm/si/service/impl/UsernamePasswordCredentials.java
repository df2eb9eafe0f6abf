package com.vmware.vshield.vsm.si.service.impl;

/**
 * Login and clear-text password of a partner service manager, for calls to its REST API.
 */
public class UsernamePasswordCredentials {

    private final String username;

    private final String password;

    public UsernamePasswordCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
