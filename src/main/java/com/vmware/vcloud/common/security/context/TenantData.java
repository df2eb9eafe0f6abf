package com.vmware.vcloud.common.security.context;

import com.vmware.vcloud.common.model.Organization;

import java.io.Serializable;

/**
 * The tenant of a request: the name it was addressed with (null for the system) and its
 * organization (null if no organization has that name).
 */
public class TenantData implements Serializable {

   private static final long serialVersionUID = 1L;

   private final Organization organization;

   private final String tenantName;

   public TenantData(Organization organization, String tenantName) {
      this.organization = organization;
      this.tenantName = tenantName;
   }

   public Organization getOrganization() {
      return organization;
   }

   public String getTenantName() {
      return tenantName;
   }
}
