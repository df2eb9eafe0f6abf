/*
 * Mutable serializable bean, read and written by XStream under the alias basicAuth, holding a flag
 * and a username.
 */
package com.vmware.vshield.vsm.security.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Turns basic authentication off or on, naming the user the change is made for.
 */
@XStreamAlias("basicAuth")
public class BasicAuthDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so input that omits it reads as false. Its getter is named
     * getDisableBasicAuth, not isDisableBasicAuth.
     */
    private boolean disableBasicAuth;

    private String username;

    public boolean getDisableBasicAuth() {
        return disableBasicAuth;
    }

    public void setDisableBasicAuth(boolean disableBasicAuth) {
        this.disableBasicAuth = disableBasicAuth;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
