/*
 * A serializable holder of a solution user name and its secret, set and read through plain
 * accessors with no checks.
 */
package com.vmware.cafe.registration;

import java.io.Serializable;

/**
 * The solution user a service signs in as, with its secret.
 */
public class ServiceIdentity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String solutionUser;
    /**
     * This field is a plain, non-transient String, so it is written out with the object when
     * serialized.
     */
    private String secret;

    public String getSolutionUser() {
        return solutionUser;
    }

    public void setSolutionUser(String solutionUser) {
        this.solutionUser = solutionUser;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
