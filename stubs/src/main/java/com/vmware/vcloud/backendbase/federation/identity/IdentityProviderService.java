/*
 * Stands in for the identity provider service of the cloud back end (outside code): the identity
 * provider (e.g. SAML) an organization's users log in through.
 */
package com.vmware.vcloud.backendbase.federation.identity;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.identity.MemberProviderType;

public interface IdentityProviderService {

   /**
    * @return the organization's provider of that type, or null when it has none
    */
   Object getIdentityProvider(BaseObjectId orgId, MemberProviderType type);
}
