/*
 * Contract for reading and changing site associations. Reads return specs or status, and lookups
 * by reference declare SiteNotFoundException for an unknown site. Changes come in two styles:
 * updateSite returns nothing, while the AsTask methods return a TaskSpec for the scheduled work.
 * Reference arguments must be non-null valid site refs.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.RefTarget;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.multisite.api.exception.SiteNotFoundException;

import java.util.List;
import java.util.UUID;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Manage site associations
 *
 */
public interface SiteService {
   LocalSiteSpec getLocalSite();

   SiteAssociationSpec getSiteAssociation(
         @NotNull @Valid @RefTarget("com.vmware.vcloud.entity.site") EntityRef ref) throws SiteNotFoundException;

   /**
    * Direct update with no returned task, unlike updateSiteAsTask, which takes the same kind of
    * argument.
    */
   void updateSite(@NotNull @Valid SiteSpec siteDetails);

   TaskSpec createSiteAssociationAsTask(@NotNull @Valid SiteAssociationSpec siteDetails);

   TaskSpec updateSiteAsTask(@NotNull @Valid SiteSpec updatedSiteDetails);

   TaskSpec deleteSiteAsTask(@NotNull @Valid @RefTarget("com.vmware.vcloud.entity.site") EntityRef ref);

   SiteStatusSpec getLocalSiteStatus();

   SiteStatusSpec getSiteStatusById(
         @NotNull @Valid @RefTarget("com.vmware.vcloud.entity.site") EntityRef siteRef) throws SiteNotFoundException;

   /**
    * Maps an org association to the site it points at.
    */
   SiteSpec getSiteForAssociatedOrg(OrgAssociationSpec orgAssociation);

   List<SiteSpec> getAllSites();

   SiteSpec getSiteByUuid(UUID siteUuid);

   TaskSpec generateSiteAssociationKeyAsTask();

   List<SiteAssociationSpec> getAllRemoteSites();
}
