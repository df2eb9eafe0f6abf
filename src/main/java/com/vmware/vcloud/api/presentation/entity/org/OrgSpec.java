/*
 * Adds no state or behaviour to EntitySpec. The only constructor passes its reference, name and
 * description straight to the superclass, which owns them.
 */
package com.vmware.vcloud.api.presentation.entity.org;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.EntitySpec;

/**
 * An organization: its reference, name and description.
 */
public class OrgSpec extends EntitySpec {

    private static final long serialVersionUID = 1L;

    public OrgSpec(EntityRef entityRef, String name, String description) {
        super(entityRef, name, description);
    }
}
