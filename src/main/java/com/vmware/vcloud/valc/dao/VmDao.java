package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;
import java.util.Map;

public interface VmDao extends BaseDao<VAppVmModel, BaseObjectId> {

    /**
     * Looks up by the stored VM id, not by the VM's own id.
     */
    VAppVmModel findByStoredVmId(final BaseObjectId storedVmId);

    /**
     * Gets VMs by IDs, and returns only
     * ones that were found in the database
     *
     * @param vmIds list of VM ids
     * @return Map of VM IDs to appropriate {@link VAppVmModel} objects
     */
    Map<BaseObjectId, VAppVmModel> getVms(Collection<BaseObjectId> vmIds);
}
