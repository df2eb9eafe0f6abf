/*
 * Contract for scheduling changes to an organization's associations as tasks. Each method takes
 * the local org reference, checked as a non-null valid org ref, and returns a TaskSpec rather than
 * a direct result. Add, replace-all, update and remove work on association specs or their remote
 * id pair, and a separate call regenerates the org's key pair.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.annotation.StringFormat;
import com.vmware.vcloud.api.presentation.annotation.StringFormatType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;

import java.util.Collection;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Provides methods to schedule org association tasks
 *
 */
public interface OrgAssociationTaskScheduler {
   TaskSpec scheduleCreateOrgAssociation(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef, @NotNull @Valid OrgAssociationSpec orgAssoc);

   TaskSpec scheduleSetOrgAssociations(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef,
                                       @NotNull @Valid Collection<OrgAssociationSpec> orgAssoc);

   TaskSpec scheduleUpdateOrgAssociation(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef,
                                         @NotNull @Valid OrgAssociationSpec orgAssoc);

   /**
    * Removal names the association only by its two remote ids, both non-empty UUID-format strings,
    * not by a full spec.
    */
   TaskSpec scheduleRemoveOrgAssociation(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef,
                                         @NotNull @StringFormat(format = StringFormatType.UUID, emptyOk = false) String remoteSiteId,
                                         @NotNull @StringFormat(format = StringFormatType.UUID, emptyOk = false) String remoteOrgId);

   TaskSpec scheduleRegenerateKeyPair(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.org") EntityRef orgRef);
}
