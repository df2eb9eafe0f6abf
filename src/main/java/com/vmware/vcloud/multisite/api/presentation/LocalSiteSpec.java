/*
 * Describes the local site. On top of the common site fields it carries an optional multisite URL
 * and a mutable list of site associations, and it always reports itself as local. Validation
 * annotations require the association list to be present and validate its nested entries.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.PresentationType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@PresentationType(entityType = "com.vmware.vcloud.entity.site")
public class LocalSiteSpec extends SiteSpec {

   private static final long serialVersionUID = 1L;

   @Nullable
   @Valid
   private final URI multisiteUrl;

   @NotNull
   @Valid
   private Collection<SiteAssociationSpec> siteAssociations;

   public LocalSiteSpec(EntityRef siteRef, URI restApiEndpoint,
         URI tenantUiUrl, URI multisiteUrl,
         String pemEncodedRestApiEndpointCertificateChain,
         Collection<SiteAssociationSpec> associatedSites, String dbCollation) {
      super(siteRef, restApiEndpoint, tenantUiUrl,
            pemEncodedRestApiEndpointCertificateChain, dbCollation);
      this.multisiteUrl = multisiteUrl;
      // A null collection fails here with NullPointerException. Otherwise the entries are copied
      // into a new list, so later removals do not touch the caller's collection.
      this.siteAssociations = new ArrayList<>(Objects.requireNonNull(associatedSites));
   }

   public LocalSiteSpec(EntityRef siteRef, URI restApiEndpoint,
         URI tenantUiUrl, String pemEncodedRestApiEndpointCertificateChain,
         String dbCollation) {
      // Shortcut for a site with no multisite URL and no associations yet.
      this(siteRef, restApiEndpoint, tenantUiUrl, null, pemEncodedRestApiEndpointCertificateChain,
            Collections.emptyList(), dbCollation);
   }

   public URI getMultisiteUrl() {
      return multisiteUrl;
   }

   public Collection<SiteAssociationSpec> getSiteAssociations() {
      return siteAssociations;
   }

   public void removeAssociation(SiteAssociationSpec siteAssociation) {
      siteAssociations.remove(siteAssociation);
   }

   /**
    * Stores the given collection itself rather than a copy, so a later removeAssociation acts on
    * the caller's collection.
    */
   public void setSiteAssociations(Collection<SiteAssociationSpec> siteAssociations) {
      this.siteAssociations = siteAssociations;
   }

   @Override
   public boolean isLocalSite() {
      return true;
   }

}
