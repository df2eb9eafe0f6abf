/*
 * Mutable serializable bean, read and written by XStream under the alias userAuth. It holds a
 * username, a password and an authToken as plain strings, each with a getter and setter.
 */
package com.vmware.vshield.vsm.security.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Credentials to check: a user name with a password or an authentication token.
 */
@XStreamAlias("userAuth")
public class UserAuthDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    /**
     * Nothing here requires exactly one of password and authToken: both, either or neither may be
     * set.
     */
    private String password;

    private String authToken;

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

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
