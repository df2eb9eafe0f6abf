/*
 * Serves paged domain-object listings by ObjectType. A request goes to the SearchQueryProvider
 * registered for that type; when no provider is registered, it falls back to
 * LifecycleManager.find. Providers are held in a ConcurrentHashMap keyed by type, and each type
 * keeps the first provider registered for it.
 */
package com.vmware.vshield.vsm.search;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("searchQueryService")
public class SearchQueryServiceImpl implements SearchQueryService {
    private final static Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * ConcurrentHashMap rejects null keys and values, so registering, unregistering or looking up
     * null throws NullPointerException.
     */
    private final Map<ObjectType, SearchQueryProvider> providerMap = new ConcurrentHashMap<ObjectType, SearchQueryProvider>();

    @Override
    public void register(ObjectType searchObjectType, SearchQueryProvider provider) {
        SearchQueryProvider providerObj = providerMap.get(searchObjectType);

        // A type that already has a provider keeps it and the new one is ignored without notice;
        // to replace it, call unregister first.
        if (providerObj != null) {
            return;
        }

        logger.debug("Registering provider for type {}", new Object[] { searchObjectType });
        providerMap.put(searchObjectType, provider);
    }

    @Override
    public void unregister(ObjectType searchObjectType) {
        logger.debug("Unregistering provider for type {}", new Object[] { searchObjectType });
        // Removing a type that has no provider changes nothing, and later lists for that type use
        // the LifecycleManager fallback.
        providerMap.remove(searchObjectType);
    }

    private SearchQueryProvider getProvider(ObjectType searchObjectType) {
        return providerMap.get(searchObjectType);
    }

    /**
     * This method gets the list of domain objects based on the filter and
     * pageAttributes
     */
    @Transactional(readOnly = true)
    @Override
    public <E extends DomainObject> DomainObjectDataPage<?> list(
            DomainObjectFilter<? extends DomainObject> filter,
            DomainObjectPageAttribute doPagingInfo, ObjectType objectType) {
        // A null type is rejected before the map lookup, which would otherwise throw
        // NullPointerException.
        if (objectType == null) {
            logger.error("ObjectType is null");
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT_TYPE, new Object[0]);
        }

        logger.debug("Fetching domain objects of type {}", new Object[] { objectType.getName() });

        DomainObjectDataPage dataPage = null;
        SearchQueryProvider provider = getProvider(objectType);

        if (provider != null) {
            // The provider receives only the filter and the paging data; objectType is used just
            // to choose the provider.
            dataPage = provider.list(filter, doPagingInfo);
            logger.debug("Fetched {} # of domain objects of provided type");
        } else {
            dataPage = lifecycleManager.find(filter, doPagingInfo);
            logger.debug("Fetched {} # of domain objects");
        }

        return dataPage;
    }

}
