/*
 * Hibernate DAO for ExternalServiceConfigurationModel that defines no queries of its own; it only
 * names, through getModelClass(), the entity class the inherited base DAO should operate on.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ExternalServiceConfigurationDao;
import com.vmware.vcloud.api.framework.model.ExternalServiceConfigurationModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link ExternalServiceConfigurationDao} interface.
 */
@Repository
public class HibernateExternalServiceConfigurationDao
      extends AbstractHibernateDao<ExternalServiceConfigurationModel, BaseObjectId>
      implements ExternalServiceConfigurationDao {
   @Override
   protected Class<ExternalServiceConfigurationModel> getModelClass() {
      return ExternalServiceConfigurationModel.class;
   }
}
