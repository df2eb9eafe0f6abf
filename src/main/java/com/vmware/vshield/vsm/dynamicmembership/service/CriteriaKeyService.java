/*
 * Declares a registry of criteria keys gathered from providers, with lookup by key name and
 * queries over all keys and their object classes.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import java.util.Collection;

/**
 * Keeps track of all registered criteria keys
 * 
 */
public interface CriteriaKeyService {
    void register(CriteriaKeyProvider criteriaKeyProvider);
    void unregister(CriteriaKeyProvider criteriaKeyProvider);
    CriteriaKey getCriteriaKeyObject(String key);
    Collection<CriteriaKey> getCriteriaKeys();
    Collection<Class<?>> getObjectClasses();
}
