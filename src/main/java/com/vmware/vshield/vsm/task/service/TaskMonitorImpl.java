/*
 * Lets one thread block on a string id until another thread releases that id. addMonitor creates
 * or reuses one Monitor per id and waits on its single-count latch. removeMonitor counts the latch
 * down and drops the entry. The map is guarded by its own lock, and waiting happens outside it. A
 * removeMonitor before any addMonitor for that id does nothing, and a later addMonitor then blocks
 * until the next remove. All threads waiting on the same id share one Monitor and are released
 * together.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.springframework.stereotype.Component;

@Component
class TaskMonitorImpl {

    private class Monitor {
        CountDownLatch latch = new CountDownLatch(1);

        public void waitFor() {
            // Interrupts are swallowed and the loop re-awaits, so a waiter returns only once the
            // latch reaches zero.
            while(latch.getCount() > 0) {
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }

        public synchronized void free() {
            latch.countDown();
            notifyAll();
        }
    }

    private final Logger logger = Logger.getLogger();

    private final HashMap<String, Monitor> idToMonitorMap = new HashMap<String, Monitor>();

    public void addJobMonitor(String uniqueId) {
        logger.debug("Waiting for job " + uniqueId);
        addMonitor(uniqueId);
    }

    public void removeJobMonitor(String uniqueId) {
        logger.debug("Finished execution of job " + uniqueId);
        removeMonitor(uniqueId);
    }

    public void addMonitor(String uniqueId) {
        Monitor monitor;
        synchronized (idToMonitorMap) {
            monitor = idToMonitorMap.get(uniqueId);
            if (monitor == null) {
                monitor = new Monitor();
                idToMonitorMap.put(uniqueId, monitor);
            }
        }
        // The wait is outside the synchronized block, so removeMonitor can take the map lock and
        // release this waiter.
        monitor.waitFor();
    }

    public void removeMonitor(String uniqueId) {
        synchronized (idToMonitorMap) {
            Monitor monitor = idToMonitorMap.get(uniqueId);
            if (monitor != null) {
                monitor.free();
                idToMonitorMap.remove(uniqueId);
            }
        }
    }

}
