package com.vmware.vshield.vsm.search;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.ObjectType;

public interface SearchQueryService {

    /**
     * objectType selects the registered provider. In SearchQueryServiceImpl, a type with no
     * provider falls back to LifecycleManager.find. E does not appear in the parameters.
     */
    public <E extends DomainObject> DomainObjectDataPage list(
            DomainObjectFilter<? extends DomainObject> filter,
            DomainObjectPageAttribute paginginfo, ObjectType objectType);

    /**
     * Register the object type and the corresponding provider class that fetches
     * the actual data
     *
     * @param searchObjectType
     * @param provider
     */
    public void register(ObjectType searchObjectType, SearchQueryProvider provider);

    /**
     * Unregister the provider for the given object type
     *
     * @param searchObjectType
     */
    public void unregister(ObjectType searchObjectType);
}
