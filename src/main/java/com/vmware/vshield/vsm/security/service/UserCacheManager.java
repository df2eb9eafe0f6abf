/*
 * Keeps two in-memory caches for the security service: authentication results keyed by user name,
 * and user names keyed by object identifier. Every method except the map getter is synchronized on
 * the instance, so changes to the two maps happen under one lock. clearUserName links the caches:
 * it looks up the name for an identifier and evicts that user's authentication before dropping the
 * mapping.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;

import java.util.Map;
import java.util.TreeMap;

import org.springframework.stereotype.Component;

@Component("UserCacheManager")
public class UserCacheManager {
	private final Map<String, VsmAuthentication> usernameToAuthNMap;
	private final Map<String, String> objectIdToUsernameMap;
	
	private static final Logger logger = Logger.getLogger();
	private UserCacheManager() {
		// Keys compare ignoring case, so "Admin" and "admin" share one entry and a later put
		// replaces the earlier one.
		usernameToAuthNMap = new TreeMap<String, VsmAuthentication> (String.CASE_INSENSITIVE_ORDER);
		// Identifiers use natural String order, so lookups in this map are case-sensitive.
		objectIdToUsernameMap = new TreeMap<String, String>();
	}

	public synchronized void putAuthenticationInfo(String username, VsmAuthentication data) {
		usernameToAuthNMap.put(username, data);
		logger.debug("Cache Authentication Info for user : {}", new Object[] {username});
	}

	public synchronized VsmAuthentication getAuthentication(String username) {
		return usernameToAuthNMap.get(username);
	}

	public synchronized void clearAuthenticationInfo(String username) {
		usernameToAuthNMap.remove(username);
		logger.debug("Clear Authentication Info from Cache for user : {}", new Object[] {username});
	}

	public synchronized void putUserName(String identifier, String userName) {
		objectIdToUsernameMap.put(identifier, userName);
	}

	public synchronized void clearUserName(String identifier) {
		// The lookup must come before the remove below, because the name is needed to evict the
		// matching authentication; the nested synchronized call re-enters the same lock.
		String username = objectIdToUsernameMap.get(identifier);
		if (username != null) {
			clearAuthenticationInfo(username);
		}
		objectIdToUsernameMap.remove(identifier);
	}

	public synchronized String getUserName(String identifier) {
		return objectIdToUsernameMap.get(identifier);
	}

	public synchronized void clearUserNameToAuthNCache() {
		usernameToAuthNMap.clear();
		logger.debug("Clear All Authentication Info from Cache");
	}

	public synchronized void clearObjectIdToUserNameCache() {
		objectIdToUsernameMap.clear();
		logger.debug("Clear All User name Info from Cache");
	}


	public synchronized void initObjectIdToUserNameCache(Map<String, String> objIdsToUserNames) {
		logger.debug("Initialising user object id to user name cache");
		// Merges into what is already cached: identifiers present in the argument are overwritten,
		// while all others stay.
		objectIdToUsernameMap.putAll(objIdsToUserNames);
	}

	public Map<String, VsmAuthentication> getUsernameToAuthenticationMap() {
		return usernameToAuthNMap;
	}
}
