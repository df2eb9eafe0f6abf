/*
 * Periodically empties the username-to-authentication cache held by UserCacheManager. After Spring
 * injects both setters, init starts a daemon Timer whose task clears that cache at an interval
 * configured in minutes.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.nsx.logging.Logger;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 
 * Class Description : Timer for cache
 * 
 */
@Component
class UserCacheClearingTimer {

    private UserCacheManager userCacheManager;
    private Properties configProperties;

    /**
     * Setter method for userCacheManager
     * 
     * @param userCacheManager
     */
    @Autowired
    public void setUserCacheManager(UserCacheManager userCacheManager) {
        this.userCacheManager = userCacheManager;
    }

    /**
     * set config properties
     * 
     * @param configProperties
     */
    @Autowired
    public void setConfigProperties(Properties configProperties) {
        this.configProperties = configProperties;
    }

    private static final Logger logger = Logger.getLogger();

    protected Timer timer;

    @PostConstruct
    public void init() {
        this.start();
    }

    private void start() {
        // The daemon flag is true, so this timer thread does not keep the JVM running.
        timer = new Timer("Authentication cache clearing timer", true);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                logger.debug("Clearing {} cache", "authentication");
                userCacheManager.clearUserNameToAuthNCache();
            }
        };

        // configured in minutes, scheduled in milliseconds
        String intervalStr = configProperties.getProperty("authentication.cache.clearingtimer");
        // The property is in minutes, so a value of 5 becomes 5 * 60 * 1000 = 300000 ms. parseInt
        // throws NumberFormatException for a missing or non-numeric value.
        int interval = Integer.parseInt(intervalStr);
        interval = interval * 60 * 1000;

        // The zero initial delay clears the cache at once. Later runs follow with a fixed delay
        // measured from each previous run.
        timer.schedule(task, 0L, interval);
    }
}
