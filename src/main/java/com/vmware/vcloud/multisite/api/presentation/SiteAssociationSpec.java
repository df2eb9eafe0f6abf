/*
 * Site description extended with the association's status and the REST API version of the remote
 * site. Validation of endpoints, certificate chain and key comes from SiteSpec; status here is
 * optional. restApiVersion is the only field that can change after construction, through its
 * setter.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.PresentationType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.version.ApiVersion;

import java.net.URI;

import javax.annotation.Nullable;
import javax.validation.Valid;

@PresentationType(entityType = "com.vmware.vcloud.entity.siteAssociation")
public class SiteAssociationSpec extends SiteSpec {
   private static final long serialVersionUID = 1L;

   @Valid
   @Nullable
   private final MultisiteAssociationStatus status;
   
   /**
    * Not final, unlike the other fields, so a caller can fill or replace it after building the
    * spec.
    */
   private ApiVersion restApiVersion;

   public SiteAssociationSpec(EntityRef siteRef, URI restApiEndpoint, URI baseUiEndpoint,
         String pemEncodedRestApiEndpointCertificateChain, String remoteSitePublicKey, MultisiteAssociationStatus status, ApiVersion restApiVersion, String dbCollation) {
      super(siteRef, restApiEndpoint, baseUiEndpoint, pemEncodedRestApiEndpointCertificateChain, remoteSitePublicKey, dbCollation);
      this.status = status;
      this.restApiVersion = restApiVersion;
   }

   /**
    * Convenience form that passes null for the certificate chain.
    */
   public SiteAssociationSpec(EntityRef siteRef, URI restApiEndpoint, URI baseUiEndpoint, String remoteSitePublicKey,
         MultisiteAssociationStatus status, ApiVersion restApiVersion, String dbCollation) {
      this(siteRef, restApiEndpoint, baseUiEndpoint, null, remoteSitePublicKey, status, restApiVersion, dbCollation);
   }

   public MultisiteAssociationStatus getStatus() {
      return status;
   }
   
   public ApiVersion getRestApiVersion() {
      return restApiVersion;
   }
   
   public void setRestApiVersion(ApiVersion restApiVersion) {
      this.restApiVersion = restApiVersion;
   }
   
   /**
    * Prints key and status first, then the SiteSpec text; restApiVersion is not included.
    */
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder();
      builder.append("SiteAssociationSpec [remoteSitePublicKey=");
      builder.append(getPublicKey());
      builder.append(", status=");
      // Uses the enum name, and null when no status is set, so a missing status does not throw.
      builder.append(status != null ? status.name() : null);
      builder.append(", site=");
      builder.append(super.toString());
      builder.append("]");
      return builder.toString();
   }
}
