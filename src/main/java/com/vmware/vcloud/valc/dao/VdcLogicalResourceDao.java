package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.StorageClassVdcLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VdcLogicalResourceDao extends BaseDao<VdcLogicalResourceModel, BaseObjectId> {
    /**
     * The type decides which model subclass is queried, so every result is of that subclass.
     */
    List<VdcLogicalResourceModel> getLogicalResources(BaseObjectId orgVdcId, LogicalResourceType logicalResourceType);

    /**
     * Expects at most one resource of this type per VDC. With several, the query's unique-result
     * check fails.
     */
    VdcLogicalResourceModel getUniqueLogicalResource(BaseObjectId orgVdcId,
            LogicalResourceType logicalResourceType);

    /**
     * Finds the specific instance of VdcLogicalResource
     *
     * @return default logical resource for specified type
     */
    <T extends VdcLogicalResourceModel> T getDefaultLogicalResource(BaseObjectId orgVdcId,
            LogicalResourceType logicalResourceType);

    /**
     * Retrieve StorageClass specific info from DB
     *
     * @return StorageClassVdcLogicalResourceModel
     */
    VdcLogicalResourceModel getVdcStorageClassByName(BaseObjectId orgVdcId, String name);

    StorageClassVdcLogicalResourceModel findStorageClass(final BaseObjectId lrId);

    /**
     * Get all vms that are being copied, grouped by storage class
     * If no vm of a storage class is being copied, the set will be empty
     */
    Map<BaseObjectId, Set<VAppVmModel>> getVmsInCopyStateForStorageClasses(Collection<BaseObjectId> lrIds);
}
