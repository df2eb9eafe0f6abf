package com.vmware.vshield.vsm.search;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;

/**
 * Data source for a single object type, registered with SearchQueryService. Its list is used
 * instead of LifecycleManager.find for that type.
 */
public interface SearchQueryProvider {
    /**
     * This API returns the list of 'DomainObject' instances matching the filter
     * criteria specified.
     *
     * @param filter the filter criteria
     * @return List resulting objects for the given filter
     */
    public DomainObjectDataPage<?> list(DomainObjectFilter<? extends DomainObject> filter,
            DomainObjectPageAttribute paginginfo);
}
