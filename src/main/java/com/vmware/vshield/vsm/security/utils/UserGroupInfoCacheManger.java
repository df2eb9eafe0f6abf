/*
 * Keeps a per-user cache of group names, built only when userGroupInfoCacheManager.enable is true,
 * and serves getGroupNames from it or, when disabled, straight from SSOUtils. Spring calls start,
 * and init registers this bean as an SSO config listener, builds the cache with
 * UserGroupInfoCacheLoader and schedules a timer that refreshes every cached user. The loader
 * reads this class's ssoUtils, failure-count map, refreshFailureCount and cache fields directly.
 * An SSO config change empties both the cache and the failure counters.
 */
package com.vmware.vshield.vsm.security.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.sso.utils.SSOConfigChangeListener;
import com.vmware.vshield.vsm.sso.utils.SSOUtils;
import com.vmware.vshield.vsm.sso.utils.VsmSSOInitializer;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component("UserGroupInfoCacheManger")
public class UserGroupInfoCacheManger implements SmartLifecycle, SSOConfigChangeListener {

    static final Logger logger = Logger.getLogger();

    LoadingCache<String, String[]> userGroupInfoCacheStore;

    @Value("#{configProperties['userGroupInfoCacheManager.enable']?:false}")
    private boolean userGroupInfoCacheManagerEnabled;

    @Value("#{configProperties['userGroupInfoCacheManager.cache.refreshFailureCount']?:5}")
    int refreshFailureCount;

    @Value("#{configProperties['userGroupInfoCacheManager.cache.refreshtimer']?:60}")
    private int cacheRefreshingInterval;

    @Autowired
    SSOUtils ssoUtils;

    @Autowired
    private VsmSSOInitializer vsmSSOInitializer;

    /**
     * Consecutive reload failures per user; the loader creates and updates these, and
     * invalidateCache clears them.
     */
    ConcurrentMap<String, AtomicInteger> userQueryGroupsFailureCountMap = new ConcurrentHashMap<String, AtomicInteger>();

    protected Timer timer;

    private void init() {
        vsmSSOInitializer.addSSOConfigChangeListener(this);
        if (userGroupInfoCacheManagerEnabled) {
            logger.debug("UserGroupInfoCache enabled, Building UserGroupInfoCacheStore.");
            userGroupInfoCacheStore =
                    CacheBuilder.newBuilder().initialCapacity(100).build(new UserGroupInfoCacheLoader(this));

            // A daemon thread, so the timer does not keep the JVM alive; stop cancels it.
            timer = new Timer("UserGroup refreshing timer", true);

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    logger.debug("Refreshing UserGroupInfo cache");
                    // Each refresh runs the loader's reload for that key on this timer thread,
                    // because reload computes its result before returning an already completed
                    // future.
                    for (String user : userGroupInfoCacheStore.asMap().keySet()) {
                        userGroupInfoCacheStore.refresh(user);
                    }
                }

            };
            // The first run is immediate; the period turns minutes into milliseconds, so the
            // default 60 gives 3,600,000 ms, one hour.
            timer.schedule(task, 0, cacheRefreshingInterval * 60 * 1000);
        }
    }

    public void setSsoUtils(SSOUtils ssoUtils) {
        this.ssoUtils = ssoUtils;
    }

    public String[] getGroupNames(String username) {
        if (userGroupInfoCacheManagerEnabled) {
            try {
                // A missing entry goes through the loader's load, which returns an empty array on
                // lookup errors rather than throwing.
                return userGroupInfoCacheStore.get(username);
            } catch (ExecutionException e) {
                logger.debug(e, "Error occurred while getting Group names for user {}.", username);
                return new String[0];
            }
        } else {
            // On this uncached path, a name without '@' fails at userdomain[1], and that error and
            // any error from the SSO call reach the caller.
            String[] userdomain = username.split("@");
            return ssoUtils.findGroupsOfUser(userdomain[0], userdomain[1]);
        }
    }

    @Override
    public void start() {
        init();
    }

    @Override
    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        // In Spring's lifecycle ordering, phase 1 starts after phase-0 beans and stops before
        // them.
        return 1;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        //do not support this
    }

    @Override
    public void handleChange() {
        invalidateCache();
    }

    public void invalidateCache() {
        logger.debug("Invalidating UserGroupInfo Cache");
        // the cache store only exists when caching is enabled
        if (userGroupInfoCacheStore != null) {
            userGroupInfoCacheStore.invalidateAll();
            userGroupInfoCacheStore.cleanUp();
        }
        // Counters are cleared even when caching is disabled, so every user starts from zero
        // failures after a config change.
        userQueryGroupsFailureCountMap.clear();
    }

}
