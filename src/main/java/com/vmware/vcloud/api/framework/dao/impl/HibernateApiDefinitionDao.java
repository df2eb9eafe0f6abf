/*
 * Gives the generic Hibernate base class its entity type through getModelClass and adds one
 * lookup. findByName passes the property "name" and the given value to the base class's criteria
 * query and returns the matches as a list.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ApiDefinitionDao;
import com.vmware.vcloud.api.framework.model.ApiDefinitionModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link ApiDefinitionDao} interface.
 */
@Repository
public class HibernateApiDefinitionDao extends AbstractHibernateDao<ApiDefinitionModel, BaseObjectId>
                                       implements ApiDefinitionDao {

   @Override
   protected Class<ApiDefinitionModel> getModelClass() {
      return ApiDefinitionModel.class;
   }

   @Override
   public List<ApiDefinitionModel> findByName(String name) {
      return findListByCriteria("name", name);
   }
}
