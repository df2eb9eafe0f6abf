/*
 * Mutable serializable bean, read and written by XStream under the alias usernamePasswordTokenGen.
 * It holds a username and a password as plain strings, each with a getter and setter and no
 * validation, and both are null until set.
 */
package com.vmware.vshield.vsm.security.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The user a token is asked for, with its password.
 */
@XStreamAlias("usernamePasswordTokenGen")
public class UsernamePasswordTokenGenDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    private String password;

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
