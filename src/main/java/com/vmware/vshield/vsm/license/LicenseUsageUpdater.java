/*
 * Spring starts this component automatically through SmartLifecycle. start() sets the running flag
 * and then schedules a background task with a fixed delay between runs. The first run is due at
 * once, and the delay comes from configuration. Each run reads the capacity type of the nsx-netsec
 * asset, reports a usage count of zero to VC through the helper, and logs both values at debug
 * level.
 */
package com.vmware.vshield.vsm.license;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.license.model.CapacityType;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

/**
 * LicenseUsageUpdater is responsible for periodically updating (by default every 6 hrs)
 * the license usage counts to VC.
 */
@Component
public class LicenseUsageUpdater implements SmartLifecycle {

    private static Logger log = Logger.getLogger();

    static final String LICENSE_ASSET = "nsx-netsec";

    // VSM reports the usage of this feature capacity to VC. At present it is
    // set as 0.
    private static final int USAGE_COUNT = 0;

    @Autowired
    LicenseAssignmentManagerHelper licenseAssignmentManagerHelper;

    /**
     * The SpEL Elvis operator uses 21600000 when the property is missing. That is 6 × 60 × 60 ×
     * 1000 milliseconds.
     */
    @Value("#{configProperties['licenseUsageUpdater.updateInterval.ms'] ?: 21600000 }")
    private long updateIntervalMs; // 6 hrs

    private void init() {
        try {
            LicenseUsageUpdateTask licenseUsageUpdateTask = new LicenseUsageUpdateTask();
            // Passing new Date() makes the first run due at scheduling time. After that,
            // updateIntervalMs sets the delay between runs.
            licenseUsageUpdateTask.scheduleJobWithFixedDelay(new Date(), updateIntervalMs);
        } catch (Exception e) {
            // A scheduling failure is only logged, so startup continues without the periodic
            // update.
            log.error(e, "Unable to create license usage update task.");
        }
    }

    /**
     * Runnable for providing a background task mechanism to periodically update
     * the license usage counts on the VC
     */
    class LicenseUsageUpdateTask extends SimpleRunnableTask {

        LicenseUsageUpdateTask() {
            super("LicenseUsageUpdateTask", "Periodic task to update license usage counts at the VC.",
                  "Licensing");
        }

        /**
         * {@inheritDoc}
         */
        @Override
        @SetSecurityContext(role = "system_write")
        public void run() {
            try {
                // The capacity type is used only in the debug message below.
                CapacityType capacityType = licenseAssignmentManagerHelper.getCapacityType(LICENSE_ASSET);
                licenseAssignmentManagerHelper.updateUsage(LICENSE_ASSET, USAGE_COUNT);
                log.debug("Updated usage for {} to {} {}(s)", LICENSE_ASSET, USAGE_COUNT, capacityType);
            } catch (Exception e) {
                // Exceptions from the helper are logged here and are not thrown out of run.
                log.error(e, "");
            }
        }
    }

    /**
     * The flag is volatile so a thread calling isRunning sees writes made by start and stop on
     * another thread.
     */
    private volatile boolean bRunning = false;

    public boolean isRunning() {
        return bRunning;
    }

    @Override
    public void start() {

        try {
            // The flag is set before init runs. Because init catches its own exceptions, start
            // reports running even when scheduling failed.
            bRunning = true;
            init();

        } catch (Exception ex) {

        }

    }

    public void stop() {
        // Only the running flag is cleared here.
        bRunning = false;

    }

    /**
     * Phase 0 sets where this bean falls in Spring's start and stop order relative to other
     * SmartLifecycle beans.
     */
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /**
     * The callback runs right after stop() returns, on the same thread, which tells Spring that
     * shutdown of this bean is complete.
     */
    public void stop(Runnable callback) {
        stop();
        callback.run();
    }
}
