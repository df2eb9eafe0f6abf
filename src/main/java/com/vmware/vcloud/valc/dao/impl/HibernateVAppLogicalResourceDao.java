/*
 * Hibernate implementation of VAppLogicalResourceDao: the base AbstractHibernateDao is bound to
 * VAppLogicalResourceModel through getModelClass, and getLogicalResources builds a Criteria query
 * on that model.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.valc.dao.VAppLogicalResourceDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateVAppLogicalResourceDao extends AbstractHibernateDao<VAppLogicalResourceModel, BaseObjectId>
   implements VAppLogicalResourceDao {

   @Override
   protected Class<VAppLogicalResourceModel> getModelClass() {
      return VAppLogicalResourceModel.class;
   }

   @Override
   @SuppressWarnings(value = "unchecked")
   public List<VAppLogicalResourceModel> getLogicalResources(BaseObjectId vAppId,
      LogicalResourceType logicalResourceType) {
      // Both restrictions are combined with AND: the vApp is matched through the association path
      // vapp.id and the type through lrType. No match gives an empty list; no ordering is applied.
      final Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("vapp.id", vAppId));
      criteria.add(Restrictions.eq("lrType", logicalResourceType));
      final List<VAppLogicalResourceModel> list = criteria.list();
      return list;
   }
}
