/*
 * Checks at startup that any recorded DynamicCriteria upgrade status reads done, and throws
 * otherwise so that creating this component fails.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dynamicmembership.exceptions.DynamicCriteriaUpgradeFailedException;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * This class checks if the upgrade status of DynamicCriteria is done
 */

@Component
public class DynamicCriteriaUpgradeValidator {

    private static Logger logger = Logger.getLogger();

    private static final String DYNAMIC_CRITERIA_UPGRADE_STATUS_CONTEXT  = "com.vmware.vshield.vsm.dynamicmembership.DynamicCriteriaUpgrade";

    private static final String DYNAMIC_CRITERIA_UPGRADE_STATUS_NAME = "status";
    private static final String UPGRADE_STATUS_DONE = "done";

    /**
     * Spring calls this once after building the bean, and an exception thrown here makes bean
     * creation fail.
     */
    @PostConstruct
    public void validateUpgrade() {
        // The status is read from the database key-value store under the context and name
        // constants above.
        String upgradeStatus = DatabaseKeyValueStore.getProperty(DYNAMIC_CRITERIA_UPGRADE_STATUS_CONTEXT, DYNAMIC_CRITERIA_UPGRADE_STATUS_NAME);

        // A missing, empty or whitespace-only status skips the check and logs nothing, so a store
        // without the key passes.
        if (StringUtils.hasText(upgradeStatus)) {
            // The comparison ignores case, so "DONE" or "Done" passes, while any other text such
            // as "failed" throws.
            if (!upgradeStatus.equalsIgnoreCase(UPGRADE_STATUS_DONE)) {
                logger.error("System upgrade failed. Issue while upgrading DynamicCriteria");
                throw new DynamicCriteriaUpgradeFailedException();
            }
            logger.info("DynamicCriteria upgrade completed successfully");
        }
    }

}
