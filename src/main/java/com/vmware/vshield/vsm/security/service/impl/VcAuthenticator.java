package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionManager;

import java.util.Properties;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Authenticator responsible for authenticating the user against the vc
 * server. Getting a vc connection is retried up to the configured retry count;
 * a failed login is not retried.
 */

@Component("VcAuthenticator")
public final class VcAuthenticator {

    @Autowired
    private VcConnectionManager vcConnectionManager;

    @Autowired
    private Properties configProperties;

    /**
     * Overwritten at startup from authentication.vcconnection.retrycount. Integer.parseInt throws
     * if the property is absent or not numeric, which fails bean creation.
     */
    private int retryCount = 10;

    private VcAuthenticator() {
        // denies construction externally
    }

    @PostConstruct
    private void postConstruct() {
        retryCount = Integer.parseInt(configProperties
                .getProperty("authentication.vcconnection.retrycount"));
    }

    /**
     * Authenticates a user against the vc server. It returns true only when
     * the login yields a user session and the connection is closed
     * successfully.
     */
    public boolean authenticate(String username, String password) {
        VcConnection vcConn = null;
        UserSession userSession = null;
        int count = 0;
        // Only failures to obtain a connection are retried. With a retry count of 10,
        // getVcConnection is called up to 11 times before false is returned.
        while (true) {
            try {
                vcConn = vcConnectionManager.getVcConnection();
            } catch (Exception e) {
                if (count >= retryCount) {
                    return false;
                }
                count++;
                continue;
            }
            // A login exception returns false without another attempt. close is still called on
            // every pass.
            try {
                userSession = vcConn.login(username, password);
            } catch (Exception e) {
                return false;
            } finally {
                // true needs both a successful close and a session. If login returned normally but
                // either is missing, the loop starts another attempt.
                if (vcConn.close() && userSession != null) {
                    return true;
                }
            }
            count++;
        }
    }

    /**
     * Authenticates a user against the vc server using the VC session id. It
     * returns the user session, or null when the authentication fails.
     */
    public UserSession authenticate(String vcUserSessionKey) {
        VcConnection vcConn = null;
        UserSession userSession = null;
        int count = 0;
        // This uses the same retry rule as the password login. Null means no connection could be
        // had, the key was rejected, or login threw.
        while (true) {
            try {
                vcConn = vcConnectionManager.getVcConnection();
            } catch (Exception e) {
                if (count >= retryCount) {
                    return userSession;
                }
                count++;
                continue;
            }
            try {
                userSession = vcConn
                        .loginUsingSessionKey(vcUserSessionKey);
            } catch (Exception e) {
                return userSession;
            } finally {
                // The session is returned only after the connection closes successfully. Otherwise
                // another attempt is made.
                if (vcConn.close() && userSession != null) {
                    return userSession;
                }
            }
            count++;
        }
    }

    /**
     * Authenticates a user against the vc server. It returns true only when
     * the login yields a user session and the connection is closed
     * successfully.
     *
     * @param samlToken
     *            SAML token to authenticate.
     * @return indicates whether the user is authenticated or not.
     */
    public boolean authenticateUsingSamlToken(SamlToken samlToken) {
        VcConnection vcConn = null;
        UserSession userSession = null;
        int count = 0;
        // This uses the same retry rule as the password login, and close is attempted on every
        // pass.
        while (true) {
            try {
                vcConn = vcConnectionManager.getVcConnection();
            } catch (Exception e) {
                if (count >= retryCount) {
                    return false;
                }
                count++;
                continue;
            }
            try {
                userSession = vcConn.loginUsingSAMLToken(samlToken);
            } catch (Exception e) {
                return false;
            } finally {
                if (vcConn.close() && userSession != null) {
                    return true;
                }
            }
            count++;
        }
    }
}
