/*
 * Serialises as authTokenExpiry and carries the token time-out as text.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The time-out of authentication tokens, in minutes, as text.
 */
@XStreamAlias("authTokenExpiry")
public class AuthTokenExpiryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String, so nothing here checks that it is a number of minutes.
     */
    private String expiresIn;

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }
}
