/*
 * Mutable serializable bean, read and written by XStream under the alias userAuthResult. It holds
 * a username, an authenticated flag and a list of role names.
 */
package com.vmware.vshield.vsm.security.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * The result of an authentication check: the user, whether it passed, and the roles the user holds.
 */
@XStreamAlias("userAuthResult")
public class UserAuthResultDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    /**
     * A primitive boolean, so a result built without calling setAuthenticated reads as false.
     */
    private boolean authenticated;

    /**
     * Stored by the reference passed to setRoles and null until set. Nothing requires an
     * authenticated result to carry roles.
     */
    private List<String> roles;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
}
