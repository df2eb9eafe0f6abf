package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.ExternalResourceTypeModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;
import java.util.List;

/**
 * Dao for ExternalResourceTypeModel.
 */
public interface ExternalResourceTypeDao extends BaseDao<ExternalResourceTypeModel, BaseObjectId> {

   /**
    * Gets all ExternalResourceTypeModels by nid that have a non-null url template
    *
    * @return ExternalResourceTypeModels by nid that have a non-null url
    *         template
    */
   Collection<ExternalResourceTypeModel> findByNidAndNotNullUrlTemplate(String nid);

   /**
    * Returns the resource types registered for the single external service with this id.
    */
   List<ExternalResourceTypeModel> findByServiceId(BaseObjectId serviceId);
}
