package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Collection;

/**
 * Provides a set of criteria keys
 * 
 */
public interface CriteriaKeyProvider {
    /**
     * The service calls this only with names this provider listed in getAllCriteriaKeyObjects.
     */
    public CriteriaKey getCriteriaKeyObject(String key);
    
    public Collection<CriteriaKey> getAllCriteriaKeyObjects();
}
