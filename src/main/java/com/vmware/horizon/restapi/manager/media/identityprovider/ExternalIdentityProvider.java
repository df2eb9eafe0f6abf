/*
 * Extends the identity provider summary with SAML details for an external provider: metadata, name
 * ID format and its attribute mappings, custom attribute mappings, the jitEnabled flag, a
 * SAML2IdPSLOConfiguration and bindings. Both constructors set the provider type to MANUAL, so
 * every instance carries that type however it is created. The public constructor hands the shared
 * fields to the superclass first and then stores the rest here. Every accessor is a plain read or
 * write of one field, with no checks and no copying.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

import com.vmware.horizon.connector.management.model.DirectoryTO;
import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;
import com.vmware.horizon.restapi.manager.media.orgnetwork.OrgNetwork;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ExternalIdentityProvider extends IdentityProviderSummary {
   public static final String MEDIA_TYPE_NAME = "application/vnd.vmware.horizon.manager.external.identityprovider+json";
   private String metaData;
   private String nameIdFormatType;
   private Map<String, String> customAttributeMappings;
   private boolean jitEnabled;
   @Nullable
   private SAML2IdPSLOConfiguration saml2IdPSLOConfiguration = null;
   private Map<String, String> nameIdFormatAttributeMappings;
   private String preferredBinding;
   private Set<String> availableBindings;

   /**
    * Only reachable reflectively, and fields other than the type stay null or false until they are
    * set.
    */
   private ExternalIdentityProvider() {
      this.setIdentityProviderType(IdentityProviderType.MANUAL);
   }

   public ExternalIdentityProvider(
      @Nonnull Integer id,
      @Nonnull String name,
      @Nullable String friendlyName,
      @Nullable String description,
      @Nullable String idpUrl,
      @Nullable Integer nIDPStatus,
      @Nullable List<AuthMethod> authMethods,
      @Nullable List<OrgNetwork> orgNetworks,
      @Nullable Map<String, String> nameIdFormatAttributeMappings,
      @Nullable List<DirectoryTO> directoryConfigurations,
      @Nullable String metaData,
      @Nullable String nameIdFormatType,
      @Nullable Map<String, String> customAttributeMappings,
      boolean isJitEnabled,
      @Nullable SAML2IdPSLOConfiguration saml2IdPSLOConfiguration,
      @Nullable String preferredBinding,
      @Nullable Set<String> availableBindings
   ) {
      // The superclass gets nine of the arguments; nameIdFormatAttributeMappings sits between
      // orgNetworks and directoryConfigurations in this signature but is not passed up, so
      // directoryConfigurations becomes the ninth superclass argument.
      super(id, name, friendlyName, description, idpUrl, nIDPStatus, authMethods, orgNetworks, directoryConfigurations);
      // Runs after super(...), so MANUAL is the value left in place whatever the superclass
      // constructor stored.
      this.setIdentityProviderType(IdentityProviderType.MANUAL);
      this.setMetaData(metaData);
      this.setNameIdFormatType(nameIdFormatType);
      this.setCustomAttributeMappings(customAttributeMappings);
      // Assigning a field directly or through its setter has the same effect here, since each
      // setter is a bare assignment.
      this.jitEnabled = isJitEnabled;
      this.setSaml2IdPSLOConfiguration(saml2IdPSLOConfiguration);
      this.nameIdFormatAttributeMappings = nameIdFormatAttributeMappings;
      this.preferredBinding = preferredBinding;
      // Maps and sets are stored as the caller's references, not copies, so the caller and this
      // object share them.
      this.availableBindings = availableBindings;
   }

   public String getMetaData() {
      return this.metaData;
   }

   public void setMetaData(String metaData) {
      this.metaData = metaData;
   }

   public String getNameIdFormatType() {
      return this.nameIdFormatType;
   }

   public void setNameIdFormatType(String nameIdFormatType) {
      this.nameIdFormatType = nameIdFormatType;
   }

   public Map<String, String> getCustomAttributeMappings() {
      return this.customAttributeMappings;
   }

   public void setCustomAttributeMappings(Map<String, String> customAttributeMappings) {
      this.customAttributeMappings = customAttributeMappings;
   }

   public boolean isJitEnabled() {
      return this.jitEnabled;
   }

   public void setJitEnabled(boolean jitEnabled) {
      this.jitEnabled = jitEnabled;
   }

   public SAML2IdPSLOConfiguration getSaml2IdPSLOConfiguration() {
      return this.saml2IdPSLOConfiguration;
   }

   public void setSaml2IdPSLOConfiguration(SAML2IdPSLOConfiguration saml2IdPSLOConfiguration) {
      this.saml2IdPSLOConfiguration = saml2IdPSLOConfiguration;
   }

   @Nullable
   public Map<String, String> getNameIdFormatAttributeMappings() {
      return this.nameIdFormatAttributeMappings;
   }

   public void setNameIdFormatAttributeMappings(@Nullable Map<String, String> nameIdFormatAttributeMappings) {
      this.nameIdFormatAttributeMappings = nameIdFormatAttributeMappings;
   }

   @Nullable
   public String getPreferredBinding() {
      return this.preferredBinding;
   }

   public void setPreferredBinding(@Nullable String preferredBinding) {
      this.preferredBinding = preferredBinding;
   }

   @Nonnull
   public Set<String> getAvailableBindings() {
      return this.availableBindings;
   }

   public void setAvailableBindings(@Nonnull Set<String> availableBindings) {
      this.availableBindings = availableBindings;
   }
}
