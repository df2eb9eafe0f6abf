package com.vmware.vcloud.networking.api;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * Distributed firewall operations keyed by an entity ref; isDfwEnabled says whether DFW operations
 * may be performed on that entity's vdc.
 */
public interface DistributedFirewall {

    /**
     * check if distributed firewall operations are eligible to be performed on the distributed firewall in the vdc.
     *
     * @param entityRef network entity ref
     * @return true if enabled
     */
    boolean isDfwEnabled(EntityRef entityRef);

    /**
     * perform updating the dynamic criteria of security groups.
     *
     * @param entityRef network entity ref
     */
    void updateSecurityGroupsDynamicCriteria(EntityRef entityRef);

    /**
     * perform delete distributed firewall entities.
     *
     * @param entityRef vdc entity ref
     */
    void deleteVdcAssociatedDfwEntites(EntityRef entityRef);
}
