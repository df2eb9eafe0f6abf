/*
 * Declares the lookup of a vApp's logical resources of one LogicalResourceType, on top of the
 * generic BaseDao for VAppLogicalResourceModel.
 */
package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.List;

public interface VAppLogicalResourceDao extends BaseDao<VAppLogicalResourceModel, BaseObjectId> {

    List<VAppLogicalResourceModel> getLogicalResources(BaseObjectId vAppId, LogicalResourceType logicalResourceType);

}
