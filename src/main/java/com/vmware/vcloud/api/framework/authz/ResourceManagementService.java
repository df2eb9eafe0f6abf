package com.vmware.vcloud.api.framework.authz;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.ExternalLinkData;
import com.vmware.vcloud.api.presentation.entity.extensibility.AclRule;
import com.vmware.vcloud.api.presentation.entity.extensibility.Action;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResource;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalResourceType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.api.framework.model.AclRuleModel;
import com.vmware.vcloud.api.framework.authz.PrincipalTypeEnum;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Create, get and delete operations for external resource types, actions, ACL rules and external
 * resources. Create methods take the new object plus an id String and return the created object.
 * Get and delete address the target by EntityRef.
 */
public interface ResourceManagementService {
   
   // ExternalResourceType Methods
   public ExternalResourceType createExternalResourceType(ExternalResourceType restResourceType, String serviceId);

   public void deleteExternalResourceType(EntityRef restResourceRef);

   public ExternalResourceType getExternalResourceType(EntityRef restResourceRef);

   // ExternalLinkData Methods
   public Collection<ExternalLinkData> findExternalLinkData(String serviceId, String restResourceTypeHref, String tenantId);

   // Action Methods
   public Action createAction(Action action, String restResourceTypeId);

   public void deleteAction(EntityRef actionRef);

   public Action getAction(EntityRef actionRef);

   // ACLRule Methods
   public AclRule createAclRule(AclRule aclRule, String actionId);

   public void deleteAclRule(EntityRef aclRuleRef);

   public AclRule getAclRule(EntityRef aclRuleRef);

   // ExternalResource Methods
   public ExternalResource createExternalResource(ExternalResource externalResource, String externalResourceId);

   public void deleteExternalResource(EntityRef resourceRef);

   public ExternalResource getExternalResource(EntityRef restResourceRef);

   /**
    * Looks the resource up by parent reference plus the external object id String, not by its own
    * EntityRef.
    */
   public ExternalResource findExternalResourceByParentIdAndExternalObjectId(EntityRef parentRef, String externalObjectId);

   /**
    * The HTTP method is passed as a plain String. This interface fixes no case or format for it.
    */
   public List<Action> findAllActionsForSvcAndHttpMethod(EntityRef actionsRef, String method);

   /**
    * Returns a Set, so rules that are equal under AclRule equality collapse into one.
    */
   public Set<AclRule> findAclRulesForTheAction(EntityRef actionRef);

    /**
     * Gets all Acl Rules that correspond to a given PrincipalType.
     *
     * @param principalType a PrincipalTypeEnum value that identifies which ACL rule(s) to find
     * @return A Collection of AclRuleModel that correspond to the PrincipalType passed in
     */
    Collection<AclRuleModel> getAllAclRulesByPrincipalType(PrincipalTypeEnum principalType);

    /**
     * Gets all Acl Rules that correspond to a given PrincipalType and principal id.
     *
     * @param principalType a PrincipalTypeEnum value that identifies which ACL rule(s) to find
     * @param principalId a BaseObjectId that identifies which ACL rule(s) to find
     * @return A Collection of AclRuleModel that correspond to the PrincipalType and principal id passed in
     */
    Collection<AclRuleModel> getAllAclRulesByPrincipalTypeAndPrincipalId(PrincipalTypeEnum principalType, BaseObjectId principalId);
}
