/*
 * Answers usage queries for an object by choosing between two sources. If the object type maps to
 * a domain-object class, the object is loaded through the lifecycle manager and the domain-object
 * registry supplies the answer. Otherwise the query fans out to the providers registered for that
 * type. Providers sit in a map from object type to module name to a set of providers:
 * registerProvider fills it, and the three query methods read it. A provider-backed type therefore
 * answers only after registerProvider has been called for it; before that, every query rejects it
 * as an unknown type.
 */
package com.vmware.vshield.vsm.serviceassociations.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class ServiceAssociationsServiceImpl implements ServiceAssociationsService {

    @Autowired
    private DomainObjectRegistry                          domainObjectRegistry;

    @Autowired
    private LifecycleManager                              lifecycleManager;

    @Autowired
    private DomainObjectTypeMapper                        objectTypeMapper;

    //for module specific queries
    private ConcurrentMap<String, HashMap<String, Set<ServiceAssociationProvider>>> providerMap;

    private static final Logger                           logger = Logger.getLogger();

    public ServiceAssociationsServiceImpl() {
        // Keyed by object type. Each value is a plain HashMap from module name to that module's
        // provider set, and a null module name is accepted as a key.
        providerMap = new ConcurrentHashMap<String, HashMap<String, Set<ServiceAssociationProvider>>>();
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationsService#getServiceAssociations(java.lang.String, java.lang.String)
     */
    @Override
    @Transactional(readOnly = true)
    public Collection<ObjectUsageDetails> getServiceAssociations(final String objectId,
            final String objectType) {

        // hasText rejects null, empty and whitespace-only strings alike, so "  " fails here just
        // as null does.
        if (!StringUtils.hasText(objectId)) {
            logger.error("Object Id must be specified");
            throw new InvalidArgumentException(
                    ErrorCode.SERVICE_ASSOCIATIONS_NULL_ID);
        }
        if (!StringUtils.hasText(objectType)) {
            logger.error("Object type must be specified");
            throw new InvalidArgumentException(
                    ErrorCode.SERVICE_ASSOCIATIONS_NULL_TYPE);
        }

        // Starts empty, so a registered type whose providers all report nothing yields an empty
        // collection, never null.
        Collection<ObjectUsageDetails> usageDetails = new ArrayList<ObjectUsageDetails>();
        // A non-null class means the type belongs to the domain model; null sends the query down
        // the provider path.
        Class<? extends DomainObject> objectClass = objectTypeMapper.getClassForObjectType(objectType);

        //it's a domain object
        if (objectClass != null) {
            // The object is looked up only by ID, so that a missing ID fails with
            // ObjectNotFoundException rather than returning an empty result.
            DomainObject domainObject = lifecycleManager
                    .findByIdentifier(objectId);
            if (domainObject == null) {
                logger.error("Domain object with ID {} not found", objectId);
                throw new ObjectNotFoundException(objectId);
            }

            // Replaces the empty list with the registry's answer for this single object.
            usageDetails = domainObjectRegistry.getUsageDetails(Collections
                    .singleton(domainObject));
        } else {
            //ask providers for objects they know about
            HashMap<String, Set<ServiceAssociationProvider>> providerSet = providerMap
                    .get(objectType);
            // A type that was never registered is an error, but a registered type whose modules
            // find nothing is not.
            if (providerSet != null) {
                for (Map.Entry<String, Set<ServiceAssociationProvider>> serviceProviders : providerSet
                        .entrySet()) {
                    Set<ServiceAssociationProvider> providers = serviceProviders
                            .getValue();
                    // Modules with no providers are skipped rather than queried.
                    if (providers == null || providers.size() == 0) {
                        continue;
                    }

                    // Each module's results are appended to one list, so a detail reported by two
                    // modules appears twice. Within one module the helper gathers results into a
                    // set first.
                    usageDetails
                            .addAll(getUsageDetailsForObjectWithProviders(objectId, providers));
                }
            } else {
                logger.error("Provider not found for object type {}", objectType);
                throw new InvalidArgumentException(
                        ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_TYPE,
                        objectType);
            }
        }
        return usageDetails;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationsService#registerProvider(java.lang.String, com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationProvider, java.lang.String)
     */
    @Override
    public void registerProvider(String objectType,
            ServiceAssociationProvider provider, String moduleName) {
        // moduleName is not checked, so a null or blank module name becomes a key of its own.
        if (!StringUtils.hasText(objectType) || provider == null) {
            logger.error("Object type and provider must be specified");
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }

        HashMap<String, Set<ServiceAssociationProvider>> providerSet = providerMap
                .get(objectType);

        // First registration for a type: build its module map holding one module with one
        // provider.
        if (providerSet == null) {
            providerSet = new HashMap<String, Set<ServiceAssociationProvider>>();
            Set<ServiceAssociationProvider> serviceProviders = new HashSet<ServiceAssociationProvider>();
            serviceProviders.add(provider);
            providerSet.put(moduleName, serviceProviders);
        } else {
            Set<ServiceAssociationProvider> serviceProviders = providerSet
                    .get(moduleName);
            // First provider for this module under an already known type.
            if (serviceProviders == null) {
                serviceProviders = new HashSet<ServiceAssociationProvider>();
                serviceProviders.add(provider);
                providerSet.put(moduleName, serviceProviders);
            } else {
                // HashSet ignores a provider that is already present, so registering the same
                // provider twice under one type and module leaves one entry. Example: A then B
                // under ("t","m") gives {t: {m: {A, B}}}, and A again changes nothing.
                serviceProviders.add(provider);
                providerSet.put(moduleName, serviceProviders);
            }
        }
        // Stores the module map for the type. For a type that already existed, this puts back the
        // same map instance that was fetched and modified above.
        providerMap.put(objectType, providerSet);
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationsService#getDetailedUsage(java.lang.String, java.lang.String, java.lang.String)
     */
    @Override
    public Collection<ModulewiseUsageDetails> getDetailedUsage(String objectId,
            String objectType, String moduleName) {
        
        // Same argument checks and type routing as getServiceAssociations.
        if (!StringUtils.hasText(objectId)) {
            logger.error("Object Id must be specified");
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_NULL_ID);
        }
        if (!StringUtils.hasText(objectType)) {
            logger.error("Object type must be specified");
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_NULL_TYPE);
        }

        Class<? extends DomainObject> objectClass = objectTypeMapper.getClassForObjectType(objectType);

        //it's a domain object
        if (objectClass != null) {
            DomainObject domainObject = lifecycleManager.findByIdentifier(objectId);
            if (domainObject == null) {
                logger.error("Domain object with ID {} not found", objectId);
                throw new ObjectNotFoundException(objectId);
            }

            // The raw ID, the type and a possibly null module name are handed to the registry,
            // which does its own grouping.
            return domainObjectRegistry.getDetailedUsage(objectId, objectType, moduleName);
        }

        // Used only for the all-modules case, one entry per non-empty module.
        Set<ModulewiseUsageDetails> usageDetails = new HashSet<ModulewiseUsageDetails>();
        HashMap<String, Set<ServiceAssociationProvider>> providerSet = providerMap
                .get(objectType);

        if (providerSet != null) {
            // A non-null module name narrows the answer to that one module, returned as a
            // single-element fixed-size list. An unregistered or empty module is rejected instead
            // of being answered with empty details.
            if (moduleName != null) { //Return for specified module
                Set<ServiceAssociationProvider> providers = providerSet.get(moduleName);
                if (providers == null || providers.isEmpty()) {
                    logger.error("Invalid module name : {}", moduleName);
                    throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_MODULE, moduleName);
                }
                ModulewiseUsageDetails modulewiseUsageDetails = new ModulewiseUsageDetails();
                modulewiseUsageDetails.setModuleName(moduleName);
                modulewiseUsageDetails.setDetails(getUsageDetailsForObjectWithProviders(objectId, providers));
                return Arrays.asList(modulewiseUsageDetails);
            }

            // With no module given, each non-empty module adds one entry carrying its name. For
            // example, modules "fw" and "lb" under one type give two entries, each holding the
            // details from its own providers.
            for (Map.Entry<String, Set<ServiceAssociationProvider>> serviceProviders : providerSet.entrySet()) {
                Set<ServiceAssociationProvider> providers = serviceProviders
                        .getValue();
                if (providers == null || providers.isEmpty()) {
                    continue;
                }
                ModulewiseUsageDetails modulewiseUsageDetails = new ModulewiseUsageDetails();
                modulewiseUsageDetails.setModuleName(serviceProviders.getKey());
                modulewiseUsageDetails.setDetails(getUsageDetailsForObjectWithProviders(objectId, providers));
                usageDetails.add(modulewiseUsageDetails);
            }
        } else {
            logger.error("Provider not found for object type {}", objectType);
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_TYPE, objectType);
        }
        // Empty if the type is registered but every module's provider set is empty.
        return usageDetails;
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.serviceassociations.service.ServiceAssociationsService#getModuleNames(java.lang.String)
     */
    @Override
    public List<String> getModuleNames(String objectType) {
        // Lists the modules that can answer for a type, from the registry for domain types or from
        // the provider map otherwise.
        if (!StringUtils.hasText(objectType)) {
            logger.error("Object Type must be specified");
            throw new InvalidArgumentException(
                    ErrorCode.SERVICE_ASSOCIATIONS_NULL_TYPE);
        }
        
        Class<? extends DomainObject> objectClass = objectTypeMapper.getClassForObjectType(objectType);

        //it's a domain object
        if (objectClass != null) {
             return domainObjectRegistry.getModuleNames(objectClass);
        } 
        
        List<String> moduleNames = new ArrayList<String>();
        //ask providers for objects they know about
        HashMap<String, Set<ServiceAssociationProvider>> providerSet = providerMap
                .get(objectType);
        // Unlike the query methods, this also treats a type with an empty module map as unknown.
        if (providerSet != null && !providerSet.isEmpty()) {
            for (Map.Entry<String, Set<ServiceAssociationProvider>> serviceProviders : providerSet
                    .entrySet()) {
                // Names come in HashMap iteration order, not registration order, and include
                // modules whose provider sets are empty.
                moduleNames.add(serviceProviders.getKey());
            }
        } else {
            logger.error("Provider not found for object type {}", objectType);
            throw new InvalidArgumentException(ErrorCode.SERVICE_ASSOCIATIONS_UNKNOWN_TYPE, objectType);
        }
        return moduleNames;
        
    }

    /**
     * Asks each provider about a one-element collection holding the ID and merges the answers into
     * one set.
     */
    private Set<ObjectUsageDetails> getUsageDetailsForObjectWithProviders(String objectId, Set<ServiceAssociationProvider> providers) {
        Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
         for (ServiceAssociationProvider provider : providers) {
            Collection<ObjectUsageDetails> providerUsageDetails = provider
                    .getUsageDetails(Collections.singleton(objectId));

            // A provider that returns null or nothing is skipped; neither case counts as an error.
            if (providerUsageDetails == null
                    || providerUsageDetails.size() == 0) {
                continue;
            }

             usageDetails.addAll(providerUsageDetails);
        }
        return usageDetails;
    }
}
