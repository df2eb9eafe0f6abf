/*
 * Scheduled housekeeping job that hands the actual cleanup to the injected stranded-SVM service,
 * passing it a batch size and a time lag in milliseconds, both read from configuration properties
 * with built-in defaults.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.ovf.StrandedSvmService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.aspectj.ConfigurableObject;

@Configurable(preConstruction = true)
@Housekeeping(
        name = "core.services.strandedvms.cleanup.name",
        cronExp = "0 0/50 * * * ?", // at minutes 0 and 50 of every hour
        housekeepingEnabled = true,
        scheduleType = "cron",
        description = "core.services.strandedvms.cleanup.description")
public class StrandedSvmHouseKeeper implements Housekeeper, ConfigurableObject {

    private static final Logger LOGGER = Logger.getLogger();

    @Autowired
    private StrandedSvmService strandedSvm;

    /**
     * The Elvis operator supplies 10 when the property is absent.
     */
    @Value("#{configProperties['stranded.vms.cleanup.batchsize'] ?: 10}")
    private int defaultCleanupBatchSize;

    /**
     * Default is 2 * 60 * 60 * 1000 = 7,200,000 ms, two hours.
     */
    @Value("#{configProperties['stranded.vms.cleanup.timeLagInMillis'] ?: (2 * 60 * 60 * 1000)}")
    private long timeLagInMillis;


    @Override
    public void execute() {

        final int cleanupBatchSize = defaultCleanupBatchSize;

        final long timeLag = timeLagInMillis;

        LOGGER.info("Stranded Svm Housekeeping : "
                + "cleanup batchsize is '{}' and timeLag is '{}'",
                cleanupBatchSize,
                timeLag);

        // Values are not checked here, so zero or negative settings reach the service unchanged.
        strandedSvm.cleanupStrandedSvms(cleanupBatchSize, timeLag);

    }
}
