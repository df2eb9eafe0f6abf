/*
 * Stands in for an organization as the cloud back end's security layer (outside code) gives it.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface IOrganization {

   BaseObjectId getOrganizationId();

   BaseObjectId getOrgId();

   String getName();
}
