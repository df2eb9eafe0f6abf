package com.vmware.vshield.vsm.universalobject.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation to list the universal objects in leaf node first order.
 * 
 */
@Service("listUniversalObjectsService")
public class UniversalObjectQueryServiceImpl implements UniversalObjectQueryService {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * ConcurrentHashMap lets lifecycle registration and query lookups happen on different threads
     * without external locking.
     */
    private final Map<ObjectType, UniversalObjectQueryProvider> providerMap =
            new ConcurrentHashMap<ObjectType, UniversalObjectQueryProvider>();

    /**
     * Registers the provider. <br>
     * Happens once per provider class/ObjectType with service.
     */
    @Override
    public void register(ObjectType objectType, UniversalObjectQueryProvider provider) {
        // The first registration for a type wins. Later calls for that type are ignored until
        // unregister() removes it.
        UniversalObjectQueryProvider existingProvider = providerMap.get(objectType);
        if (existingProvider == null) {
            logger.debug("Registering provider for type {}", objectType);
            providerMap.put(objectType, provider);
        }
    }
    
    /**
     * Unregisters the provider for this type.
     */
    @Override
    public void unregister(ObjectType objectType) {
        logger.debug("Unregistering provider for type {}", objectType);
        // This removes whatever provider holds the type, regardless of which caller registered it.
        providerMap.remove(objectType);
    }
    
    /**
     * Returns the provider for listing universal objects in leaf node first order for given type.
     * 
     * @param objectType ObjectType.
     * @return registered provider or null.
     */
    private UniversalObjectQueryProvider getProvider(ObjectType objectType) {
        return providerMap.get(objectType);
    }

    /**
     * Returns list of universal object for given objectType. <br>
     * Returns objects in leaf node first order if provider is registered else delegate to
     * {@link LifecycleManager#listUniversalObjects(String)}.
     * 
     * @param objectType ObjectType.
     * @return List<UniversalObjectInfo>.
     */
    @Override
    @Transactional(readOnly = true)
    public List<UniversalObjectInfo> listUniversalObjects(ObjectType objectType) {
        // A null type is rejected before any lookup, because getName() is needed on both paths.
        if (objectType == null) {
            logger.error("ObjectType is null");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_TYPE);
        }
        logger.debug("Fetching universal objects of type {}", objectType.getName());
        List<UniversalObjectInfo> objectList = null;
        // If a provider is registered, objects come back in leaf-first order. Otherwise
        // LifecycleManager returns them in its default order, which carries no ordering guarantee
        // here.
        UniversalObjectQueryProvider provider = getProvider(objectType);
        if (provider != null) {
            objectList = provider.listOrderedUniversalObjects(objectType);
            logger.debug("Fetched {} # of universal objects in LeafNodeFirst order",
                    objectList.size());
        } else {
            objectList = lifecycleManager.listUniversalObjects(objectType.getName());
            logger.debug("Fetched {} # of universal objects in default order", objectList.size());
        }
        return objectList;
    }
}
