package com.vmware.vcloud.api.presentation.entity.query;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * A site in the result of a site query: the reference to the site and its name.
 */
public class SiteQueryListData {

    private final EntityRef entityRef;
    private final String name;

    public SiteQueryListData(EntityRef entityRef, String name) {
        this.entityRef = entityRef;
        this.name = name;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public String getName() {
        return name;
    }
}
