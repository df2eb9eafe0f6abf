package com.vmware.vcloud.api.framework.dao;

import com.vmware.vcloud.api.framework.model.LinkModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.BaseDao;

import java.util.Collection;

/**
 * This interface defines the database operations on Links supported by implementing classes. 
 */
public interface LinkDao extends BaseDao<LinkModel, BaseObjectId> {

   /**
    * Returns a collection of LinkModels matching the given namespace and rel.
    * The LinkDao should filter out links for which the service is not enabled.
    * 
    * @param namespace the link namespace
    * @param rel the link relation
    * @return collection of LinkModels whose service is enabled
    */
   Collection<LinkModel> getLinksForEnabledServices(String namespace, String rel);
}
