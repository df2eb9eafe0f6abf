package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.org.OrgSettings;
import com.vmware.vcloud.api.presentation.entity.org.OrgSpec;

/**
 * The organizations of the cloud.
 */
public interface OrgService {

    /**
     * The organization in its simple form; null when there is none.
     */
    OrgSpec getOrgSimpleSpec(EntityRef orgRef);

    OrgSettings getOrgSettings(EntityRef orgRef);
}
