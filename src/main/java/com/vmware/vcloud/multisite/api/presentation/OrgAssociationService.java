/*
 * Declares the operations on organization associations with other sites: reading all associations,
 * one association, or the local org's association info and keys, and creating, setting, updating
 * and removing associations or regenerating their keys. Some methods take validated EntityRef and
 * UUID-string parameters. Mutating calls take loosely typed parameter maps, and several overloads
 * take UUID or BaseObjectId values directly.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.annotation.StringFormat;
import com.vmware.vcloud.api.presentation.annotation.StringFormatType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Interface which holds the org association methods.
 *
 */
public interface OrgAssociationService {

   /**
    * The EntityRef must be non-null, pass bean validation and point at an org entity.
    */
   Collection<OrgAssociationSpec> getAllOrgAssociations(
         @NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef);

   /**
    * Both IDs must be non-empty strings in UUID format.
    */
   OrgAssociationSpec getOrgAssociation(
         @NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef,
         @NotNull @StringFormat(format = StringFormatType.UUID, emptyOk = false) String remoteOrgId,
         @NotNull @StringFormat(format = StringFormatType.UUID, emptyOk = false) String siteId);

   /**
    * The following methods (createOrgAssociation, set/update/remove<x>OrgAssociation<y>,
    * regenerateLocalOrgAssociationKeys) take their parameters as a
    * <code>Map<String, Object></code>.
    *
    */
   void createOrgAssociation(Map<String, Object> orgAssociationSpec);

   void setOrgAssociations(Map<String, Object> multiSiteParams);

   void updateOrgAssociation(Map<String, Object> params);

   void removeOrgAssociation(Map<String, Object> params);

   void removeAllOrgAssociations(Map<String, Object> params);

   void regenerateLocalOrgAssociationKeys(Map<String, Object> params);

   OrgAssociationSpec getLocalOrgAssociationInfo(
         @NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef);

   String getLocalOrgPrivateKey(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef);

   /**
    * Lookup by raw UUIDs, with no validation annotations on the parameters.
    */
   OrgAssociationSpec getOrgAssociationByIds(UUID orgUuid, UUID siteUuid, UUID remoteOrgUuid);

   String getLocalOrgPublicKeyById(BaseObjectId orgId);

   Collection<OrgAssociationSpec> getAssociationsWithRemoteOrg(BaseObjectId orgId, BaseObjectId remoteOrgId);

   /**
    * Overload keyed by a BaseObjectId instead of a parameter map.
    */
   void regenerateLocalOrgAssociationKeys(BaseObjectId orgId);

   OrgAssociationSpec getOrgAssociationByAssociationId(BaseObjectId associationId);
}
