/*
 * Runs a one-time upgrade when the Spring context starts: unless the key-value store already
 * records it as done, it lists the IP sets under "globalroot-0", calls populateInt on every
 * element of each set, saves each set, and then records the upgrade as done. start sets the
 * system_write security context before the work and resets it in a finally block. The work runs
 * with the DAO's auto-flush mode turned off, and the previous mode is restored afterwards.
 */
package com.vmware.vshield.vsm.ipset.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.ipset.service.IPSetService;
import com.vmware.vshield.vsm.model.IPElement;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Upgrade manager to populate Integer value fields for IPAddress elements
 */
@Component
public class IPSetUpgradeManager implements SmartLifecycle {

    /**
     * Context and key of the DatabaseKeyValueStore entry whose value "true" marks the upgrade as
     * finished, so later startups skip it.
     */
    private static final String IPSETS_UPGRADE_CONTEXT = "IPSetUpgradeManager";

    private static final String IPSETS_UPGRADED_KEY = "ipsetsUpgraded";

    @Autowired
    IPSetService ipSetService;

    @Autowired
    DomainObjectDao dao;

    Logger logger = Logger.getLogger();

    @Override
    public void start() {
        // the @SetSecurityContext of populateIntegerFields, which a proxy does not apply to a call from this class
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            // Exceptions are logged and swallowed so a failed upgrade does not stop startup; the
            // done flag is then not written, so the next start tries again.
            populateIntegerFields();
        } catch (Exception e) {
            logger.error(e, "Exception upgrading IPSets:{}", e.getMessage());
        } finally {
            // Reset in finally so the system_write context does not outlive start, even when the
            // upgrade throws.
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    @Override
    public void stop() {
        // noop
    }

    @Override
    public boolean isRunning() {
        // Always false; no work keeps running once start returns.
        return false;
    }

    @Override
    public int getPhase() {
        // Phase 0 orders this start relative to other SmartLifecycle beans, which start in
        // ascending phase order.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // True makes Spring call start on context refresh without an explicit start call.
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        // noop
    }

    @SetSecurityContext(role = "system_write")
    @Transactional
    private void populateIntegerFields() {
        String ipsetsUpgraded =
                DatabaseKeyValueStore.getProperty(IPSETS_UPGRADE_CONTEXT,
                        IPSETS_UPGRADED_KEY);
        // A missing value, or any value that does not parse as true (for example "false"), falls
        // through and runs the upgrade.
        if (ipsetsUpgraded != null) {
            if (Boolean.parseBoolean(ipsetsUpgraded)) {
                logger.info("IPSets already upgraded.");
                return;
            }
        }
        // The current mode is saved so the finally block restores it even when a save throws.
        boolean isAutoFlush = dao.getAutoFlushMode();
        try {
            dao.setAutoFlushMode(false);

            Collection<IPSet> ipsets = ipSetService.list("globalroot-0");
            logger.info("Upgrading {} IPSets", ipsets.size());
            int iCntr = 0;
            for (final IPSet ipset : ipsets) {
                Collection<IPElement> elements = ipset.getElements();
                for (IPElement element : elements) {
                    element.populateInt();
                }
                ipSetService.save(ipset);
                ++iCntr;
                // Logs progress every 100 sets; with 250 sets it logs at 100 and 200, but not at
                // 250.
                if (iCntr % 100 == 0) {
                    logger.info("{} IPSets of {} updated", iCntr,
                            ipsets.size());
                }
            }

            // Written only after every set was saved; a failure part way leaves the flag unset, so
            // the whole list is processed again next time.
            DatabaseKeyValueStore.putProperty(IPSETS_UPGRADE_CONTEXT,
                    IPSETS_UPGRADED_KEY, Boolean.TRUE.toString());
        } finally {
            dao.setAutoFlushMode(isAutoFlush);
        }

    }
}
