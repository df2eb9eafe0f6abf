/*
 * Holds translated service-profile and container data in plain HashMaps keyed by ServiceProfile
 * objects or string ids, with no logic beyond access and a debug size dump. Getters hand out the
 * live maps and setters swap in a whole map. Callers that share an instance therefore read and
 * change the same state.
 */
package com.vmware.vshield.vsm.si.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.si.model.ServiceProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SITranslatedObjects {

    // Profile Context is the key and value is the Translated Container
    private Map<ServiceProfile, Object> profileCache = new HashMap<ServiceProfile, Object>();
    /**
     * Maps a string key to a set of string ids; the map keeps a reference to each set, so adding
     * to a set taken from it updates the cache without another put.
     */
    private Map<String, Set<String>> profileToIpContainersMap = new HashMap<String, Set<String>>();

    // profileContext id as key -> Mac container refId (or container ref Id )
    private Map<String, Set<String>> profileToMacContainersMap = new HashMap<String, Set<String>>();

    // Container Ref ID as key and translated container as object in the
    // value
    private Map<String, Object> translatedContainers = new HashMap<String, Object>();

    // Mac Container Ref ID as key and translated mac container as object in the
    // value
    private Map<String, Object> translatedMacContainers = new HashMap<String, Object>();

    /**
     * Sets of vnic ids keyed by cluster; as in the other set-valued maps, an absent key returns
     * null rather than an empty set.
     */
    private Map<String, Set<String>> clusterToVnicsMap = new HashMap<String, Set<String>>();
    /**
     * Has the same string-to-set structure as clusterToVnicsMap, keyed by sgs.
     */
    private Map<String, Set<String>> sgsToVnicsMap = new HashMap<String, Set<String>>();
    /**
     * Holds one topic name per cluster key; putting the same cluster again replaces its earlier
     * topic.
     */
    private Map<String, String> clusterToTopicName = new HashMap<String, String>();

    private final static Logger logger = Logger.getLogger();

    /**
     * Lookups go through ServiceProfile's equals and hashCode, and the map returned is the cached
     * one itself, not a copy.
     */
    public Map<ServiceProfile, Object> getProfileCache() {
        return profileCache;
    }

    /**
     * Replaces the whole map; references taken earlier from the getter still point to the old map
     * and no longer affect this object.
     */
    public void setProfileCache(Map<ServiceProfile, Object> profileCache) {
        this.profileCache = profileCache;
    }

    public Map<String, Set<String>> getProfileToIpContainersMap() {
        return profileToIpContainersMap;
    }

    public void setProfileToIpContainersMap(Map<String, Set<String>> profileToIpContainersMap) {
        this.profileToIpContainersMap = profileToIpContainersMap;
    }

    public Map<String, Set<String>> getProfileToMacContainersMap() {
        return profileToMacContainersMap;
    }

    public void setProfileToMacContainersMap(Map<String, Set<String>> profileToMacContainersMap) {
        this.profileToMacContainersMap = profileToMacContainersMap;
    }

    public Map<String, Object> getTranslatedContainers() {
        return translatedContainers;
    }

    public void setTranslatedContainers(Map<String, Object> translatedContainers) {
        this.translatedContainers = translatedContainers;
    }

    public Map<String, Object> getTranslatedMacContainers() {
        return translatedMacContainers;
    }

    public void setTranslatedMacContainers(Map<String, Object> translatedMacContainers) {
        this.translatedMacContainers = translatedMacContainers;
    }

    public Map<String, Set<String>> getClusterToVnicsMap() {
        return clusterToVnicsMap;
    }

    public void setClusterToVnicsMap(Map<String, Set<String>> clusterToVnicsMap) {
        this.clusterToVnicsMap = clusterToVnicsMap;
    }

    public Map<String, Set<String>> getSgsToVnicsMap() {
        return sgsToVnicsMap;
    }

    public void setSgsToVnicsMap(Map<String, Set<String>> sgsToVnicsMap) {
        this.sgsToVnicsMap = sgsToVnicsMap;
    }

    public Map<String, String> getClusterToTopicName() {
        return clusterToTopicName;
    }

    public void setClusterToTopicName(Map<String, String> clusterToTopicName) {
        this.clusterToTopicName = clusterToTopicName;
    }

    /**
     * Logs only the entry count of each of the eight maps, at debug level; the contents and sizes
     * of the nested sets are left out.
     */
    public void logSizeOfTranslatedObjects() {
        logger.debug(
                " SI Cache size: profileCache = {},  profileToIpContainersMap = {}, profileToMacContainersMap : {}, translatedContainers : {}, "
                        + "translatedMacContainers : {}, clusterToVnicsMap : {}, sgsToVnicsMap: {}, clusterToTopicName: {} ",
                profileCache.size(), profileToIpContainersMap.size(),
                profileToMacContainersMap.size(), translatedContainers.size(),
                translatedMacContainers.size(), clusterToVnicsMap.size(), sgsToVnicsMap.size(),
                clusterToTopicName.size());

    }

}
