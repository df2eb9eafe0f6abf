/*
 * Queries external resource types through Hibernate criteria built on the inherited base DAO. One
 * query selects by nid among types that have a URL template, and the other selects by the id of
 * the owning service. Each call builds a fresh criteria and returns its list, which is empty when
 * nothing matches.
 */
package com.vmware.vcloud.api.framework.dao.impl;

import com.vmware.vcloud.api.framework.dao.ExternalResourceTypeDao;
import com.vmware.vcloud.api.framework.model.ExternalResourceTypeModel;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * The Hibernate implementation of the {@link ExternalResourceTypeDao} interface.
 */
@Repository
public class HibernateExternalResourceTypeDao extends AbstractHibernateDao<ExternalResourceTypeModel, BaseObjectId>
         implements ExternalResourceTypeDao {

   @Override
   protected Class<ExternalResourceTypeModel> getModelClass() {
      return ExternalResourceTypeModel.class;
   }

   /**
    * Rows whose urlTemplate is null are left out even when the nid matches, because both
    * restrictions are ANDed.
    */
   @Override
   public Collection<ExternalResourceTypeModel> findByNidAndNotNullUrlTemplate(String nid) {
      Criteria criteria = super.createCriteria();
      criteria.add(Restrictions.eq("nid", nid));
      criteria.add(Restrictions.isNotNull("urlTemplate"));
      return criteria.list();
   }

   @SuppressWarnings("unchecked")
   @Override
   public List<ExternalResourceTypeModel> findByServiceId(BaseObjectId ownerServiceId) {
      // ownerService.id filters on the id of the many-to-one owner, so only the id value is
      // needed, not a loaded service.
      Criteria criteria = super.createCriteria();
      criteria.add(Restrictions.eq("ownerService.id", ownerServiceId));
      return criteria.list();
   }
}
