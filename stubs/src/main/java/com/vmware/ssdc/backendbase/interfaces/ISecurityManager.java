/*
 * Stands in for the security manager of the cloud back end (outside code): the security context of
 * the current call, and the organizations and users it names.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

public interface ISecurityManager {

   /**
    * The context of the current call, as SecurityContextHolder holds it for the thread.
    */
   SecurityContext getSecurityContext();

   /**
    * Makes the current call run as the given user in the given organization.
    *
    * @param system whether the call runs with the rights of the system
    * @param inheritLocale whether the locale of the current context is kept
    */
   void initSecurityContext(BaseObjectId userId, BaseObjectId orgId, boolean system, boolean inheritLocale);

   /**
    * As the four-argument form, keeping the locale of the current context.
    */
   default void initSecurityContext(BaseObjectId userId, BaseObjectId orgId, boolean system) {
      initSecurityContext(userId, orgId, system, true);
   }

   IOrganization findOrgById(BaseObjectId orgId);

   IOrganization findIOrgByName(String name);

   IOrganizationUser findOrgUser(BaseObjectId userId);

   IOrganizationUser findOrgUser(BaseObjectId orgId, String username);

   EntityRef getOrgEntityRef(BaseObjectId orgId);
}
