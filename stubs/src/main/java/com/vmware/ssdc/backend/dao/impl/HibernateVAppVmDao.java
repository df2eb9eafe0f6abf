/*
 * Stands in for the vApp VM DAO of the cloud back end (outside code): the VMs of vApps read from
 * the table "vapp_vm" in the calling thread's conversation.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.VAppVmDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class HibernateVAppVmDao extends AbstractHibernateDao<VAppVmModel, BaseObjectId> implements VAppVmDao {

   @Override
   protected Class<VAppVmModel> getModelClass() {
      return VAppVmModel.class;
   }

   @Override
   public int getVmCountForOrgVdc(BaseObjectId orgVdcId) {
      Criteria criteria = createCriteria();
      criteria.createAlias("vApp", "vApp");
      criteria.add(Restrictions.eq("vApp.orgVdc.id", orgVdcId));
      criteria.setProjection(Projections.rowCount());
      return ((Number) criteria.uniqueResult()).intValue();
   }
}
