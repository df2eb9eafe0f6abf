/*
 * Builds a java.net.Authenticator that answers each password challenge with the VC connection
 * manager's username and cleartext password.
 */
package com.vmware.vshield.vsm.vcserver;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Supplies the vCenter credentials for URL authentication
 */
@Component
public final class VcUrlAuthenticator {
    @Autowired
    private VcConnectionManager vcConnManager;

    public Authenticator getVcAuthenticator() {
        return new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                // The credentials are read from the connection manager on each challenge rather
                // than when the authenticator is built, so changed VC settings apply to later
                // challenges.
                return new PasswordAuthentication(
                        vcConnManager.getUsername(), vcConnManager
                                .getCleartextPassword().toCharArray());
            }
        };
    }
}
