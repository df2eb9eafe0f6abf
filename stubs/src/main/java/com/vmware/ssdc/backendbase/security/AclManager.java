/*
 * Stands in for the access control list manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.security;

import org.hibernate.criterion.Criterion;

import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;
import java.util.List;

public interface AclManager {

   void updateAcl(ObjectType objectType, BaseObjectId objectId, List<AclItemInfo> acl);

   Criterion createAclCriterionWithBaseObjectId(ObjectType objectType, String idProperty);
}
