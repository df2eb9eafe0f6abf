/*
 * Hibernate-backed lookups of org VDCs and their metrics views. Each query is built as a Criteria,
 * either on the VDC model class named by getModelClass or on a view class passed in explicitly,
 * with uniqueResult for single rows and list for collections. Only findVdcsByOrgId checks the
 * caller: it reads the current security context and, for non-administrators, adds an ACL
 * criterion. getVrpId uses no query of its own; it loads the VDC and scans its logical resources
 * in memory.
 */
package com.vmware.vcloud.valc.dao.impl;

import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsCachedView;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsView;
import com.vmware.vcloud.common.model.view.OrgVdcMetricsViewInterface;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsCachedView;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsView;
import com.vmware.vcloud.common.model.view.OrgVdcStorageClassMetricsViewInterface;
import com.vmware.vcloud.common.persist.dao.AbstractHibernateDao;
import com.vmware.vcloud.valc.dao.OrgProviderVdcDao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class HibernateOrgProviderVdcDao extends AbstractHibernateDao<OrgProviderVdcModel, BaseObjectId>
   implements OrgProviderVdcDao {

   /**
    * Used only by findVdcsByOrgId, to build an ACL criterion on ORG_VDC objects matched against
    * each VDC row's own id ("this.id").
    */
   @Autowired
   private AclManager aclManager;

   /**
    * The operations in its current security context decide whether findVdcsByOrgId adds the ACL
    * filter.
    */
   @Autowired
   private ISecurityManager securityManager;

   /**
    * Supplies the model class to the base DAO, so the no-argument createCriteria calls below query
    * OrgProviderVdcModel.
    */
   @Override
   protected Class<OrgProviderVdcModel> getModelClass() {
      return  OrgProviderVdcModel.class;
   }

   @Override
   public OrgProviderVdcModel findUniqueVdc(final BaseObjectId orgId, final String name) {
      // The org and name restrictions are combined, so both must match.
      final Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("org.id", orgId)).add(Restrictions.eq("name", name));
      // Returns null when nothing matches. Hibernate throws if more than one row matches.
      return (OrgProviderVdcModel) criteria.uniqueResult();
   }

   @Override
   @SuppressWarnings(value = "unchecked")
   public List<OrgProviderVdcModel> findVdcsByOrgId(final BaseObjectId orgId) {
      final Criteria criteria = createCriteria();
      criteria.add(Restrictions.eq("org.orgId", orgId));
      // Callers without GENERAL_ADMINISTRATOR_VIEW see only the VDCs their ACL grants.
      // Administrators see every VDC of the org.
      if (!securityManager.getSecurityContext().getOperations().contains(Operation.GENERAL_ADMINISTRATOR_VIEW)) {
         criteria.add(aclManager.createAclCriterionWithBaseObjectId(ObjectType.ORG_VDC, "this.id"));
      }
      // An org with no visible VDCs gives an empty list.
      final List<OrgProviderVdcModel> list = criteria.list();
      return list;
   }

   @Override
   @SuppressWarnings(value = "unchecked")
   public List<OrgProviderVdcModel> findVdcsByProviderVdcId(final BaseObjectId providerVdcId) {
      final Criteria criteria = createCriteria();

      // No ACL filter is applied here, unlike findVdcsByOrgId, so every VDC on the provider VDC is
      // returned.
      criteria.add(Restrictions.eq("providerVdc.id", providerVdcId));

      final List<OrgProviderVdcModel> list = criteria.list();
      return list;
   }

   @Override
   public OrgVdcMetricsView getOrgVdcMetrics(final BaseObjectId orgVdcId) {
      // Queries the metrics view mapped by OrgVdcMetricsView rather than the VDC model. Returns
      // null for an unknown id.
      final Criteria criteria = createCriteria(OrgVdcMetricsView.class);
      criteria.add(Restrictions.eq("id", orgVdcId));
      return (OrgVdcMetricsView)criteria.uniqueResult();
   }

   @Override
   public OrgVdcMetricsViewInterface getOrgVdcMetricsCached(final BaseObjectId orgVdcId) {
      // Reads the cached metrics view. Returns null when no cached row exists for the VDC.
      final Criteria criteria = createCriteria(OrgVdcMetricsCachedView.class);
      criteria.add(Restrictions.eq("id", orgVdcId));
      final OrgVdcMetricsCachedView cachedMetrics = (OrgVdcMetricsCachedView)criteria.uniqueResult();
      if (cachedMetrics != null) {
         return cachedMetrics;
      }
      return null;
   }

   @Override
   public OrgVdcStorageClassMetricsViewInterface getVdcStorageClassMetrics(final BaseObjectId lrId) {
      // Storage class metrics are keyed by lrId, the storage class logical resource id.
      final Criteria criteria = createCriteria(OrgVdcStorageClassMetricsView.class);
      criteria.add(Restrictions.eq("lrId", lrId));
      return (OrgVdcStorageClassMetricsViewInterface) criteria.uniqueResult();
   }

   @Override
   public OrgVdcStorageClassMetricsViewInterface getVdcStorageClassCachedMetrics(BaseObjectId lrId) {
      // Same lookup as getVdcStorageClassMetrics but on the cached storage class view, still keyed
      // by lrId; returns null when no cached row exists.
      final Criteria criteria = createCriteria(OrgVdcStorageClassMetricsCachedView.class);
      criteria.add(Restrictions.eq("lrId", lrId));
      return (OrgVdcStorageClassMetricsViewInterface) criteria.uniqueResult();
   }

   @Override
   public BaseObjectId getVrpId(final BaseObjectId vdcId) {
      // An unknown VDC id makes get return null, and the method then returns null too.
      final OrgProviderVdcModel vdc = get(vdcId);
      if (vdc == null) {
         return null;
      }
      // Returns the fabric id of the first COMPUTE resource that has one, in the collection's
      // iteration order, and skips COMPUTE resources without a fabric id. For a VDC holding a
      // NETWORK resource and a COMPUTE resource with a fabric id, the loop passes the network and
      // returns the compute's fabric id converted to a BaseObjectId.
      for (VdcLogicalResourceModel lr : vdc.getLogicalResources()) {
         if (LogicalResourceType.COMPUTE.equals(lr.getLrType()) && lr.getFabricObjectId() != null) {
            return BaseObjectId.from(lr.getFabricObjectId());
         }
      }
      // Reached when no COMPUTE resource has a fabric id, including when the VDC has no logical
      // resources at all.
      return null;
   }
}
