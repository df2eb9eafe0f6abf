package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.EntitySpec;

/**
 * A VDC as its organization's users see it: its reference, name and description.
 */
public class UserVdcSpec extends EntitySpec {

    private static final long serialVersionUID = 1L;

    public UserVdcSpec(EntityRef entityRef, String name, String description) {
        super(entityRef, name, description);
    }
}
