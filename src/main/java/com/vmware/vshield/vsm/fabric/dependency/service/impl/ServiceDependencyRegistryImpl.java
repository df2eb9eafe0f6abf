/*
 * Keeps an in-memory map from implementation type to the list of service ids registered for that
 * type. Adding a service appends its id to that type's list and creates the list on first use.
 * Removing a service strips the id from every list and drops any list left empty, so a type with
 * no services has no entry. A lookup returns the stored list itself, or null when the type has no
 * entry.
 */
package com.vmware.vshield.vsm.fabric.dependency.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.si.model.ImplementationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class ServiceDependencyRegistryImpl implements ServiceDependencyRegistry {

    private static Logger logger = Logger.getLogger();

    private Map<ImplementationType, List<String>> dependencyMap = new ConcurrentHashMap<ImplementationType, List<String>>();
    
    public ServiceDependencyRegistryImpl() {
        
    }

    @Override
    public void setServiceDependencyForImplementation(String serviceId, ImplementationType impl) {
        logger.info("Adding service {} for implementation {} to dependency map.",
                new Object[] { serviceId, impl });
        if (!dependencyMap.containsKey(impl)) {
            dependencyMap.put(impl, new ArrayList<String>());
        }
        // Duplicates are not checked, so registering the same id twice for one type stores it
        // twice.
        dependencyMap.get(impl).add(serviceId);
        return;
    }

    @Override
    // The serviceId could be part of the values for several keys
    public void removeServiceDependency(String serviceId) {
        // An explicit iterator is used so that an emptied entry can be removed with it.remove()
        // during the walk.
        Iterator<Map.Entry<ImplementationType, List<String>>> it = dependencyMap.entrySet().iterator();
        while(it.hasNext()) {
            Map.Entry<ImplementationType, List<String>> pairs = it.next();
            if (pairs.getValue().contains(serviceId)) {
                logger.info("Removing service {} for implementation {} from dependency map.",
                        new Object[] { serviceId, pairs.getKey() });
                // List.remove(Object) drops only the first match, so an id added twice under one
                // type is still listed once after a single removal.
                pairs.getValue().remove(serviceId);
                if (pairs.getValue().size() == 0) {
                    // Remove the entry for which the List of serviceId(s) is empty
                    it.remove();
                }
            }
        }
        return;
    }

    @Override
    public List<String> getServiceDependencyForImplementation(ImplementationType impl) {
        // Gives back the map's own list, so changes made by a caller show up in the registry.
        List<String> serviceIds = dependencyMap.get(impl);
        logger.info("Returning service {} for implementation {}, from dependency map.",
                new Object[] { serviceIds, impl });
        return serviceIds;
    }

}
