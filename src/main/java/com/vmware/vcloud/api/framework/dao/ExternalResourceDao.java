/*
 * Persistence access for external resource records, with one extra lookup over the generic DAO.
 */
package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.ExternalResourceModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

/**
 * Dao for ExternalResourceModel.
 */
public interface ExternalResourceDao extends BaseDao<ExternalResourceModel, BaseObjectId> {
   /**
    * Looks up one record by parent id together with its external object id.
    */
   ExternalResourceModel findByParentIdAndExternalObjectId(BaseObjectId objectId, String externalObjectId);
}
