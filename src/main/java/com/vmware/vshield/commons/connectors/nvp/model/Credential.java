package com.vmware.vshield.commons.connectors.nvp.model;

import com.vmware.vshield.commons.utils.rest.Auth;

/**
 * The user name and password the manager signs in to the controller cluster with (the
 * authentication of its connections to the cluster's nodes).
 */
public class Credential implements Auth {

    private final String userName;
    private final String password;

    public Credential(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getPassword() {
        return password;
    }
}
