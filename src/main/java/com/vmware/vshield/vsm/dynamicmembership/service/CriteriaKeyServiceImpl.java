/*
 * Indexes criteria keys by name, mapping each name to the provider that supplied it. Providers are
 * added through register, which rejects the whole provider if any of its names is already taken,
 * and removed through unregister. Single lookups go through the map to the owning provider, while
 * the aggregate queries ask every registered provider for its keys. After construction, init
 * registers a built-in provider that exposes a single ENTITY key.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dynamicmembership.exceptions.InvalidCriteriaException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Service;

@Service("CriteriaKeyService")
public class CriteriaKeyServiceImpl implements CriteriaKeyService {
    /**
     * Keyed by CriteriaKey name; each value is the provider that registered that name, so a
     * provider with three keys fills three entries.
     */
    private final Map<String, CriteriaKeyProvider> providerMap =
                    new ConcurrentHashMap<String, CriteriaKeyProvider>();
    /**
     * Criteria for special type ENTITY
     * The only criteria in this type is binding with Entities
     */
    private final String ENTITY_CRITERIA_KEY = "ENTITY";

    @PostConstruct
    public void init() {
        register(entityCriteriaKeyProvider);
    }

    @Override
    public void register(CriteriaKeyProvider criteriaKeyProvider) {
        // The first pass only checks for clashes, so a rejected provider leaves no partial entries
        // behind; entries are written only in the second pass.
        for (CriteriaKey criteriaKey : criteriaKeyProvider.getAllCriteriaKeyObjects()) {
            if (providerMap.containsKey(criteriaKey.getName())) {
                Logger.getLogger().error(
                                "Criteria key provider for "
                                                + criteriaKey.getName() + " is already registered");
                throw new InvalidParameterException();
            }
        }
        for (CriteriaKey criteriaKey : criteriaKeyProvider.getAllCriteriaKeyObjects()){
            providerMap.put(criteriaKey.getName(),criteriaKeyProvider);
        }
    }

    @Override
    public void unregister(CriteriaKeyProvider criteriaKeyProvider) {
        // Removes by key name alone, whatever provider currently owns that name.
        for (CriteriaKey criteriaKey : criteriaKeyProvider.getAllCriteriaKeyObjects()) {
            providerMap.remove(criteriaKey.getName());
        }
    }

    @Override
    public CriteriaKey getCriteriaKeyObject(String key) {
        CriteriaKeyProvider criteriaKeyProvider = providerMap.get(key);
        if (criteriaKeyProvider != null) {
            return criteriaKeyProvider.getCriteriaKeyObject(key);
        } else {
            // An unknown key name raises InvalidCriteriaException carrying the key, instead of
            // returning null.
            throw new InvalidCriteriaException(ErrorCode.INVALID_KEY_IN_DYNAMIC_CRITERIA, new Object[]{key});
        }
    }
    
    @Override
    public Collection<CriteriaKey> getCriteriaKeys() {
        // A provider with n keys has n map entries and is asked n times; the HashSet collapses the
        // repeats only when the provider returns the same CriteriaKey instances, because
        // CriteriaKey keeps identity equality.
        Collection<CriteriaKey> criteriaKeyObjects = new HashSet<>();
        for (Map.Entry<String, CriteriaKeyProvider> criteriaKeyProvider : providerMap.entrySet()) {
            criteriaKeyObjects.addAll(criteriaKeyProvider.getValue().getAllCriteriaKeyObjects());
        }
        return criteriaKeyObjects;
    }
    
    /**
     * Built-in provider for the ENTITY key, which matches on the objectid field of any
     * DomainObject and allows only BELONGS_TO; any other name passed to it raises
     * InvalidParameterException.
     */
    private CriteriaKeyProvider entityCriteriaKeyProvider=new CriteriaKeyProvider() {
        final CriteriaKey criteriaKeyObject=new CriteriaKey(ENTITY_CRITERIA_KEY,"objectid",
                        DomainObject.class,Arrays.asList(CriteriaType.BELONGS_TO));
        @Override
        public CriteriaKey getCriteriaKeyObject(String key) {
            if(key.equals(ENTITY_CRITERIA_KEY)) {
                return criteriaKeyObject;
            }
            throw new InvalidParameterException();
        }

        @Override
        public Collection<CriteriaKey> getAllCriteriaKeyObjects() {
            return Collections.singleton(criteriaKeyObject);
        }
    };
    
    @Override
    public Collection<Class<?>> getObjectClasses() {
        // Distinct object classes of all registered keys; with only the built-in provider
        // registered, the result holds just DomainObject.
        Collection<Class<?>> classesSet = new HashSet<>();
        for (CriteriaKey criteriaKeyObject : getCriteriaKeys()) {
            Class<?> objectClass = criteriaKeyObject.getObjectClass();
            classesSet.add(objectClass);
        }
            return classesSet;
        }
}
