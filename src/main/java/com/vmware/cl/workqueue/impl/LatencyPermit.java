/*
 * Computes how many milliseconds a caller must wait before a recurring sync window opens. Each
 * window lasts stop minus start and repeats every softLimit ms, counted from start, while syncFrom
 * is the moment being checked. computeRestricted returns 0 inside a window and otherwise delegates
 * to computePeriodBeforeNextSync.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.exception.InvalidSynchronizationSettingsException;

import java.util.Date;

public class LatencyPermit {

    /**
     * Example with start 0, stop 10 and softLimit 100: at syncFrom 250 the offset into the cycle
     * is 50, past the window, so it returns 3*100-250 = 50; at syncFrom 205 the offset 5 is within
     * the window, so it returns 100-5 = 95.
     */
    public static long computePeriodBeforeNextSync(final Date syncFrom, final Date start, final Date stop, final long softLimit) {
        long msBeforeNextEvent = 0;
        long intervalsSinceSync = 0;

        final long syncPeriodInMilliSecs = computeSyncPeriod(start, stop);

        if (syncPeriodInMilliSecs <= 0) {
            throw new InvalidSynchronizationSettingsException(start, stop, softLimit);
        }

        long msFromStart = computePeriodSinceFirstSync(syncFrom, start);

        // Before the first window, the wait is simply the time left until start.
        if (msFromStart < 0) {
            return Math.abs(msFromStart);
        }

        if (msFromStart > softLimit) {
            intervalsSinceSync = msFromStart / softLimit;
        }

        long msFromLastStartEvent = computePeriodSinceLastSync(syncFrom, start, softLimit);

        // If time is between syncs run
        if (msFromLastStartEvent > syncPeriodInMilliSecs) {
            msBeforeNextEvent = (intervalsSinceSync + 1) * softLimit - msFromStart;
        }

        // If time is during syncs
        if (msBeforeNextEvent == 0) {
            msBeforeNextEvent = softLimit - msFromLastStartEvent;
        }

        return msBeforeNextEvent;
    }

    public static long computeRestricted(final Date syncFrom, final Date start, final Date stop, final long softLimit) {
        if (start.getTime() == stop.getTime()) {
            return 0;
        }

        long msTillNextEvent = 0;

        // The remainder keeps the sign of the difference, so it is negative only before start, a
        // case the first condition already covers.
        long msFromLastStartEvent = Math.abs(computePeriodSinceLastSync(syncFrom, start, softLimit));
        final long syncPeriodInMilliSecs = computeSyncPeriod(start, stop);

        // An offset equal to the window length already counts as outside the window.
        if (computePeriodSinceFirstSync(syncFrom, start) < 0 || msFromLastStartEvent >= syncPeriodInMilliSecs) {
            msTillNextEvent = computePeriodBeforeNextSync(syncFrom, start, stop, softLimit);
        }

        return msTillNextEvent;
    }

    private static long computePeriodSinceLastSync(final Date syncFrom, final Date start, final long softLimit) {
        return (syncFrom.getTime() - start.getTime()) % softLimit;
    }

    private static long computePeriodSinceFirstSync(final Date syncFrom, final Date start) {
        return syncFrom.getTime() - start.getTime();
    }

    private static long computeSyncPeriod(final Date start, final Date stop) {
        return stop.getTime() - start.getTime();
    }
}
