/*
 * Hibernate-backed DAO that reads proxy and ACL models through RepositoryTemplate. Lookups by id
 * go through findById and are converted to SddcProxyData. Authorization treats the caller's token
 * as the id of a proxy ACL record and checks the proxy that record points to. The class-level
 * REQUIRES_NEW setting makes every public call run in its own new transaction, suspending any
 * transaction the caller already has.
 */
package com.vmware.vcloud.sddcproxy.dao.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.cpom.ProxyAclModel;
import com.vmware.vcloud.common.model.cpom.ProxyModel;
import com.vmware.vcloud.common.model.customentity.DefinedEntityModel;
import com.vmware.vcloud.common.model.customentity.TenantDefinedEntityAclModel;
import com.vmware.vcloud.common.repository.RepositoryTemplate;
import com.vmware.vcloud.sddcproxy.dao.SddcProxyDao;
import com.vmware.vcloud.sddcproxy.dao.SddcProxyData;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * SDDC Proxy DAO implementation.
 *
 */
@Repository("sddcProxyDaoImpl")
@Transactional(propagation = Propagation.REQUIRES_NEW)
public class SddcProxyDaoImpl implements SddcProxyDao {

   @Autowired
   private RepositoryTemplate repositoryTemplate;

   @Override
   public SddcProxyData getSddcProxyById(BaseObjectId proxyId) {
      return toSddcProxyData(getSddcProxyModel(proxyId));
   }

   /**
    * Returns true only when the token names an existing ACL record whose proxy is enabled and has
    * exactly the requested id. For example, a valid token for proxy A that is checked against
    * proxy B gives false.
    */
   @Override
   public boolean authorizeAccessToProxy(String token, BaseObjectId proxyId) {
      ProxyAclModel sddcProxyAclModel = getProxyAclModel(BaseObjectId.from(token));
      if (sddcProxyAclModel == null) {
         return false;
      }

      ProxyModel sddcProxyModel = sddcProxyAclModel.getProxy();
      if (!sddcProxyModel.isEnabled() || !sddcProxyModel.getId().equals(proxyId)){
         return false;
      }

      return true;
   }

   /**
    * True when any tenant ACL row for the entity has a tenant id equal to orgId, and an empty ACL
    * list gives false.
    */
   private boolean isPublishedToTenant(BaseObjectId orgId, DefinedEntityModel definedEntityModel) {
      List<TenantDefinedEntityAclModel> aclModels = getAllTenantAclModelsForCustomEntity(definedEntityModel.getId());

      return aclModels.stream().anyMatch(
            tenantCustomEntityAclModel -> tenantCustomEntityAclModel
                  .getTenantId().equals(orgId)
      );
   }

   private ProxyModel getSddcProxyModel(BaseObjectId proxyId) {
      return repositoryTemplate.findById(proxyId, ProxyModel.class);
   }

   /**
    * Matches on the mapped property name entityId, so renaming that property in
    * TenantDefinedEntityAclModel breaks this query.
    */
   private List<TenantDefinedEntityAclModel> getAllTenantAclModelsForCustomEntity(BaseObjectId customEntityId){
      DetachedCriteria criteria = DetachedCriteria.forClass(TenantDefinedEntityAclModel.class);
      criteria.add(Restrictions.eq("entityId", customEntityId));
      return repositoryTemplate.findByCriteria(criteria);
   }

   private ProxyAclModel getProxyAclModel(BaseObjectId sddcProxyAclId){
      return repositoryTemplate.findById(sddcProxyAclId, ProxyAclModel.class);
   }

   /**
    * The parent entity reference becomes sddcId and the target host becomes targetUrl, while a
    * null model maps to null.
    */
   private SddcProxyData toSddcProxyData(ProxyModel proxyModel) {
      if(proxyModel == null){
         return null;
      }

      SddcProxyData data = new SddcProxyData(
            proxyModel.getId(),
            proxyModel.getName(),
            BaseObjectId.from(proxyModel.getParentEntityRef()),
            proxyModel.getTargetHost(),
            proxyModel.getUiUrl(),
            proxyModel.isTenantVisible(),
            proxyModel.isEnabled());
      return data;
   }
}
