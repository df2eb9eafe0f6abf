package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.ExternalServiceConfigurationModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

/**
 * Dao for ExternalServiceConfigurationModel.
 */
public interface ExternalServiceConfigurationDao extends BaseDao<ExternalServiceConfigurationModel, BaseObjectId> {
}
