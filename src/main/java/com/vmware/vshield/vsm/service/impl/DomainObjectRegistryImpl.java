package com.vmware.vshield.vsm.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ModulewiseUsageDetails;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * This implementation is a part of auto managed beans so its singleton in
 * nature.
 */
@Service
public class DomainObjectRegistryImpl implements DomainObjectRegistry {

    @Autowired
    private LifecycleManager lifecycleManager;

    private static final Logger logger = Logger.getLogger();

    /**
     * Maps domain class to module name to providers. The outer map is concurrent; the inner maps
     * and sets are changed only inside the synchronized register and unregister methods.
     */
    private ConcurrentMap<Class<? extends DomainObject>, HashMap<String, Set<InUseProvider>>> providerMap =
            new ConcurrentHashMap<Class<? extends DomainObject>, HashMap<String, Set<InUseProvider>>>();


    /**
     * isInUse
     * Check each InUseProvider registered for the object type to confirm
     * that nobody is using this object.
     */
    @Override
    public <E extends DomainObject> List<ErrorData> isInUse(E domainObject) {
        // Lookup uses the object's exact runtime class, so providers registered for a superclass
        // are not consulted.
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(domainObject.getClass());
        if (providerSet != null) {
            return isInUse(domainObject, providerSet);
        }
        // Returns null rather than an empty list when no provider is registered for the class, so
        // callers must handle both.
        return null;
    }


    @SuppressWarnings("unchecked")
    private List<ErrorData> isInUse(DomainObject domainObject, HashMap<String, Set<InUseProvider>> providerSet) {
        List<ErrorData> relErrors = new ArrayList<ErrorData>();
        // Every provider of every module is asked, and all errors are combined rather than
        // stopping at the first.
        for (Map.Entry<String, Set<InUseProvider>> entry : providerSet.entrySet()) {
            Set<InUseProvider> providers = entry.getValue();
            for (InUseProvider provider : providers) {
                List<ErrorData> errorData = provider.isInUse(domainObject);
                if (errorData != null && errorData.size() != 0) {
                    relErrors.addAll(errorData);
                }
            }
        }
        return relErrors;
    }


    /**
     * Provider sets are HashSets, so registering the same provider twice for one module keeps a
     * single entry. The same provider under two modules is asked twice by isInUse.
     */
    @Override
    public synchronized <E extends DomainObject> void registerInUseProvider(Class<E> cls, InUseProvider provider, String moduleName) {

        //Check if DomainObjectType already exists, else create an empty set of Hashmap
        //where Hashmap storing the providers corresponding to moduleName
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(cls);
        if (providerSet == null) {
            //No providers registered yet for this DomainObject type
            providerSet = new HashMap<String, Set<InUseProvider>>();
            Set<InUseProvider> set = new HashSet<InUseProvider>();
            set.add(provider);
            providerSet.put(moduleName, set);
        } else if (providerSet.get(moduleName) == null) {
            //No providers registered yet for this moduleName
            Set<InUseProvider> current = new HashSet<InUseProvider>();
            current.add(provider);
            providerSet.put(moduleName, current);
        } else {
            Set<InUseProvider> current = providerSet.get(moduleName);
            current.add(provider);
            providerSet.put(moduleName, current);
        }
        // The put matters only for the newly created map. In the other branches the stored map was
        // already changed in place.
        providerMap.put(cls, providerSet);
    }

    @Override
    public synchronized <E extends DomainObject> void unregisterInUseProvider(Class<E> cls, InUseProvider provider, String moduleName) {
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(cls);

        //if DomainObject is found, consider it. Else ignore.
        if (providerSet != null) {
            Set<InUseProvider> current = providerSet.get(moduleName);

            //if the moduleName is also found, consider it. Else ignore
            if (current != null) {
                // Removing a provider that was never registered changes nothing.
                current.remove(provider);
            }

            /* If the removed provider was the only provider for the module,
             * set is empty and moduleName needs to be removed from the Hashmap too
             */
            if(current != null && current.isEmpty()) {
                providerSet.remove(moduleName);
            }

            /* If the HashMap is empty now, all the modules in which provider was present have been deleted
             * and thus the DomainObject needs to be removed from providerMap
             */
            if(providerSet.isEmpty()) {
                providerMap.remove(cls);
            }
        }
    }

    /**
     * Collects the usage details from all providers registered for the class
     * of the first of the given domain objects.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(Collection<E> domainObjects) {
        Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
        // Null or empty input gives an empty set, never null.
        if (CollectionUtils.isEmpty(domainObjects)) {
            return usageDetails;
        }
        // Providers are chosen by the class of the first object; the whole collection is passed to
        // them.
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(domainObjects.iterator().next().getClass());
        if (providerSet != null) {

            for (Map.Entry<String, Set<InUseProvider>> entry : providerSet.entrySet()) {
                Set<InUseProvider> providers = entry.getValue();

                if (providers == null || providers.isEmpty()) {
                    continue;
                }
                // Results of all modules are merged into one set. Duplicates collapse according to
                // ObjectUsageDetails equality.
                usageDetails.addAll(getUsageDetailsForObjectWithProviders(domainObjects, providers));
            }
            return usageDetails;
        } else {
            return usageDetails;
        }
    }

    /**
     * Collects the usage details of a particular object, grouped by module.
     *
     * It allows for an optional parameter moduleName so that services can specify the module and get information only for
     * that module.
     *
     * @param objectId id of the domain object
     * @param objectType type of the domain object
     * @param moduleName optional module to restrict the result to
     * @return information about the usage of the domain object in various modules
     */
    @Override
    public <E extends DomainObject> Collection<ModulewiseUsageDetails> getDetailedUsage(String objectId, String objectType, String moduleName) {
        // Checks run in order: id, type, object existence, then provider registration. Each
        // failure throws instead of returning an empty result.
        if (!StringUtils.hasText(objectId)) {
            logger.error("Object Id must be specified");
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_NULL_ID);
        }

        if (!StringUtils.hasText(objectType)) {
            logger.error("Object type must be specified");
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_NULL_TYPE);
        }

        // The object must exist; an unknown id fails with ObjectNotFoundException before any
        // provider is asked.
        DomainObject domainObject = lifecycleManager.findByIdentifier(objectId);
        if (domainObject == null) {
            logger.error("Domain object with ID {} not found", objectId);
            throw new ObjectNotFoundException(objectId);
        }

        Set<ModulewiseUsageDetails> details = new HashSet<ModulewiseUsageDetails>();

        // The class is derived from the id, not from objectType. objectType is used only in the
        // validation check and error messages.
        Class<?> cls = lifecycleManager.findClassById(objectId);
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(cls);

        if (providerSet != null) {
            // A named module must have at least one provider, otherwise the call fails instead of
            // returning an empty list.
            if (moduleName != null) {
                //consider only that moduleName. Flag error if not found
                Set<InUseProvider> providers = providerSet.get(moduleName);
                if (providers != null && !providers.isEmpty()) {
                    ModulewiseUsageDetails detail = new ModulewiseUsageDetails();
                    detail.setModuleName(moduleName);
                    detail.setDetails(getUsageDetailsForObjectWithProviders(Collections.singleton(domainObject), providers));

                    // Single-element list holding only the requested module.
                    return Arrays.asList(detail);
                } else {
                    logger.error("Invalid module name : {}", moduleName);
                    throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_MODULE, moduleName);
                }
            } else {
                //moduleName is not specified, so consider all modules
                for (Map.Entry<String, Set<InUseProvider>> entry : providerSet.entrySet()) {
                    Set<InUseProvider> providers = entry.getValue();
                    // Modules with no providers left are skipped and produce no entry.
                    if (providers == null || providers.isEmpty()) {
                        continue;
                    }

                    ModulewiseUsageDetails detail = new ModulewiseUsageDetails();
                    detail.setModuleName(entry.getKey());
                    detail.setDetails(getUsageDetailsForObjectWithProviders(Collections.singleton(domainObject), providers));
                    details.add(detail);
                }
                return details;
            }
        } else {
            logger.error("Provider not found for object type {}", objectType);
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_TYPE, objectType);
        }
    }


    @Override
    public List<String> getModuleNames(Class<?> cls) {
        List<String> moduleNames = new ArrayList<String>();
        HashMap<String, Set<InUseProvider>> providerSet = providerMap.get(cls);
        // Unlike getUsageDetails, an unknown class is an error here rather than an empty result.
        if(providerSet == null || providerSet.isEmpty()){
            logger.error("Provider not found for object type {}",  cls);
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_TYPE, cls);
        }
        for(Map.Entry<String, Set<InUseProvider>> moduleProviders : providerSet.entrySet()){
            moduleNames.add(moduleProviders.getKey());
        }

        return moduleNames;
    }


    /**
     * Each provider receives the whole collection; null or empty answers are skipped.
     */
    private <E extends DomainObject> Set<ObjectUsageDetails> getUsageDetailsForObjectWithProviders(Collection<E> objects, Set<InUseProvider> providers) {
        Set<ObjectUsageDetails> details = new HashSet<ObjectUsageDetails>();
        for (InUseProvider provider : providers) {
            Collection<ObjectUsageDetails> providerUsageDetails = provider.getUsageDetails(objects);
            if(providerUsageDetails != null && providerUsageDetails.size() != 0){
                details.addAll(providerUsageDetails);
            }
        }
        return details;
    }

}
