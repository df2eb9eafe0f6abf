package com.vmware.vshield.vsm.messaging.model;

import java.io.Serializable;

/**
 * A client's request to change the password of its messaging system account.
 */
public class PasswordChangeRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String password;

    public PasswordChangeRequest() {
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
