package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.ApiDefinitionModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.List;

/*
 * A Dao for ApiDefinitionModels.
 */
public interface ApiDefinitionDao extends BaseDao<ApiDefinitionModel, BaseObjectId> {

   /*
    * Find ApiDefinitions by name.
    */
   List<ApiDefinitionModel> findByName(String name);
}
