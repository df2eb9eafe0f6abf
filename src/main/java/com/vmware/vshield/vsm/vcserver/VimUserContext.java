/*
 * Opens a VC connection as the current Spring Security user. getLoginDetails reads the
 * VsmAuthentication from the thread's security context, picks a login type and packs it with its
 * arguments into an Object array. doLogin then takes a connection from the connection manager and
 * logs in according to that array. The order of preference is session key, then SAML token, then
 * encrypted credentials, then default credentials for a super user. A failed login closes the
 * connection and yields null, while a missing authentication or no usable login throws
 * VcConnectionNotAvailableException.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

/**
 * Opens a VC connection for the logged in user, using the user's VC session
 * key, SAML token or credentials, or the default credentials for a super user.
 */
@Service
@Primary
public class VimUserContext extends UserContext {
    @Autowired
    private VcConnectionManager vcConnectionManager;

    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;

    private static final Logger logger = Logger.getLogger();

    /**
     * The login type is always element 0 of the array from getLoginDetails: USER_CREDENTIALS
     * carries username and password, the session key and SAML types carry one string, and
     * DEFAULT_CREDENTIALS carries nothing more.
     */
    enum LoginType {
        USER_CREDENTIALS,
        VC_USER_SESSION_KEY,
        VC_USER_SAML_TOKEN,
        DEFAULT_CREDENTIALS
    }

    /**
     * Callers must handle a null result, which doLogin returns when getting the connection or
     * logging in throws.
     */
    public VcConnection getVcConnection() throws VcConnectionNotAvailableException {
        Object loginCredentails[] = getLoginDetails();
        return doLogin(loginCredentails);
    }

    private VcConnection doLogin(Object[] loginCredentails) {
        VcConnection vcConn = null;

        try {
            vcConn = vcConnectionManager.getVcConnection();

            // The casts rely on the array layout built in getLoginDetails; the element count
            // depends on the type in element 0.
            switch ((LoginType)loginCredentails[0]) {
            case USER_CREDENTIALS:
                vcConn.login(((String)loginCredentails[1]),
                        ((String)loginCredentails[2]));
                break;
            case VC_USER_SESSION_KEY:
                vcConn.loginUsingSessionKey((String)loginCredentails[1]);
                break;
            case VC_USER_SAML_TOKEN:
                vcConn.loginByToken((String)loginCredentails[1]);
                break;
            case DEFAULT_CREDENTIALS:
                vcConn.login();
                break;
            }

        } catch (Exception e) {
            // Any exception lands here, including one from getVcConnection itself, in which case
            // vcConn is still null and nothing is closed.
            logger.error(e,"closing VC connection due to exception in doLogin : {}",e.getMessage());
            try {
                if (vcConn != null) {
                    vcConn.close();
                }
                // Clearing vcConn makes the method return null instead of a connection whose login
                // failed.
                vcConn = null;
            } catch (Exception e1) {
                logger.error(e1,"Error whle closing VC connection : {}",e1.getMessage());
            }
        }

        return vcConn;
    }

    private Object[] getLoginDetails() throws VcConnectionNotAvailableException {
        SecurityContext securityContext = SecurityContextHolder.getContext();
        VsmAuthentication vsmAuthN = (VsmAuthentication)securityContext
                .getAuthentication();

        if (vsmAuthN == null) {
            throw new VcConnectionNotAvailableException(
                    "No VC Connection for logged in user. Authentication object not found.",
                    null, null, null);
        }

        Object[] loginCredentails = null;

        String username = vsmAuthN.getName();

        // The checks run in order, so a session key wins even when a SAML token or credentials are
        // also present.
        if (vsmAuthN.getVcUserSessionKey() != null) {
            loginCredentails = new Object[2];
            loginCredentails[0] = LoginType.VC_USER_SESSION_KEY;
            loginCredentails[1] = vsmAuthN.getVcUserSessionKey();
        } else if (vsmAuthN.getSamlToken() != null) {
            String delegatedToken = vsmAuthN.getDelegatedSamlToken();
            // A delegated token is preferred; for example, with both a SAML token and a delegated
            // token set, the delegated one is used for loginByToken.
            String token =
                    (delegatedToken != null) ? delegatedToken : vsmAuthN
                            .getSamlToken();
            loginCredentails = new Object[2];
            loginCredentails[0] = LoginType.VC_USER_SAML_TOKEN;
            loginCredentails[1] = token;

        }
        // User Login
        else if (vsmAuthN.getEncryptedCredentials() != null) {
            // The stored credentials are decrypted here and sent as the password, paired with the
            // authentication name as the username.
            String credentials =
                    aesEncryptDecrypt.decrypt(vsmAuthN
                            .getEncryptedCredentials());
            loginCredentails = new Object[3];
            loginCredentails[0] = LoginType.USER_CREDENTIALS;
            loginCredentails[1] = username;
            loginCredentails[2] = credentials;
        } else if (isSuperUser()) {
            loginCredentails = new Object[1];
            loginCredentails[0] = LoginType.DEFAULT_CREDENTIALS;
        }

        // A null array means no branch matched, so the user has no way to log in to VC and an
        // exception naming the user is thrown.
        if (loginCredentails != null) {
            return loginCredentails;
        } else {
            logger.debug("No VC Connection for logged in user:{} ", username);
            throw new VcConnectionNotAvailableException(
                    "No VC Connection for logged in user : " + username, null,
                    null, null);
        }
    }

}
