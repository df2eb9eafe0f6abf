package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.ActionModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

/**
 * Dao for ActionModels.
 */
public interface ActionDao extends BaseDao<ActionModel, BaseObjectId> {
}
