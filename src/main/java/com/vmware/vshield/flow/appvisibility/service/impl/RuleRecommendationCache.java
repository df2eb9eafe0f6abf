/*
 * Caches security groups and IP sets together with their member strings so that an existing object
 * can be found from a member set. Lookups scan every entry and treat two member sets as equal when
 * their sizes match and the query contains all cached members, which ignores order. The first
 * match in HashMap iteration order is returned, and the caller's set is stored as given.
 */
package com.vmware.vshield.flow.appvisibility.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is a cache of SecurityGroups and IPSets and their associated members.
 * It is used to find existing IPSets or SecurityGroups by their members.
 */
public class RuleRecommendationCache {

	private static Logger logger = Logger.getLogger();
	private HashMap<SecurityGroup, Set<String>> sgCache;
	private HashMap<IPSet, Set<String>> ipSetCache;

	public RuleRecommendationCache() {
		sgCache = new HashMap<SecurityGroup, Set<String>>();
		ipSetCache = new HashMap<IPSet, Set<String>>();
	}

	/**
	 * Example: cached {a,b} matches a query of {b,a}, while {a,b,c} is rejected by the size check;
	 * null is returned when nothing matches.
	 */
	public IPSet lookupIPSet(Set<String> members) {
		for (Map.Entry<IPSet, Set<String>> entry : ipSetCache.entrySet()) {
			Set<String> existingMembers = entry.getValue();
			if (existingMembers.size() == members.size()) {
				if (members.containsAll(existingMembers)) {
					logger.debug("found IPSet {} for members {}", entry.getKey().getObjectId(), members);
					return entry.getKey();
				}
			}
		}
		return null;
	}

	/**
	 * Keyed by the IPSet object itself, so adding an equal key again replaces its members.
	 */
	public void addIPSet(IPSet ipSet, Set<String> members) {
		logger.debug("adding IPSet {} for members {}", ipSet.getObjectId(), members);
		ipSetCache.put(ipSet, members);
	}

	public SecurityGroup lookupSecurityGroup(Set<String> members) {
		for (Map.Entry<SecurityGroup, Set<String>> entry : sgCache.entrySet()) {
			Set<String> existingMembers = entry.getValue();
			if (existingMembers.size() == members.size()) {
				if (members.containsAll(existingMembers)) {
					logger.debug("found SG {} for members {}", entry.getKey().getObjectId(), members);
					return entry.getKey();
				}
			}
		}
		return null;
	}

	public void addSecurityGroup(SecurityGroup sg, Set<String> members) {
		logger.debug("adding SG {} for members {}", sg.getObjectId(), members);
		sgCache.put(sg, members);
	}

	/**
	 * Matches on objectId rather than members and returns the cached set itself, or null when no
	 * group has that ID.
	 */
	public Set<String> getSecurityGroupMembers(String objectId) {
		for (Map.Entry<SecurityGroup, Set<String>> entry : sgCache.entrySet()) {
			if (entry.getKey().getObjectId().equals(objectId)) {
				logger.debug("found SG for ID {}", entry.getKey().getObjectId());
				return entry.getValue();
			}
		}
		return null;
	}
}
