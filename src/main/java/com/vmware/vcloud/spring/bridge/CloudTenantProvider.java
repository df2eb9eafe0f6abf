/*
 * Turns a tenant name from the multi-tenancy filter into a TenantData that holds the matching
 * organization's model object, and turns such a TenantData back into its name.
 */
package com.vmware.vcloud.spring.bridge;

import com.vmware.spring.security.multitenancy.web.InvalidTenantException;
import com.vmware.spring.security.multitenancy.web.TenantProvider;
import com.vmware.ssdc.backendbase.COrganization;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.security.context.TenantData;

import org.springframework.beans.factory.annotation.Required;

/**
 * This is used to look up the tenant for the multi-tenancy filter.
 */
public class CloudTenantProvider implements TenantProvider {
   private ISecurityManager securityManager;

   @Override
   public String getTenantName(Object tenant) throws InvalidTenantException {
      // The tenant must be a TenantData built by loadTenant; any other object fails the cast.
      return ((TenantData) tenant).getTenantName();
   }

   @Override
   public Object loadTenant(String tenantName) throws InvalidTenantException {
      IOrganization organization;
      Organization org;

      // A null tenant name stands for the system organization, which is looked up by SYS_ORG_ID,
      // while the TenantData keeps the null name.
      if (tenantName == null) {
         organization = securityManager.findOrgById(Constants.SYS_ORG_ID);
      } else {
         organization = securityManager.findIOrgByName(tenantName);
      }

      // An unknown name still yields a TenantData, with a null organization;
      // CloudAuthenticationProvider then rejects every login for that tenant.
      org = organization == null ? null : (Organization) ((COrganization) organization).getModelObject();

      return new TenantData(org, tenantName);
   }

   @Required
   public void setSecurityManager(ISecurityManager securityManager) {
      this.securityManager = securityManager;
   }
}
