/*
 * Finds one external resource by the pair of its resource type id and its external object id,
 * using a Hibernate criteria query built on the inherited base DAO.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ExternalResourceDao;
import com.vmware.vcloud.api.framework.model.ExternalResourceModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link ExternalResourceDao} interface.
 */
@Repository
public class HibernateExternalResourceDao extends AbstractHibernateDao<ExternalResourceModel, BaseObjectId>
         implements ExternalResourceDao {
   
   @Override
   protected Class<ExternalResourceModel> getModelClass() {
      return ExternalResourceModel.class;
   }

   /**
    * The first argument is matched against externalResourceType.id. uniqueResult() returns null
    * when no row matches and throws when more than one does, so the pair must identify at most one
    * row.
    */
   @Override
   public ExternalResourceModel findByParentIdAndExternalObjectId(BaseObjectId externalResourceTypeId, String externalObjectId) {
      Criteria criteria = super.createCriteria();
      criteria.add(Restrictions.eq("externalResourceType.id", externalResourceTypeId));
      criteria.add(Restrictions.eq("externalObjectId", externalObjectId));
      return (ExternalResourceModel) criteria.uniqueResult();
   }
}
