/*
 * Abstract base for site specs: an entity whose name comes from its site reference, plus REST and
 * UI endpoints, an optional PEM certificate chain, an optional public key and a database
 * collation. Validation annotations make the REST endpoint mandatory and check the certificate and
 * key formats when present. The public key is the only field that can change after construction;
 * subclasses add their own state and may override isLocalSite.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.annotation.PemPublicKey;
import com.vmware.vcloud.api.presentation.annotation.PresentationType;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.EntitySpec;
import com.vmware.vcloud.validation.annotations.Certificate;

import java.net.URI;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@PresentationType(entityType = "com.vmware.vcloud.entity.site")
public abstract class SiteSpec extends EntitySpec {

   private static final long serialVersionUID = 1L;

   @NotNull
   @Valid
   private final URI restApiEndpoint;

   @Nullable
   @Valid
   private final URI baseUiEndpoint;


   @Certificate
   @Valid
   @Nullable
   private final String pemEncodedRestApiEndpointCertificateChain;

   @PemPublicKey
   @Valid
   @Nullable
   private String publicKey;


   @Nullable
   private final String dbCollation;

   /**
    * Builds a spec with no public key.
    */
   public SiteSpec(EntityRef siteRef, URI restApiEndpoint, URI baseUiEndpoint,
         String pemEncodedRestApiEndpointCertificateChain, String dbCollation) {
      this(siteRef, restApiEndpoint, baseUiEndpoint, pemEncodedRestApiEndpointCertificateChain, null, dbCollation);
   }
   
   public SiteSpec(EntityRef siteRef, URI restApiEndpoint, URI baseUiEndpoint,
         String pemEncodedRestApiEndpointCertificateChain, String publicKey, String dbCollation) {
      // Takes the entity name from the reference and uses an empty description; a null siteRef
      // throws NullPointerException here.
      super(siteRef, siteRef.getName(), "");
      this.restApiEndpoint = restApiEndpoint;
      this.baseUiEndpoint = baseUiEndpoint;
      this.pemEncodedRestApiEndpointCertificateChain = pemEncodedRestApiEndpointCertificateChain;
      this.publicKey = publicKey;
      this.dbCollation = dbCollation;
   }

   public URI getRestApiEndpoint() {
      return restApiEndpoint;
   }

   public URI getBaseUiEndpoint() {
      return baseUiEndpoint;
   }
   
   public String getPemEncodedRestApiEndpointCertificateChain() {
      return pemEncodedRestApiEndpointCertificateChain;
   }

   public String getPublicKey() {
      return publicKey;
   }

   public void setPublicKey(String publicKey) {
      this.publicKey = publicKey;
   }


   /**
    * Returns false here; a subclass has to override it to report a local site.
    */
   public boolean isLocalSite() {
      return false;
   }

   public String getDbCollation() {
      return dbCollation;
   }

   @Override
   public String toString() {
      // Omits baseUiEndpoint and publicKey.
      final StringBuilder builder = new StringBuilder();
      builder.append("SiteSpec [getEntityRef()=");
      builder.append(getEntityRef());
      builder.append(", getName()=");
      builder.append(getName());
      builder.append(", getDescription()=");
      builder.append(getDescription());
      builder.append(", restApiEndpoint=");
      builder.append(restApiEndpoint);
      builder.append(", pemEncodedRestApiEndpointCertificateChain=");
      builder.append(pemEncodedRestApiEndpointCertificateChain);
      builder.append(", dbCollation=");
      builder.append(dbCollation);
      builder.append("]");
      return builder.toString();
   }
}
