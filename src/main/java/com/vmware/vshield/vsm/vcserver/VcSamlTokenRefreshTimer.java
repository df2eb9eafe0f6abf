/*
 * Keeps the SAML token of the default VC connection renewed on a background timer. init registers
 * this bean for SSO configuration changes and then calls start, which creates a daemon timer only
 * when SSO is configured and initialized. Each timer run reads the token XML from the connection
 * manager and parses it. When checkTokenLifeTime reports true, the run renews the token and writes
 * its XML back. handleChange cancels the current timer and calls start again, so a changed SSO
 * setup gets a fresh schedule.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.sso.exceptions.SSOConfigurationIncompleteException;
import com.vmware.vshield.vsm.sso.utils.SSOConfigChangeListener;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmSSOInitializer;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Periodically renews the SAML token of the default VC connection.
 */
@Component
public class VcSamlTokenRefreshTimer implements SSOConfigChangeListener {
    @Autowired
    VcConnectionManager vcConnectionManager;

    @Autowired
    SSOUtils ssoUtils;

    @Autowired
    private VsmSSOInitializer vsmSSOInitializer;

    static final Logger logger = Logger.getLogger();

    protected Timer timer;

    @Autowired
    public void setConfigProperties(Properties configProperties) {
        // Nothing to configure.
    }

    @PostConstruct
    public void init() {
        // Registering before start means a later SSO configuration change can still start the
        // timer, even when SSO was not ready at startup.
        vsmSSOInitializer.addSSOConfigChangeListener(this);
        start();
    }

    @SetSecurityContext(role = "system_write")
    private void start() {
        try {
            // When SSO is not set up, or its configuration is incomplete, no new timer is created,
            // and runs stay off until handleChange is called.
            if (!ssoUtils.isSSOConfiguredAndInitialized()) {
                return;
            }
        } catch (SSOConfigurationIncompleteException e) {
            // SSO is not fully configured; nothing to refresh.
            return;
        }

        // The second argument makes the timer thread a daemon, so it does not keep the JVM alive
        // on shutdown.
        timer = new Timer("Vc Saml token refresh timer task", true);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                logger.debug("Starting Vc Saml token refresh timer task run.");
                String samlTokenXml = vcConnectionManager.getSamlTokenXml();
                // A null XML only skips this run; the timer keeps its schedule and checks again
                // next period.
                if (samlTokenXml == null) {
                    // Vc is not being used with Saml based login.
                    // Do nothing in this run.
                    return;
                }

                SamlToken samlToken = null;
                try {
                    // A token that cannot be parsed is logged at debug level and the run ends, so
                    // the same XML is tried again next period.
                    samlToken = ssoUtils.createSamlToken(samlTokenXml);
                } catch (Exception e) {
                    logger.debug(
                            "Saml Token for default vc connection is invalid and cannot be renewed. Please reconfigure vc settings.",
                            new Object[] { e });
                    return;
                }

                // Renewal happens only when checkTokenLifeTime returns true for the parsed token;
                // otherwise the stored XML is left unchanged.
                if (ssoUtils.checkTokenLifeTime(samlToken)) {
                    renewAndPersistSamlToken(samlToken);
                }
            }

            private void renewAndPersistSamlToken(SamlToken samlToken) {
                try {
                    samlToken = ssoUtils.renewToken(samlToken);
                } catch (Exception e) {
                    logger.debug(
                            "Exception occurred while renewing and persisting vc saml token",
                            new Object[] { e });
                }
                // Writing the XML back to the connection manager lets the next run, and later
                // logins, read the token held after this run.
                vcConnectionManager.setSamlTokenXml(samlToken.toXml());
            }
        };

        // Run immediately, then repeat every minimum token lifetime
        timer.schedule(task, 0L, SSOUtils.MIN_TOKEN_LIFETIME_SECONDS * 1000L);
    }

    @Override
    public void handleChange() {
        // timer stays null until start has passed the SSO check once; cancel stops further runs of
        // the old task.
        if (timer != null) {
            timer.cancel();
        }
        start();
    }
}
