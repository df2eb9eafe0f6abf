/*
 * Serializable DTO holding one boolean, written by XStream as a basicAuthStatus element with a
 * disableBasicAuth child; the flag defaults to false.
 */
package com.vmware.vshield.vsm.security.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("basicAuthStatus")
public class BasicAuthStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAlias("disableBasicAuth")
    private boolean disableBasicAuth;

    public boolean getDisableBasicAuth() {
        return disableBasicAuth;
    }

    public void setDisableBasicAuth(boolean disableBasicAuth) {
        this.disableBasicAuth = disableBasicAuth;
    }


}
