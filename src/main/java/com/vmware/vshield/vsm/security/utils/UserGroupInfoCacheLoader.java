/*
 * Supplies group names for usernames of the form name@domain to the Guava cache owned by
 * UserGroupInfoCacheManger, fetching them through the manager's SSO utilities. A first load
 * swallows errors and caches an empty array. A reload driven by the manager's timer keeps the
 * previous groups until a per-user failure counter, shared with the manager, reaches
 * refreshFailureCount; the entry is then invalidated. A successful reload resets that counter to
 * zero.
 */
package com.vmware.vshield.vsm.security.utils;

import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;

import java.util.concurrent.atomic.AtomicInteger;

class UserGroupInfoCacheLoader extends CacheLoader<String, String[]> {

    /**
     * The loader reads the manager's SSO utilities, failure-count map, failure limit and cache
     * through this reference.
     */
    final UserGroupInfoCacheManger manager;

    UserGroupInfoCacheLoader(UserGroupInfoCacheManger manager) {
        this.manager = manager;
    }

    @SetSecurityContext(role = "system_write")
    private String[] findGroupsOfUser(String username, boolean throwException) throws Throwable {
        // A name with no '@' leaves a one-element array, so the userdomain[1] access below throws
        // inside the try and is handled like any lookup error.
        String[] userdomain = username.split("@");
        String[] groups = null;
        try {
            groups = manager.ssoUtils.findGroupsOfUser(userdomain[0], userdomain[1]);
        } catch (Throwable th) {
            UserGroupInfoCacheManger.logger.debug(th, "Error occurred while load groups for user {}", username);
            // Reload passes true so the error reaches its failure counting; load passes false and
            // gets an empty array instead.
            if (throwException) {
                throw th;
            }
        }
        // A null result from the SSO lookup becomes an empty array, so callers of this method
        // never see null.
        groups = groups == null ? new String[] {} : groups;
        return groups;
    }

    @Override
    public String[] load(String username) {
        UserGroupInfoCacheManger.logger.debug("Loading groups for user {} - START", username);
        long startTime = System.currentTimeMillis();
        // Creates the user's failure counter on first load, or keeps an existing one with its
        // count, so reload always finds a counter for cached users.
        manager.userQueryGroupsFailureCountMap.putIfAbsent(username, new AtomicInteger());
        String[] groups = null;
        try {
            groups = findGroupsOfUser(username, false);
        } catch (Throwable e) {
            UserGroupInfoCacheManger.logger.debug(e, "Error occurred while loading groups for user {}", username);
        }
        long endTime = System.currentTimeMillis();
        UserGroupInfoCacheManger.logger.debug("### Time taken to fetch Groups for user {} is {} ms", username, endTime - startTime);
        // Lets not save null values in the cache
        UserGroupInfoCacheManger.logger.debug("Loading groups for user {} - END", username);
        return groups == null ? new String[] {} : groups;
    }

    @Override
    public ListenableFuture<String[]> reload(String username, String[] oldGroupNames) {
        UserGroupInfoCacheManger.logger.debug("ReLoading groups for user {} - START", username);
        long startTime = System.currentTimeMillis();
        String[] groups = null;
        try {
            groups = findGroupsOfUser(username, true);
            // reset count
            AtomicInteger currentCountForUser = manager.userQueryGroupsFailureCountMap.putIfAbsent(username, new AtomicInteger());
            if (currentCountForUser != null) {
                currentCountForUser.set(0);
            }
        } catch (Throwable th) {
            manager.userQueryGroupsFailureCountMap.putIfAbsent(username, new AtomicInteger());
            AtomicInteger currentCountForUser = manager.userQueryGroupsFailureCountMap.get(username);
            int totalFailureCount = currentCountForUser.incrementAndGet();
            UserGroupInfoCacheManger.logger.debug("Failure Count {}", totalFailureCount);
            // With the default limit of 5, failures 1 to 4 return the old groups unchanged, and
            // the fifth invalidates the entry and falls through to return an empty array. The
            // counter itself is not cleared here; only a successful reload or invalidateCache
            // resets it.
            if (totalFailureCount < manager.refreshFailureCount) {
                return Futures.immediateFuture(oldGroupNames);
            }
            // if Failure count reached max. Invalidate the caches
            manager.userGroupInfoCacheStore.invalidate(username);
            UserGroupInfoCacheManger.logger.debug("UserGroupInfo Cache Store Invalidated");
        }
        long endTime = System.currentTimeMillis();
        UserGroupInfoCacheManger.logger.debug("### Time taken to fetch Groups for user {} is {} ms", username, endTime - startTime);
        UserGroupInfoCacheManger.logger.debug("ReLoading groups for user {} - END", username);
        // Lets not save null values in the cache
        return Futures.immediateFuture(groups == null ? new String[] {} : groups);
    }

}
