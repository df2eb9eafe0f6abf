package com.vmware.vshield.commons.connectors.nvp.model;

/**
 * The user name and password the manager signs in to the controller cluster with.
 */
public class Credential {

    private final String userName;
    private final String password;

    public Credential(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
