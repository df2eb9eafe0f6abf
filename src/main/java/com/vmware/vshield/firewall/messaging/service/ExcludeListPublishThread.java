/*
 * Runs an optional background loop that pushes each cluster's excluded vNIC member IDs out through
 * the firewall messaging manager. Callers signal through the shared static flag set by
 * setPublishPending. The worker started in init polls that flag about once a second, clears it,
 * then publishes, so several signals between two polls collapse into one publish.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExcludeListPublishThread {

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private FirewallMessagingManager firewallMessagingManager;

    @Autowired
    private ExcludeListService excludeListService;

    private ExecutorService executor;

    /**
     * The body never returns, so the single-thread executor keeps it running for the life of the
     * process. A failure in one pass is logged and the loop carries on.
     */
    class ExcluedeListPublish implements Runnable {

        @SetSecurityContext(role = "system_write")
        @Override
        public void run() {
            log.info("Started exclude list publishing thread");

            // Global root scope
            String scopeId = "globalroot-0";

            // The delay is sleepTime times SECOND_SLEEP_TIME, that is 1 * 1000 = 1000 ms, and it
            // is used both before the first poll and between polls.
            int sleepTime = 1;
            try {
                Thread.sleep(sleepTime * SECOND_SLEEP_TIME);
            } catch (InterruptedException e) {
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        e,
                        "Exception occured while waiting to schedule exclude list publish.");
            }
            while (true) {
                try {
                    if (isPublishPending) {
                        // The flag is cleared before publishing, so a signal that arrives during
                        // the publish is kept for the next poll. If the publish throws, the
                        // cleared request is not retried until it is signalled again.
                        isPublishPending = false;
                        // Publishing is skipped when the install manager's VMX parameter setting
                        // is on or when the firewall is disabled for the global root scope. In
                        // either case the pending request is dropped, not deferred.
                        if (!firewallInstallManager.getSetVmxParamtersSetting()
                                && firewallInstallManager
                                        .isFirewallEnabled(scopeId)) {
                            Map<String, Collection<String>> clusterExcludeList = excludeListService
                                    .getExcludedVnicMemberIds();
                            // Each map entry makes one publish call, with its member IDs as the
                            // first argument and its key as the second. An empty map publishes
                            // nothing.
                            for (Map.Entry<String, Collection<String>> excludeList : clusterExcludeList
                                    .entrySet()) {
                                firewallMessagingManager.publishFilterSet(
                                        excludeList.getValue(),
                                        excludeList.getKey());
                            }
                        }
                    }
                } catch (Exception e) {
                    log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                            e,
                            "Exception occured while publishing exclude list.");
                }
                try {
                    Thread.sleep(sleepTime * SECOND_SLEEP_TIME);
                } catch (InterruptedException e) {
                    log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                            e,
                            "Exception occured while waiting to schedule exclude list publish.");
                }
            }
        }

    }

    private static final Logger log = Logger.getLogger();

    private int SECOND_SLEEP_TIME = 1000;

    // Control flag for publishing exclude list
    private static volatile boolean isPublishPending = false;

    @PostConstruct
    void init() {
        String shouldPush = DatabaseKeyValueStore.getProperty("Firewall",
                "ExcludeListPublishThread");
        // Boolean.valueOf is true only for a case-insensitive "true". A missing or other value
        // leaves executor null, so no worker runs, yet setPublishPending still sets the flag.
        if ((Boolean.valueOf(shouldPush))) {
            executor = Executors.newSingleThreadExecutor();
            executor.execute(new ExcluedeListPublish());
        }
    }

    public static void setPublishPending() {
        isPublishPending = true;
    }
}
