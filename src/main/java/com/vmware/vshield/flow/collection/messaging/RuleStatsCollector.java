/*
 * Periodically drives rule-stats collection through the stats data service. collect first runs one
 * minute after start, with 60000 ms of initial delay. After that it runs five minutes, or 300000
 * ms, after each previous run finishes. Each run calls addStatsRecordsToDb and then collectStats,
 * guarded by a shared flag.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class RuleStatsCollector {
    @Autowired
    private RuleStatsDataProcessor statsDataProcessor;

    @Autowired
    RuleStatsDataService statsDataService;

    /**
     * The flag is static, so it is shared by every instance. compareAndSet lets only a caller that
     * finds it false do the work.
     */
    private static AtomicBoolean collectionInProgress = new AtomicBoolean(false);

    private static final com.vmware.nsx.logging.Logger log = Logger.getLogger();

    @Scheduled(initialDelay = 60000L, fixedDelay = 300000L)
    public void collect() {

        log.info("Stats Collection task invoked, collectionInProgress - " + collectionInProgress.get());
        try {
            // Only collect when no other collection is in progress.
            if (collectionInProgress.compareAndSet(false, true)) {
                // The order matters: addStatsRecordsToDb is called before collectStats within a
                // single run.
                statsDataService.addStatsRecordsToDb();
                statsDataService.collectStats();
            }

        } catch (Exception ex) {
            // Exceptions from either call are logged and not rethrown, so the scheduled run ends
            // normally and the next run still happens.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception occured while " +
                    "collecting stats - " + ex.getMessage(), ex);
        } finally {
            collectionInProgress.set(false);
        }
    }
}
