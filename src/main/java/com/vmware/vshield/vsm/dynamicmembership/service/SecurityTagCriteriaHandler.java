/*
 * Makes security tags usable as dynamic membership criteria. At context startup, Spring's
 * SmartLifecycle hook calls start, which registers this handler with the criteria service under
 * SecurityTag.class. The criteria service can then call getFilteredDomainObjects to get the tags
 * that match a filter within a scope, or find to look up a single tag by id.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.tags.model.SecurityTag;
import com.vmware.vshield.vsm.tags.service.SecurityTagService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
class SecurityTagCriteriaHandler implements CriteriaHandler, SmartLifecycle {

    @Autowired
    private SecurityTagService securityTagService;

    @Autowired
    private DynamicCriteriaService dynamicCriteriaService;
    
    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * This is called only from start, so registration happens once per lifecycle start.
     */
    @SuppressWarnings({ "unchecked" })
    private void init() {
        dynamicCriteriaService.registerCriteriaHandler(SecurityTag.class, this);
    }

    @Override
    public Collection<DomainObject> getFilteredDomainObjects(String scope,
            DomainObjectFilter<? extends DomainObject> filter, boolean isSystemResource) {
        // The tags themselves are the returned members, and the set drops duplicate tags.
        Set<DomainObject> vms = new HashSet<DomainObject>();
        Collection<SecurityTag> tags = securityTagService.getTags((DomainObjectFilter<SecurityTag>) filter);
        // Global scope keeps only local tags, universal scope only universal tags
        for (SecurityTag tag : tags) {
            // For example, a non-universal tag is kept under "globalroot-0" but dropped under
            // "universalroot-0". Any other scope string yields an empty set.
            if (scope.equals("globalroot-0") && (!tag.isUniversal())
                    || (scope.equals("universalroot-0") && tag.isUniversal())) {
                vms.add(tag);
            }
        }
        
        return vms;
    }

    @Override
    public void start() {
        this.init();
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        // Returning true makes Spring call start during context refresh, with no explicit call
        // needed.
        return true;
    }

    @Override
    public void stop(Runnable callback) {
    }

    @Override
    @Transactional
    @SuppressWarnings("unchecked")
    public DomainObject find(String objectId, Class<? extends DomainObject> classType, DomainObjectFilter<? extends DomainObject> filter, boolean isSystemResource) {
        // The classType argument is ignored, and only the caller's property filter is copied, so
        // the lookup is always restricted to SecurityTag objects.
        DomainObjectFilter sFilter = new DomainObjectFilter<SecurityTag>(SecurityTag.class);
        sFilter.setPropertyFilter(filter.getPropertyFilter());
        return lifecycleManager.find(objectId, sFilter);
    }

    @Override
    public Relationship getCriteriaMemberRelationship(DynamicCriteria dynamicCriteria) {
        // The same relationship is returned whatever the criteria.
        return Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING;
    }

}
