/*
 * Serializable holder for a site's reference, REST endpoint, multisite URL and PEM certificate
 * chain. Only the reference is required at construction; the other three may be null. Fields are
 * protected and final, so subclasses read them directly but nothing changes them after
 * construction.
 */
package com.vmware.vcloud.multisite.api.presentation;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.net.URI;
import java.util.Objects;

/**
 * Holds site information for serialization
 *
 */
public class SiteInfo implements Serializable {

   /**
    * Public, unlike the private serialVersionUID in the other classes here; it fixes the stream
    * version of this class.
    */
   public static final long serialVersionUID = 1L;

   protected final EntityRef siteRef;
   protected final URI restApiEndpoint;
   protected final URI multisiteUrl;
   protected final String pemEncodedRestApiEndpointCertificateChain;

   public SiteInfo(EntityRef siteRef, URI restApiEndpoint, URI multisiteUrl, String pemEncodedRestApiEndpointCertificateChain) {
      // Fails at once with NullPointerException on a null reference, so getRef never returns null.
      this.siteRef = Objects.requireNonNull(siteRef);
      this.restApiEndpoint = restApiEndpoint;
      this.multisiteUrl = multisiteUrl;
      this.pemEncodedRestApiEndpointCertificateChain = pemEncodedRestApiEndpointCertificateChain;
   }

   public EntityRef getRef() {
      return siteRef;
   }

   public URI getRestApiEndpoint() {
      return restApiEndpoint;
   }

   public URI getMultisiteUrl() {
      return multisiteUrl;
   }

   public String getPemEncodedRestApiEndpointCertificateChain() {
      return pemEncodedRestApiEndpointCertificateChain;
   }

   @Override
   public String toString() {
      // Includes the full certificate chain text, so the output can be long.
      final StringBuilder builder = new StringBuilder();
      builder.append("SiteInfo [siteRef=");
      builder.append(siteRef);
      builder.append(", restApiEndpoint=");
      builder.append(restApiEndpoint);
      builder.append(", multisiteUrl=");
      builder.append(multisiteUrl);
      builder.append(", pemEncodedRestApiEndpointCertificateChain=");
      builder.append(pemEncodedRestApiEndpointCertificateChain);
      builder.append("]");
      return builder.toString();
   }

}
