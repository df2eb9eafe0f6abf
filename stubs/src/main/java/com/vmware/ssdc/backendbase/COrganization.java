/*
 * Stands in for the organization object of the cloud back end (outside code): an organization of
 * the table "organization", and the model it was read from.
 */
package com.vmware.ssdc.backendbase;

import com.vmware.ssdc.backendbase.interfaces.IOrganization;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.Organization;

public class COrganization implements IOrganization {

   private final Organization org;

   public COrganization(Organization org) {
      this.org = org;
   }

   public Object getModelObject() {
      return org;
   }

   @Override
   public BaseObjectId getOrganizationId() {
      return org.getOrgId();
   }

   @Override
   public BaseObjectId getOrgId() {
      return org.getOrgId();
   }

   @Override
   public String getName() {
      return org.getName();
   }
}
