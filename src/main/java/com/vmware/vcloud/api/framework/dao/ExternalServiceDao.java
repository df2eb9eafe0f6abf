package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.LegacyExternalServiceModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.List;

/**
 * setEnabled decides which services getEnabledServices, getEnabledServicesForContentType and
 * LinkDao.getLinksForEnabledServices return.
 */
public interface ExternalServiceDao extends BaseDao<LegacyExternalServiceModel, BaseObjectId> {

   /*
    * method to enable or disable the ExternalService
    */
   void setEnabled(BaseObjectId externalServiceId, boolean enabled);

   /**
    * Get all enabled external services
    * 
    * @return Collection of external services
    */
   List<LegacyExternalServiceModel> getEnabledServices();

   /**
    * Get Collection of enabled external services that support specified entity.
    * 
    * @param entityType the entity type
    * @return Collection of external services
    */
   List<LegacyExternalServiceModel> getEnabledServicesForContentType(String entityType);
   
   /**
   * Get a collection of namespaces for all external services
   * 
   * @return Collection of external service namespaces
   */
   List<String> getAllExternalServiceNamespaces();

   /**
    * @return the service with the given namespace, or null if there is none
    */
   LegacyExternalServiceModel getServiceByNamespace(String namespace);
}
