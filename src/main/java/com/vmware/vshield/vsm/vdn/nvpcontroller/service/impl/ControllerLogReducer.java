package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Singleton class which is used by various classes to strip off repeat log messages
 * for a new interval
 */
@Component
public class ControllerLogReducer {

    private static Logger logger = Logger.getLogger();

    /**
     *  Time until which a repeat of each message key is suppressed
     */
    private static Map<String, Long> cache = new ConcurrentHashMap<String, Long>();
    //Singleton
    private static ControllerLogReducer self = new ControllerLogReducer();

    /**
     * Minimum interval between 2 repeat log messages.
     * Default value 5 min.
     */
    private static final long INTERVAL = 300000L;

    /**
     * Maximum number of Error Entries that is kept in its cache. If cache has more
     * than this entry, then it is cleared and re-populated
     */
    private static final int MAX_LOGS = 10000;

    private ControllerLogReducer() {
    }

    public static ControllerLogReducer getInstance() {
        return self;
    }


    /**
     * Before putting a new message to the log, checks whether the same
     * message was already logged within the given interval.
     *
     * @param key key of the message to be logged
     * @param interval suppression interval in milliseconds
     * @return true means the message should be logged now,
     *         false means it was already logged within the interval
     */
    public boolean needShowMsgInDuration(final String key, long interval) {
        // Past 10000 keys the whole map is dropped, so every key logs once more. This caps memory
        // without per-key eviction.
        if (cache.size() > MAX_LOGS) {
            cache.clear();
            logger.debug("Log entries exceeded max limit, clear old entries.");
        }

        Long currentTime = System.currentTimeMillis();
        Long storedTime = cache.get(key);
        // The map holds the time until which each key is suppressed, not the time it was last
        // logged.
        if (storedTime == null) {
            logger.debug("No error log time, set current time : {}", currentTime);
            cache.put(key, currentTime + interval);
            return true;
        } else {
            logger.debug("Have error log time, storedTime : {}", storedTime);
            // Example: a first call at t=1000 with interval 300000 stores 301000. A call at 200000
            // returns false, and a call at 301000 or later returns true and stores a new deadline.
            if (storedTime > currentTime) {
                logger.debug(
                        "Repeat error log less than interval, ignore it : {}",
                        key);
                return false;
            } else {
                logger.debug(
                        "Repeat error log more than interval, set current time : {}",
                        currentTime);
                cache.put(key, currentTime + interval);
                return true;
            }
        }
    }

    /**
     * Uses the default interval of 300000 ms, which is five minutes.
     */
    public boolean needShowMsg(final String key) {
        return needShowMsgInDuration(key, INTERVAL);
    }
}
