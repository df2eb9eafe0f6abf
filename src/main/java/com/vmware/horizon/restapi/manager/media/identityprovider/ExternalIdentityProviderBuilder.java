/*
 * Collects the values for an ExternalIdentityProvider one setter at a time and then builds it in a
 * single call. Each setter stores its argument and returns this builder, so calls can be chained
 * in any order; only createExternalIdentityProvider must come last. Nothing is validated, so any
 * value never set reaches the constructor as null, or as false for the jit flag.
 */
package com.vmware.horizon.restapi.manager.media.identityprovider;

import com.vmware.horizon.connector.management.model.DirectoryTO;
import com.vmware.horizon.restapi.manager.media.authmethod.AuthMethod;
import com.vmware.horizon.restapi.manager.media.orgnetwork.OrgNetwork;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExternalIdentityProviderBuilder {
   private Integer id;
   private String name;
   private String friendlyName;
   private String description;
   private String idpUrl;
   private Integer nIDPStatus;
   private List<AuthMethod> authMethods;
   private List<OrgNetwork> orgNetworks;
   private Map<String, String> nameIdFormatAttributeMappings;
   private List<DirectoryTO> directoryConfigurations;
   private String metaData;
   private String nameIdFormatType;
   private Map<String, String> customAttributeMappings;
   private boolean isJitEnabled;
   /**
    * The explicit null matches the default that every other reference field in this builder
    * already has.
    */
   private SAML2IdPSLOConfiguration saml2IdPSLOConfiguration = null;
   private String preferredBinding;
   private Set<String> availableBindings;

   public ExternalIdentityProviderBuilder setId(Integer id) {
      this.id = id;
      return this;
   }

   public ExternalIdentityProviderBuilder setName(String name) {
      this.name = name;
      return this;
   }

   public ExternalIdentityProviderBuilder setFriendlyName(String friendlyName) {
      this.friendlyName = friendlyName;
      return this;
   }

   public ExternalIdentityProviderBuilder setDescription(String description) {
      this.description = description;
      return this;
   }

   public ExternalIdentityProviderBuilder setIdpUrl(String idpUrl) {
      this.idpUrl = idpUrl;
      return this;
   }

   public ExternalIdentityProviderBuilder setnIDPStatus(Integer nIDPStatus) {
      this.nIDPStatus = nIDPStatus;
      return this;
   }

   public ExternalIdentityProviderBuilder setAuthMethods(List<AuthMethod> authMethods) {
      this.authMethods = authMethods;
      return this;
   }

   public ExternalIdentityProviderBuilder setOrgNetworks(List<OrgNetwork> orgNetworks) {
      this.orgNetworks = orgNetworks;
      return this;
   }

   public ExternalIdentityProviderBuilder setNameIdFormatAttributeMappings(Map<String, String> nameIdFormatAttributeMappings) {
      this.nameIdFormatAttributeMappings = nameIdFormatAttributeMappings;
      return this;
   }

   public ExternalIdentityProviderBuilder setDirectoryConfigurations(List<DirectoryTO> directoryConfigurations) {
      this.directoryConfigurations = directoryConfigurations;
      return this;
   }

   public ExternalIdentityProviderBuilder setMetaData(String metaData) {
      this.metaData = metaData;
      return this;
   }

   public ExternalIdentityProviderBuilder setNameIdFormatType(String nameIdFormatType) {
      this.nameIdFormatType = nameIdFormatType;
      return this;
   }

   public ExternalIdentityProviderBuilder setCustomAttributeMappings(Map<String, String> customAttributeMappings) {
      this.customAttributeMappings = customAttributeMappings;
      return this;
   }

   /**
    * Stored in a primitive, so the flag is false unless this method is called.
    */
   public ExternalIdentityProviderBuilder setIsJitEnabled(boolean isJitEnabled) {
      this.isJitEnabled = isJitEnabled;
      return this;
   }

   public ExternalIdentityProviderBuilder setSaml2IdPSLOConfiguration(SAML2IdPSLOConfiguration saml2IdPSLOConfiguration) {
      this.saml2IdPSLOConfiguration = saml2IdPSLOConfiguration;
      return this;
   }

   public ExternalIdentityProviderBuilder setPreferredBinding(String preferredBinding) {
      this.preferredBinding = preferredBinding;
      return this;
   }

   public ExternalIdentityProviderBuilder setAvailableBindings(Set<String> availableBindings) {
      this.availableBindings = availableBindings;
      return this;
   }

   /**
    * Each call makes a new provider from the builder's current values, so one builder can produce
    * several instances. Collections and the SAML2IdPSLOConfiguration object are passed by
    * reference and end up shared between those instances.
    */
   public ExternalIdentityProvider createExternalIdentityProvider() {
      // Arguments follow the constructor's parameter order exactly. Several neighbours are Strings
      // (friendlyName, description and idpUrl, then metaData and nameIdFormatType), so a swap
      // there would still compile and store values in the wrong fields.
      return new ExternalIdentityProvider(
         this.id,
         this.name,
         this.friendlyName,
         this.description,
         this.idpUrl,
         this.nIDPStatus,
         this.authMethods,
         this.orgNetworks,
         this.nameIdFormatAttributeMappings,
         this.directoryConfigurations,
         this.metaData,
         this.nameIdFormatType,
         this.customAttributeMappings,
         this.isJitEnabled,
         this.saml2IdPSLOConfiguration,
         this.preferredBinding,
         this.availableBindings
      );
   }
}
