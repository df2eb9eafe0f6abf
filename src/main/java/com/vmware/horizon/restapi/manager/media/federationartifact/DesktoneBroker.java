/*
 * Holds the settings of one broker as a JSON-bound value object. The public constructor fills the
 * connection and SAML fields, while the trusted-certificate flag, the name ID format and value,
 * and the certificate SSO flag keep their field defaults until their setters are called. Unknown
 * JSON properties are skipped instead of failing binding.
 */
package com.vmware.horizon.restapi.manager.media.federationartifact;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DesktoneBroker {
   @Nullable
   private String fqdn;
   @Nullable
   private String adminUrl;
   @NotNull
   private String metaDataUrl;
   @Nullable
   private String metadata;
   private boolean usesTrustedCerts;
   @Nullable
   private List<String> certThumbprints = null;
   @Nullable
   private String distinguishedName;
   /**
    * "443" survives only for instances made through the no-arg constructor; the public constructor
    * always overwrites it, even with null.
    */
   private String portNumber = "443";
   private boolean samlEnabled;
   private int versionNumber;
   private String nameIDFormat = "urn:oasis:names:tc:SAML:1.1:nameid-format:unspecified";
   /**
    * A literal placeholder string that this class stores and returns unchanged, with no
    * substitution done here.
    */
   private String nameIDValue = "${user.userPrincipalName}";
   private boolean certificateSSOEnabled;

   /**
    * No-arg constructor for reflective creation, which leaves every field at its declared default
    * until values are bound.
    */
   private DesktoneBroker() {
   }

   /**
    * certThumbprints is kept as the caller's list reference, so later changes to that list show
    * through getCertThumbprints.
    */
   public DesktoneBroker(String fqdn, String adminUrl, String metaDataUrl, String metadata, List<String> certThumbprints, String distinguishedName, String portNumber, boolean samlEnabled, int versionNumber) {
      this.fqdn = fqdn;
      this.adminUrl = adminUrl;
      this.metaDataUrl = metaDataUrl;
      this.metadata = metadata;
      this.certThumbprints = certThumbprints;
      this.distinguishedName = distinguishedName;
      this.portNumber = portNumber;
      this.samlEnabled = samlEnabled;
      this.versionNumber = versionNumber;
   }

   public String getFqdn() {
      return this.fqdn;
   }

   public String getAdminUrl() {
      return this.adminUrl;
   }

   public String getMetaDataUrl() {
      return this.metaDataUrl;
   }

   @Nullable
   public String getMetadata() {
      return this.metadata;
   }

   @Nullable
   public List<String> getCertThumbprints() {
      return this.certThumbprints;
   }

   public String getDistinguishedName() {
      return this.distinguishedName;
   }

   public String getPortNumber() {
      return this.portNumber;
   }

   public boolean isSamlEnabled() {
      return this.samlEnabled;
   }

   public int getVersionNumber() {
      return this.versionNumber;
   }

   public Boolean getUsesTrustedCerts() {
      return this.usesTrustedCerts;
   }

   /**
    * Takes a boxed Boolean but stores a primitive, so passing null throws NullPointerException on
    * unboxing, and the getter never returns null.
    */
   public void setUsesTrustedCerts(Boolean usesTrustedCerts) {
      this.usesTrustedCerts = usesTrustedCerts;
   }

   public String getNameIDFormat() {
      return this.nameIDFormat;
   }

   public void setNameIDFormat(String nameIDFormat) {
      this.nameIDFormat = nameIDFormat;
   }

   public String getNameIDValue() {
      return this.nameIDValue;
   }

   public void setNameIDValue(String nameIDValue) {
      this.nameIDValue = nameIDValue;
   }

   public boolean isCertificateSSOEnabled() {
      return this.certificateSSOEnabled;
   }

   public void setCertificateSSOEnabled(boolean certificateSSOEnabled) {
      this.certificateSSOEnabled = certificateSSOEnabled;
   }
}
