/*
 * Models the REST API's root document as a set of named hyperlinks. Each rel constant is a key
 * string. Each setter wraps a URI in a new Link and passes it to the inherited addLink under its
 * key, and each getter passes the same key to the inherited getUri to read it back. The class
 * keeps no fields of its own, so all link state lives in what AbstractMediaType stores, and a
 * getter finds a URI only after something has been added under the same rel. JAXB annotations bind
 * the class as a namespaced XML root element, and @JsonIgnore on most getters stops Jackson from
 * writing each URI as a separate JSON property.
 */
package com.vmware.horizon.restapi.manager.media;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.net.URI;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * Root document for the REST API. This is the initial contact point for the
 * REST API.
 */

@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class Root extends AbstractMediaType {
   /**
    * Public so other classes can name the JSON representation of this document through one shared
    * constant. The string follows the vendor media type pattern, and its +json suffix marks the
    * JSON encoding.
    */
   public static final String MEDIA_TYPE_NAME_JSON =
    "application/vnd.vmware.horizon.manager.root+json";

   /*
    * Rels for the linked resources from root add to this list
    * as needed
    */
   private static final String REL_CATALOG_ITEMS = "hw-catalogitems";
   /**
    * Private rel keys like this one are visible only inside this class, so outside code reaches
    * their links through the matching getter and setter, not through the key itself. The string
    * value, not the constant name, is what addLink stores and getUri looks up.
    */
   private static final String REL_FRAME_ACCOUNTS = "hw-frame-accounts";
   /**
    * Shared by setFrameRegionsUri and getFrameRegionsUri. Because both refer to this one constant,
    * the key written and the key read cannot differ, and that is what lets the getter find what
    * its setter stored.
    */
   private static final String REL_FRAME_REGIONS = "hw-frame-regions";
   private static final String REL_FRAME_AUTH = "hw-frame-auth";
   /**
    * Its value begins with the catalog items rel text but is a different string, so the search
    * link and the catalog items link are kept under separate keys.
    */
   private static final String REL_CATALOG_SEARCH = "hw-catalogitems-search";
   private static final String REL_GLOBAL_CATALOG = "hw-globalcatalogitems";
   private static final String REL_REGISTRY_CATALOG_ITEM_TYPES =
    "hw-registry-catalogitem-types";
   private static final String REL_MODULES = "hw-modules";
   private static final String REL_LABELS = "hw-labels";
   private static final String REL_IMAGES = "hw-images";
   private static final String REL_LABELER = "hw-labeler";
   private static final String REL_ORG_NETWORK = "hw-orgnetworks";
   private static final String REL_USERSTORES = "hw-userstores";
   /**
    * The value mixes upper and lower case. setUserStoreDomainsUrl and getUserStoreDomainsUri both
    * use this constant, so the two always agree on the exact text.
    */
   private static final String REL_USERSTOREDOMAINS = "hw-userstoreDomains";
   private static final String REL_OAUTH2CLIENTS = "hw-oauth2clients";
   private static final String REL_OAUTH2TEMPLATES = "hw-oauth2templates";
   private static final String REL_SYSTEM_CONFIG_PARAMETERS = "hw-systemconfigparameters";
   /**
    * Private, like the other rels above it. setOffice365TestToolUri and getOffice365TestToolUri
    * are the only code here that uses it.
    */
   private static final String REL_OFFICE365_TEST_TOOL = "hw-office365testtool";

   /*
    * AirWatch Access Token, Access Policies for external Authentication Methods.
    */
   private static final String REL_ACCESS_POLICIES = "hw-accesspolicies";
   /**
    * The Office 365 access policies rel and the condition metadata rel below are separate keys,
    * each set and read through its own pair of methods.
    */
   private static final String REL_OFFICE365_ACCESS_POLICIES = "hw-office365accesspolicies";
   private static final String REL_OFFICE365_ACCESS_POLICY_CONDITION_METADATA = "hw-office365accesspolicy-condition-metadata";
   /**
    * The rel value does not carry the _URI ending of the constant name. The string, not the name,
    * is what getExternalAccessTokenAuthAirWatchUri and its setter hand to the link storage.
    */
   private static final String REL_EXTERNAL_ACCESS_TOKEN_AUTH_AIRWATCH_URI =
    "hw-extaccesstoken-auth-airwatch";
   private static final String REL_AUTH_METHOD = "hw-authmethods";
   private static final String REL_BUILT_IN_AUTH_METHODS = "hw-builtin-authmethods";
   /**
    * Public, unlike the rels around it, so code outside this class can use the SAML context rel
    * directly. setAuthSamlContextUri and getAuthSamlContextUri use the same key, so links added
    * either way end up under one rel.
    */
   public static final String REL_AUTH_SAML_CONTEXT = "hw-authsamlcontext";
   private static final String REL_BRANDING = "hw-branding";
   private static final String REL_BRANDING_DEFAULT = "hw-branding-default";
   private static final String REL_IDENTITY_PROVIDER = "hw-identityproviders";

   private static final String REL_KDC_ROOT_CERT = "hw-kdc-root-cert";

   /**
    * Private, while the user workspace rel just below is public. getUserCatalogUri and
    * setUserCatalogUri are the only access path to this one.
    */
   private static final String REL_USER_CATALOG_URI = "hw-usercatalog";
   public static final String REL_USER_WORKSPACE = "hw-userworkspace";
   public static final String REL_APP_PASSWORD = "hw-app-password";
   public static final String REL_API_PASSWORD = "hw-api-password";
   public static final String REL_VIEW_PODS = "hw-viewpods";
   public static final String REL_BULK_SYNC = "hw-bulk-sync";
   public static final String REL_DELEGATED_ACCESS_SAML = "hw-delegatedaccess-saml";
   public static final String REL_DELEGATED_ACCESS_OTA = "hw-delegatedaccess-ota";
   public static final String REL_ENTITLEMENTS = "hw-entitlements";
   public static final String REL_DELEGATED_ACCESS_OAUTH2_TOKEN = "hw-delegatedaccess-oauth2-token";
   public static final String REL_DELEGATED_ACCESS_OAUTH2_SESSION = "hw-delegatedaccess-oauth2-session";
   public static final String REL_RELAYSTATE = "hw-relaystate";
   public static final String REL_OAUTH2_DELEGATEDACCESS_ACTIVATE = "hw-delegatedaccess-oauth2-activate";
   public static final String REL_MESSAGING = "hw-messaging";
   public static final String REL_RESET_VIEWPOOL = "hw-reset-viewpool";
   public static final String REL_VIEW_POD_SAML_ARTIFACTS = "hw-viewpod-saml-artifacts";
   public static final String REL_TRUST_SERVICE_PROVIDER = "hw-trust-service-provider";
   public static final String REL_FEDERATION_ARTIFACTS = "hw-federation-artifacts";
   public static final String REL_FEDERATION_ARTIFACTS_DESKTONE = "hw-federation-artifacts-desktone";
   public static final String REL_DIRECTORY = "hw-directory";
   public static final String REL_PASSWORD = "hw-password";
   public static final String REL_SCIM = "hw-scim";
   public static final String REL_SCIM_CONFIG = "hw-scimconfig";
   public static final String REL_REPORTS = "hw-reports";
   public static final String REL_SERVICE_INFO = "hw-service-info";
   public static final String REL_HEALTH = "hw-health";
   public static final String REL_USERINFO = "hw-userinfo";
   public static final String REL_APPINFO = "hw-appinfo";
   public static final String REL_TENANTS = "hw-tenants";
   public static final String REL_PROVISIONING = "hw-provisioning";
   public static final String REL_DIRECTORY_CONFIGS = "hw-directory-configs";
   public static final String REL_TENANT_DOMAINS = "hw-tenant-domains";
   public static final String REL_VALIDATE_DIRECTORY_CONFIG = "hw-directory-validate";

   /**
    * Used as a rel key even though its name does not start with REL_. getLocalUserStoreUri and
    * setLocalUserStoreUri pass it to getUri and addLink exactly as the other methods pass their
    * rels.
    */
   public static final String HW_LOCAL_USERSTORE = "hw-local-userstore";
   public static final String REL_ROLES_ASSIGNER = "hw-role-assigner";
   public static final String REL_ROLES = "hw-roles";
   /**
    * Also a rel key despite its HW_ name, used by getPasswordRecoveryUri and
    * setPasswordRecoveryUri. Its value differs from the local user password recovery rel, so the
    * two links are stored under different keys.
    */
   public static final String HW_PASSWORD_RECOVERY = "hw-password-recovery";
   public static final String REL_CONNECTOR_MANAGEMENT = "hw-connector-management";
   public static final String REL_PASSWORD_LOCKOUT_CONFIG = "hw-account-lockout-config";
   /**
    * The only private rel in this run of public constants. Outside code therefore reaches the
    * read-only link solely through getReadonlyUri and setReadonlyUri.
    */
   private static final String REL_READONLY = "hw-readonly";
   public static final String REL_SETTINGS = "hw-settings";
   public static final String REL_AUTH_SETTINGS = "hw-auth-settings";
   /**
    * The value is the rel text itself and is kept exactly as written. Changing it changes the key
    * that setValidateMetadataUri stores and getValidateMetadataUri reads.
    */
   public static final String REL_VALIDATE_METADATA = "hw-validata-metadata";
   public static final String REL_USER_ATTRIBUTE_DEFINITIONS = "hw-user-attribute-definitions";
   public static final String REL_LOCAL_USER_PWD_RECOVERY = "hw-local-user-password-recovery";
   public static final String REL_TENANT_SEARCH = "hw-tenantsearch";
   public static final String REL_USER_GROUP = "hw-usergroup";
   public static final String REL_XENAPP_XENFARM = "hw-xenapp-xenfarm";
   public static final String REL_RESOURCE_SYNC_PROFILE_XENFARM = "hw-resource-sync-profile-xenapp-xenfarm";
   public static final String REL_ORG_ARTIFACT_METADATA = "hw-org-artifact-metadata";
   public static final String REL_AW_AUTHADAPTER_ENABLER = "hw-aw-authadapter-enabler";
   public static final String REL_VIEW_CPA_FEDERATIONS = "hw-viewcpafederations";
   public static final String REL_GLOBAL_CATALOG_CACHE_REFRESH = "hw-global-catalog-cache-refresh";
   public static final String REL_MFA = "hw-mfa";
   public static final String REL_APP_LAUNCH_INFO = "hw-get-launch-info";
   public static final String REL_COLLECT_PASSWORD = "hw-collect-password";
   public static final String REL_STEPUP_AUTH = "hw-stepup-auth";
   public static final String REL_CONNECTOR_HA_DEAD_LIST = "hw-connector-ha-dead-list";
   public static final String REL_SEARCH = "hw-search";
   public static final String REL_SYSTEM = "hw-system";
   public static final String REL_ENDUSERCATALOG_STORAGES = "hw-endusercatalog-storages";
   public static final String REL_GROUP_CALCULATOR_STATUS = "hw-group-calculator-status";
   public static final String REL_TERMS_OF_USE = "hw-termsofuse";
   public static final String REL_APPLICABLE_TERMS_OF_USE = "hw-applicable-termsofuse";
   public static final String REL_CERTIFICATE_MANAGEMENT = "hw-certificate-management";

   /*
    * Rels for RADIUS.
    */

   public static final String REL_RADIUS_CONFIGURATION = "hw-radius-config";
   /**
    * The constant name is kept as it stands. setRadiusAegntAuthenticationUri writes this key and
    * getRadiusAgentAuthenticationUri reads it, so the two methods are paired through this constant
    * even though their names differ.
    */
   public static final String REL_RADIUS_AEGNT_AUTHENTICATION = "hw-radius-agent-auth";

   /*
    * Rels for Resource sync.
    */
   public static final String REL_RESOURCE_SYNC_PROFILES = "hw-resource-sync-profiles";
   /**
    * The value extends the resource sync profiles rel text with a suffix but is its own key. It is
    * read by getResourceSyncProfilesHealthUri and written by setResourceSyncProfilesHealthUri.
    */
   public static final String REL_RESOURCE_SYNC_PROFILES_HEALTH = "hw-resource-sync-profiles-health";
   public static final String REL_RESOURCE_SYNC_CONNECTOR_OPERATIONS = "hw-resource-sync-connector-operations";

   /**
    * Each call builds a new Link around the given URI and registers it under the catalog items
    * rel. Whether a second call replaces an earlier link or adds to it is decided by the inherited
    * addLink, not here.
    */
   public void setCatalogItemsUri(URI uri) {
      addLink(REL_CATALOG_ITEMS, new Link(uri));
   }

   @JsonIgnore
   public URI getCatalogItemsUri() {
      return getUri(REL_CATALOG_ITEMS);
   }

   /**
    * Returns the URI stored by setFrameAccountsUri, which appears further down. Until something is
    * added under this rel, the result is whatever getUri gives for an absent rel.
    */
   @JsonIgnore
   public URI getFrameAccountsUri() {
      return getUri(REL_FRAME_ACCOUNTS);
   }

   /**
    * Stores the frame auth link under its own rel, separate from the frame accounts and frame
    * regions rels, so each of the three frame links is set independently.
    */
   public void setFrameAuthUri(URI uri) {
      addLink(REL_FRAME_AUTH, new Link(uri));
   }

   @JsonIgnore
   public URI getFrameAuthUri() {
      return getUri(REL_FRAME_AUTH);
   }

   @JsonIgnore
   public URI getFrameRegionsUri() {
      return getUri(REL_FRAME_REGIONS);
   }

   /**
    * This setter sits after its getter. The placement has no effect, because both go through the
    * same rel constant.
    */
   public void setFrameRegionsUri(URI uri) {
      addLink(REL_FRAME_REGIONS, new Link(uri));
   }

   public void setFrameAccountsUri(URI uri) {
      addLink(REL_FRAME_ACCOUNTS, new Link(uri));
   }

   public void setModulesUri(URI uri) {
      addLink(REL_MODULES, new Link(uri));
   }

   @JsonIgnore
   public URI getModulesUri() {
      return getUri(REL_MODULES);
   }

   @JsonIgnore
   public URI getCatalogSearchUri() {
      return getUri(REL_CATALOG_SEARCH);
   }

   @JsonIgnore
   public URI getGlobalCatalogUri() {
      return getUri(REL_GLOBAL_CATALOG);
   }

   /**
    * The parameter is named differently from the other setters but is handled the same way: it is
    * wrapped in a new Link and stored under the catalog search rel that getCatalogSearchUri reads.
    */
   public void setCatalogSearchUri(URI catalogSearchLink) {
      addLink(REL_CATALOG_SEARCH, new Link(catalogSearchLink));
   }

   public void setGlobalCatalogUri(URI globalCatalogLink) {
      addLink(REL_GLOBAL_CATALOG, new Link(globalCatalogLink));
   }

   @JsonIgnore
   public URI getRegistryCatalogItemTypesUri() {
      return getUri(REL_REGISTRY_CATALOG_ITEM_TYPES);
   }

   /**
    * The Link construction is split over two lines only for length. The link goes under the
    * registry catalog item types rel, which getRegistryCatalogItemTypesUri reads.
    */
   public void setRegistryCatalogItemTypesUri(URI registryCatalogItemTypesUri) {
      addLink(REL_REGISTRY_CATALOG_ITEM_TYPES,
       new Link(registryCatalogItemTypesUri));
   }

   public void setLabelsUri(URI uri) {
      addLink(REL_LABELS, new Link(uri));
   }

   @JsonIgnore
   public URI getLabelsUri() {
      return getUri(REL_LABELS);
   }

   @JsonIgnore
   public URI getUserStoresUri() {
      return getUri(REL_USERSTORES);
   }

   /**
    * The name ends in Url, but the method takes a URI and pairs with getUserStoresUri through the
    * user stores rel. Callers looking for setUserStoresUri will find this method instead.
    */
   public void setUserStoresUrl(URI uri) {
      addLink(REL_USERSTORES, new Link(uri));
   }

   @JsonIgnore
   public URI getUserStoreDomainsUri() {
      return getUri(REL_USERSTOREDOMAINS);
   }

   /**
    * Uses the same Url naming as setUserStoresUrl. It fills the mixed-case user store domains rel
    * that getUserStoreDomainsUri reads.
    */
   public void setUserStoreDomainsUrl(URI uri) {
      addLink(REL_USERSTOREDOMAINS, new Link(uri));
   }

   public void setLabelerUri(URI uri) {
      addLink(REL_LABELER, new Link(uri));
   }

   @JsonIgnore
   public URI getImagesUri() {
      return getUri(REL_IMAGES);
   }

   public void setImagesUri(URI uri) {
      addLink(REL_IMAGES, new Link(uri));
   }

   @JsonIgnore
   public URI getLabelerUri() {
      return getUri(REL_LABELER);
   }

   public void setOrgNetworkUri(URI uri) {
      addLink(REL_ORG_NETWORK, new Link(uri));
   }

   /**
    * Unlike most getters, this one has no Uri suffix, yet it still returns a URI, read from the
    * view pods rel that setViewPods writes.
    */
   @JsonIgnore
   public URI getViewPods() {
      return getUri(REL_VIEW_PODS);
   }

   public void setViewPods(URI uri) {
      addLink(REL_VIEW_PODS, new Link(uri));
   }

   @JsonIgnore
   public URI getResetViewPoolUri() {
      return getUri(REL_RESET_VIEWPOOL);
   }

   public void setResetViewPoolUri(URI uri) {
      addLink(REL_RESET_VIEWPOOL, new Link(uri));
   }

   @JsonIgnore
   public URI getViewPodsSamlArtifacts() {
      return getUri(REL_VIEW_POD_SAML_ARTIFACTS);
   }

   /**
    * Stores the view pod SAML artifacts link, and getViewPodsSamlArtifacts reads the same rel
    * back. Renaming either method does not affect the stored key.
    */
   public void setViewPodsSamlArtifacts(URI uri) {
      addLink(REL_VIEW_POD_SAML_ARTIFACTS, new Link(uri));
   }

   @JsonIgnore
   public URI getOrgNetworkUri() {
      return getUri(REL_ORG_NETWORK);
   }

   @JsonIgnore
   public URI getOAuth2ClientsUri() {
      return getUri(REL_OAUTH2CLIENTS);
   }

   public void setOAuth2ClientsUri(URI uri) {
      addLink(REL_OAUTH2CLIENTS, new Link(uri));
   }

   @JsonIgnore
   public URI getOAuth2TemplatesUri() {
      return getUri(REL_OAUTH2TEMPLATES);
   }

   public void setOAuth2TemplatesUri(URI uri) {
      addLink(REL_OAUTH2TEMPLATES, new Link(uri));
   }

   public void setAccessPoliciesUri(URI uri) {
      addLink(REL_ACCESS_POLICIES, new Link(uri));
   }

   @JsonIgnore
   public URI getAccessPoliciesUri() {
      return getUri(REL_ACCESS_POLICIES);
   }

   public void setOffice365AccessPoliciesUri(URI uri) {
      addLink(REL_OFFICE365_ACCESS_POLICIES, new Link(uri));
   }

   @JsonIgnore
   public URI getOffice365AccessPoliciesUri() {
      return getUri(REL_OFFICE365_ACCESS_POLICIES);
   }

   public void setOffice365TestToolUri(URI uri) {
      addLink(REL_OFFICE365_TEST_TOOL, new Link(uri));
   }

   @JsonIgnore
   public URI getOffice365TestToolUri() {
      return getUri(REL_OFFICE365_TEST_TOOL);
   }

   public void setOffice365AccessPolicyConditionMetadataUri(URI uri) {
      addLink(REL_OFFICE365_ACCESS_POLICY_CONDITION_METADATA, new Link(uri));
   }

   @JsonIgnore
   public URI getOffice365AccessPolicyConditionMetadataUri() {
      return getUri(REL_OFFICE365_ACCESS_POLICY_CONDITION_METADATA);
   }

   @JsonIgnore
   public URI getExternalAccessTokenAuthAirWatchUri() {
      return getUri(REL_EXTERNAL_ACCESS_TOKEN_AUTH_AIRWATCH_URI);
   }

   public void setExternalAccessTokenAuthAirWatchUri(URI uri) {
      addLink(REL_EXTERNAL_ACCESS_TOKEN_AUTH_AIRWATCH_URI, new Link(uri));
   }

   @JsonIgnore
   public URI getSystemConfigParameterUri() {
      return getUri(REL_SYSTEM_CONFIG_PARAMETERS);
   }

   /**
    * The method name uses the singular Parameter while the rel value is plural. Only the rel value
    * matters for storage and lookup.
    */
   public void setSystemConfigParameterUri(URI uri) {
      addLink(REL_SYSTEM_CONFIG_PARAMETERS, new Link(uri));
   }

   @JsonIgnore
   public URI getAuthMethodsUri() {
      return getUri(REL_AUTH_METHOD);
   }

   public void setAuthMethodsUri(URI uri) {
      addLink(REL_AUTH_METHOD, new Link(uri));
   }

   @JsonIgnore
   public URI getBuiltInAuthMethodsUri() {
      return getUri(REL_BUILT_IN_AUTH_METHODS);
   }

   /**
    * Built-in auth methods use a rel distinct from the auth methods rel, so this link does not
    * stand in for the one set by setAuthMethodsUri, or the reverse.
    */
   public void setBuiltInAuthMethodsUri(URI uri) {
      addLink(REL_BUILT_IN_AUTH_METHODS, new Link(uri));
   }

   @JsonIgnore
   public URI getBrandingUri() {
      return getUri(REL_BRANDING);
   }

   public void setBrandingUri(URI uri) {
      addLink(REL_BRANDING, new Link(uri));
   }

   @JsonIgnore
   public URI getDefaultBrandingUri() {
      return getUri(REL_BRANDING_DEFAULT);
   }

   /**
    * Default branding has its own rel apart from the branding rel, so getBrandingUri reads a
    * different key from the one set here.
    */
   public void setDefaultBrandingUri(URI uri) {
      addLink(REL_BRANDING_DEFAULT, new Link(uri));
   }

   @JsonIgnore
   public URI getIdentityProvidersUri() {
      return getUri(REL_IDENTITY_PROVIDER);
   }

   public void setIdentityProvidersUri(URI uri) {
      addLink(REL_IDENTITY_PROVIDER, new Link(uri));
   }

   @JsonIgnore
   public URI getUserCatalogUri() {
      return getUri(REL_USER_CATALOG_URI);
   }

   @JsonIgnore
   public URI getValidateMetadataUri() {
      return getUri(REL_VALIDATE_METADATA);
   }

   public void setValidateMetadataUri(URI uri) {
      addLink(REL_VALIDATE_METADATA, new Link(uri));
   }

   /**
    * This setter for the user catalog rel sits after the validate metadata methods. It pairs with
    * getUserCatalogUri above.
    */
   public void setUserCatalogUri(URI uri) {
      addLink(REL_USER_CATALOG_URI, new Link(uri));
   }

   @JsonIgnore
   public URI getAuthSamlContextUri() {
      return getUri(REL_AUTH_SAML_CONTEXT);
   }

   /**
    * Adds the link under the public SAML context rel, the same key that outside code uses when it
    * refers to REL_AUTH_SAML_CONTEXT.
    */
   public void setAuthSamlContextUri(URI uri) {
      addLink(REL_AUTH_SAML_CONTEXT, new Link(uri));
   }

   @JsonIgnore
   public URI getUserWorkspaceUri() {
      return getUri(REL_USER_WORKSPACE);
   }

   public void setUserWorkspaceUri(URI uri) {
      addLink(REL_USER_WORKSPACE, new Link(uri));
   }

   @JsonIgnore
   public URI getAppPasswordUri() {
      return getUri(REL_APP_PASSWORD);
   }

   public void setAppPasswordUri(URI uri) {
      addLink(REL_APP_PASSWORD, new Link(uri));
   }

   @JsonIgnore
   public URI getApiPasswordUri() {
      return getUri(REL_API_PASSWORD);
   }

   public void setApiPasswordUri(URI uri) {
      addLink(REL_API_PASSWORD, new Link(uri));
   }

   @JsonIgnore
   public URI getBulkSyncUri() {
      return getUri(REL_BULK_SYNC);
   }

   public void setBulkSyncUri(URI uri) {
      addLink(REL_BULK_SYNC, new Link(uri));
   }

   @JsonIgnore
   public URI getDelegatedAccessSamlUri() {
      return getUri(REL_DELEGATED_ACCESS_SAML);
   }

   public void setDelegatedAccessSamlUri(URI uri) {
      addLink(REL_DELEGATED_ACCESS_SAML, new Link(uri));
   }

   @JsonIgnore
   public URI getDelegatedAccessOtaUri() {
      return getUri(REL_DELEGATED_ACCESS_OTA);
   }

   public void setDelegatedAccessOtaUri(URI uri) {
      addLink(REL_DELEGATED_ACCESS_OTA, new Link(uri));
   }

   @JsonIgnore
   public URI getDelegatedAccessOAuth2TokenUri() {
      return getUri(REL_DELEGATED_ACCESS_OAUTH2_TOKEN);
   }

   /**
    * The OAuth2 token and OAuth2 session delegated access links use two separate rels, each with
    * its own getter and setter.
    */
   public void setDelegatedAccessOAuth2TokenUri(URI uri) {
      addLink(REL_DELEGATED_ACCESS_OAUTH2_TOKEN, new Link(uri));
   }

   @JsonIgnore
   public URI getDelegatedAccessOAuth2SessionUri() {
      return getUri(REL_DELEGATED_ACCESS_OAUTH2_SESSION);
   }

   public void setDelegatedAccessOAuth2SessionUri(URI uri) {
      addLink(REL_DELEGATED_ACCESS_OAUTH2_SESSION, new Link(uri));
   }

   @JsonIgnore
   public URI getEntitlementsUri() {
      return getUri(REL_ENTITLEMENTS);
   }

   public void setEntitlementsUri(URI uri) {
      addLink(REL_ENTITLEMENTS, new Link(uri));
   }

   @JsonIgnore
   public URI getRelayStateUri() {
      return getUri(REL_RELAYSTATE);
   }

   public void setRelayStateUri(URI uri) {
      addLink(REL_RELAYSTATE, new Link(uri));
   }

   @JsonIgnore
   public URI getOauth2DelegatedAccessActivateUri() {
      return getUri(REL_OAUTH2_DELEGATEDACCESS_ACTIVATE);
   }

   /**
    * Spelled Oauth2, where the token and session methods use OAuth2. It writes the activate rel
    * that getOauth2DelegatedAccessActivateUri reads.
    */
   public void setOauth2DelegatedAccessActivateUri(URI uri) {
      addLink(REL_OAUTH2_DELEGATEDACCESS_ACTIVATE, new Link(uri));
   }

   @JsonIgnore
   public URI getMessagingUri() {
      return getUri(REL_MESSAGING);
   }

   public void setMessagingUri(URI uri) {
      addLink(REL_MESSAGING, new Link(uri));
   }

   @JsonIgnore
   public URI getTrustServiceProviderUri() {
      return getUri(REL_TRUST_SERVICE_PROVIDER);
   }

   public void setTrustServiceProviderUri(URI uri) {
      addLink(REL_TRUST_SERVICE_PROVIDER, new Link(uri));
   }

   @JsonIgnore
   public URI getFederationArtifactsUri() {
      return getUri(REL_FEDERATION_ARTIFACTS);
   }

   public void setFederationArtifactsUri(URI uri) {
      addLink(REL_FEDERATION_ARTIFACTS, new Link(uri));
   }

   @JsonIgnore
   public URI getFederationArtifactsDesktoneUri() {
      return getUri(REL_FEDERATION_ARTIFACTS_DESKTONE);
   }

   /**
    * The Desktone variant uses a rel that extends the federation artifacts rel text but is a
    * separate key, so this link is stored apart from the plain federation artifacts link.
    */
   public void setFederationArtifactsDesktoneUri(URI uri) {
      addLink(REL_FEDERATION_ARTIFACTS_DESKTONE, new Link(uri));
   }

   @JsonIgnore
   public URI getDirectoryUri() {
      return getUri(REL_DIRECTORY);
   }

   public void setDirectoryUri(URI uri) {
      addLink(REL_DIRECTORY, new Link(uri));
   }

   @JsonIgnore
   public URI getDirectoryValidateUri() {
      return getUri(REL_VALIDATE_DIRECTORY_CONFIG);
   }

   /**
    * Pairs with getDirectoryValidateUri through REL_VALIDATE_DIRECTORY_CONFIG, whose value differs
    * from both the directory rel and the directory configs rel.
    */
   public void setDirectoryValidateUri(URI uri) {
      addLink(REL_VALIDATE_DIRECTORY_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getPasswordUri() {
      return getUri(REL_PASSWORD);
   }

   public void setPasswordUri(URI uri) {
      addLink(REL_PASSWORD, new Link(uri));
   }

   @JsonIgnore
   public URI getScimUri() {
      return getUri(REL_SCIM);
   }

   public void setScimUri(URI uri) {
      addLink(REL_SCIM, new Link(uri));
   }

   @JsonIgnore
   public URI getScimConfigUri() {
      return getUri(REL_SCIM_CONFIG);
   }

   public void setScimConfigUri(URI uri) {
      addLink(REL_SCIM_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getRolesUri() {
      return getUri(REL_ROLES);
   }

   public void setRolesUri(URI uri) {
      addLink(REL_ROLES, new Link(uri));
   }

   @JsonIgnore
   public URI getRolesAssignerUri() {
      return getUri(REL_ROLES_ASSIGNER);
   }

   /**
    * The role assigner link is kept separate from the roles link, and getRolesAssignerUri reads
    * only this key.
    */
   public void setRolesAssignerUri(URI uri) {
      addLink(REL_ROLES_ASSIGNER, new Link(uri));
   }

   @JsonIgnore
   public URI getReportsUri() {
      return getUri(REL_REPORTS);
   }

   public void setReportsUri(URI uri) {
      addLink(REL_REPORTS, new Link(uri));
   }

   @JsonIgnore
   public URI getServiceInfoUri() {
      return getUri(REL_SERVICE_INFO);
   }

   public void setServiceInfoUri(URI uri) {
      addLink(REL_SERVICE_INFO, new Link(uri));
   }

   @JsonIgnore
   public URI getHealthUri() {
      return getUri(REL_HEALTH);
   }

   public void setHealthUri(URI uri) {
      addLink(REL_HEALTH, new Link(uri));
   }

   @JsonIgnore
   public URI getUserInfoUri() {
      return getUri(REL_USERINFO);
   }

   public void setUserInfoUri(URI uri) {
      addLink(REL_USERINFO, new Link(uri));
   }
   
   @JsonIgnore
   public URI getAppInfoUri() {
      return getUri(REL_APPINFO);
   }

   public void setAppInfoUri(URI uri) {
      addLink(REL_APPINFO, new Link(uri));
   }

   @JsonIgnore
   public URI getTenantsUri() {
      return getUri(REL_TENANTS);
   }

   public void setTenantsUri(URI uri) {
      addLink(REL_TENANTS, new Link(uri));
   }

   @JsonIgnore
   public URI getProvisioningUri() {
      return getUri(REL_PROVISIONING);
   }

   public void setProvisioningUri(URI uri) {
      addLink(REL_PROVISIONING, new Link(uri));
   }

   @JsonIgnore
   public URI getDirectoryConfigsUri() {
      return getUri(REL_DIRECTORY_CONFIGS);
   }

   public void setDirectoryConfigsUri(URI uri) {
      addLink(REL_DIRECTORY_CONFIGS, new Link(uri));
   }

   @JsonIgnore
   public URI getTenantDomainsUri() {
      return getUri(REL_TENANT_DOMAINS);
   }

   public void setTenantDomainsUri(URI uri) {
      addLink(REL_TENANT_DOMAINS, new Link(uri));
   }

   @JsonIgnore
   public URI getConnectorManagementUri() {
      return getUri(REL_CONNECTOR_MANAGEMENT);
   }

   public void setConnectorManagementUri(URI uri) {
      addLink(REL_CONNECTOR_MANAGEMENT, new Link(uri));
   }

   @JsonIgnore
   public URI getLocalUserStoreUri() {
      return getUri(HW_LOCAL_USERSTORE);
   }

   /**
    * Uses HW_LOCAL_USERSTORE as the rel, in the same way the other setters use their REL_
    * constants.
    */
   public void setLocalUserStoreUri(URI uri) {
      addLink(HW_LOCAL_USERSTORE, new Link(uri));
   }

   @JsonIgnore
   public URI getPasswordRecoveryUri() {
      return getUri(HW_PASSWORD_RECOVERY);
   }

   public void setPasswordRecoveryUri(URI uri) {
      // Password recovery and local user password recovery are two separate keys. This setter
      // fills the first, and setLocalUserPasswordRecoveryUri fills the second.
      addLink(HW_PASSWORD_RECOVERY, new Link(uri));
   }

   @JsonIgnore
   public URI getPasswordLockoutConfigUri() {
      return getUri(REL_PASSWORD_LOCKOUT_CONFIG);
   }

   public void setPasswordLockoutConfigUri(URI uri) {
      addLink(REL_PASSWORD_LOCKOUT_CONFIG, new Link(uri));
   }

   @JsonIgnore
   public URI getLocalUserPasswordRecoveryUri() {
      return getUri(REL_LOCAL_USER_PWD_RECOVERY);
   }

   public void setLocalUserPasswordRecoveryUri(URI uri) {
      addLink(REL_LOCAL_USER_PWD_RECOVERY, new Link(uri));
   }

   @JsonIgnore
   public URI getReadonlyUri() {
      return getUri(REL_READONLY);
   }

   /**
    * Writes under the private read-only rel. This setter and getReadonlyUri are the only access to
    * that rel from outside the class.
    */
   public void setReadonlyUri(URI uri) {
      addLink(REL_READONLY, new Link(uri));
   }

   @JsonIgnore
   public URI getSettingsUri() {
      return getUri(REL_SETTINGS);
   }

   public void setSettingsUri(URI uri) {
      addLink(REL_SETTINGS, new Link(uri));
   }

   @JsonIgnore
   public URI getAuthSettingsUri() {
      return getUri(REL_AUTH_SETTINGS);
   }

   public void setAuthSettingsUri(URI uri) {
      addLink(REL_AUTH_SETTINGS, new Link(uri));
   }

   @JsonIgnore
   public URI getUserAttributeDefinitionsUri() {
      return getUri(REL_USER_ATTRIBUTE_DEFINITIONS);
   }

   public void setUserAttributeDefinitionsUri(URI uri) {
      addLink(REL_USER_ATTRIBUTE_DEFINITIONS, new Link(uri));
   }

   @JsonIgnore
   public URI getTenantSearchUri() {
      return getUri(REL_TENANT_SEARCH);
   }

   public void setTenantSearchUri(URI uri) {
      addLink(REL_TENANT_SEARCH, new Link(uri));
   }

   @JsonIgnore
   public URI getUserGroupUri() {
      return getUri(REL_USER_GROUP);
   }

   public void setUserGroupUri(URI uri) {
      addLink(REL_USER_GROUP, new Link(uri));
   }

   @JsonIgnore
   public URI getXenFarmUri() {
      return getUri(REL_XENAPP_XENFARM);
   }

   public void setXenFarmUri(URI uri) {
      addLink(REL_XENAPP_XENFARM, new Link(uri));
   }

   @JsonIgnore
   public URI getResourceSyncProfilesXenFarmUri() {
      return getUri(REL_RESOURCE_SYNC_PROFILE_XENFARM);
   }

   /**
    * The xenfarm resource sync profile rel is a different key from the xenapp xenfarm rel that
    * setXenFarmUri writes, so the two links are stored apart.
    */
   public void setResourceSyncProfilesXenFarmUri(URI uri) {
      addLink(REL_RESOURCE_SYNC_PROFILE_XENFARM, new Link(uri));
   }

   /**
    * This setter comes before its getter. The order of methods in the file has no effect on
    * behavior.
    */
   public void setOrgArtifactsMetadataUri(URI uri) {
      addLink(REL_ORG_ARTIFACT_METADATA, new Link(uri));
   }

   @JsonIgnore
   public URI getOrgArtifactsMetadataUri() {
      return getUri(REL_ORG_ARTIFACT_METADATA);
   }

   @JsonIgnore
   public URI getAWAuthAdapterEnablerUri() {
      return getUri(REL_AW_AUTHADAPTER_ENABLER);
   }

   /**
    * The AW prefix in the name is kept as it stands. The rel written here is the same one
    * getAWAuthAdapterEnablerUri reads.
    */
   public void setAWAuthAdapterEnablerUri(URI uri) {
      addLink(REL_AW_AUTHADAPTER_ENABLER, new Link(uri));
   }

   @JsonIgnore
   public URI getKdcRootCertUri() {
      return getUri(REL_KDC_ROOT_CERT);
   }

   public void setKdcRootCertUri(URI uri) {
      addLink(REL_KDC_ROOT_CERT, new Link(uri));
   }

   @JsonIgnore
   public URI getViewCpaFederations() {
      return getUri(REL_VIEW_CPA_FEDERATIONS);
   }

   public void setViewCpaFederations(URI uri) {
      addLink(REL_VIEW_CPA_FEDERATIONS, new Link(uri));
   }

   @JsonIgnore
   public URI getGlobalCatalogCacheRefreshUri() {
      return getUri(REL_GLOBAL_CATALOG_CACHE_REFRESH);
   }

   /**
    * The name carries a Rel prefix that the getter lacks. Both use
    * REL_GLOBAL_CATALOG_CACHE_REFRESH, so this is the setter that feeds
    * getGlobalCatalogCacheRefreshUri.
    */
   public void setRelGlobalCatalogCacheRefreshUri(URI uri) {
      addLink(REL_GLOBAL_CATALOG_CACHE_REFRESH, new Link(uri));
   }

   @JsonIgnore
   public URI getMfaUri() {
      return getUri(REL_MFA);
   }

   public void setMfaUri(URI uri) {
      addLink(REL_MFA, new Link(uri));
   }

   @JsonIgnore
   public URI getAppLaunchInfoUri() {
      return getUri(REL_APP_LAUNCH_INFO);
   }

   public void setAppLaunchInfoUri(URI uri) {
      addLink(REL_APP_LAUNCH_INFO, new Link(uri));
   }

   @JsonIgnore
   public URI getConnectorHADeadListUri() {
      return getUri(REL_CONNECTOR_HA_DEAD_LIST);
   }

   /**
    * Pairs with getConnectorHADeadListUri through the connector HA dead list rel.
    */
   public void setConnectorHADeadListUri(URI uri) {
      addLink(REL_CONNECTOR_HA_DEAD_LIST, new Link(uri));
   }

   @JsonIgnore
   public URI getSearchUri() {
      return getUri(REL_SEARCH);
   }

   public void setSearchUri(URI uri) {
      addLink(REL_SEARCH, new Link(uri));
   }
   
    @JsonIgnore
    public URI getSystemUri() {
        return getUri(REL_SYSTEM);
    }

    /**
     * These methods are indented differently from the ones above, which changes nothing. They
     * follow the same new Link plus addLink pattern.
     */
    public void setSystemUri(URI uri) {
        addLink(REL_SYSTEM, new Link(uri));
    }
    
    @JsonIgnore
    public URI getEndUserCatalogStorageUri() {
        return getUri(REL_ENDUSERCATALOG_STORAGES);
    }

    public void setEndUserCatalogStorageUri(URI uri) {
        addLink(REL_ENDUSERCATALOG_STORAGES, new Link(uri));
    }
    
    @JsonIgnore
    public URI getGroupCalculatorStatusUri() {
        return getUri(REL_GROUP_CALCULATOR_STATUS);
    }

    public void setGroupCalculatorStatusUri(URI uri) {
        addLink(REL_GROUP_CALCULATOR_STATUS, new Link(uri));
    }
    
    @JsonIgnore
    public URI getTermsOfUseUri() {
        return getUri(REL_TERMS_OF_USE);
    }

    public void setTermsOfUseUri(URI uri) {
        addLink(REL_TERMS_OF_USE, new Link(uri));
    }
    
    @JsonIgnore
    public URI getApplicableTermsOfUseUri() {
        return getUri(REL_APPLICABLE_TERMS_OF_USE);
    }

    /**
     * Applicable terms of use is a separate key from terms of use, so getTermsOfUseUri does not
     * read the link set here.
     */
    public void setApplicableTermsOfUseUri(URI uri) {
        addLink(REL_APPLICABLE_TERMS_OF_USE, new Link(uri));
    }
    
    @JsonIgnore
    public URI getCertificateManagementUri() {
        return getUri(REL_CERTIFICATE_MANAGEMENT);
    }

    public void setCertificateManagementUri(URI uri) {
        addLink(REL_CERTIFICATE_MANAGEMENT, new Link(uri));
    }

    // rel links for RADIUS.

    public URI getRadiusConfigurationUri() {
        // Reads the RADIUS configuration link that setRadiusConfigurationUri stores under the same
        // rel.
        return getUri(REL_RADIUS_CONFIGURATION);
    }

    public void setRadiusConfigurationUri(URI uri) {
        addLink(REL_RADIUS_CONFIGURATION, new Link(uri));
    }
    
    public URI getRadiusAgentAuthenticationUri() {
        return getUri(REL_RADIUS_AEGNT_AUTHENTICATION);
    }

    /**
     * Writes the link that getRadiusAgentAuthenticationUri reads. The two methods are paired by
     * their shared constant, not by their names.
     */
    public void setRadiusAegntAuthenticationUri(URI uri) {
        addLink(REL_RADIUS_AEGNT_AUTHENTICATION, new Link(uri));
    }

    // rel links for Resource Sync.

    @JsonIgnore
    public URI getResourceSyncProfilesUri() {
        return getUri(REL_RESOURCE_SYNC_PROFILES);
    }

    /**
     * Each of the three resource sync setters stores under its own rel, so the profiles, profiles
     * health and connector operations links are set independently.
     */
    public void setResourceSyncProfilesUri(URI uri) {
        addLink(REL_RESOURCE_SYNC_PROFILES, new Link(uri));
    }

    @JsonIgnore
    public URI getResourceSyncProfilesHealthUri() {
        return getUri(REL_RESOURCE_SYNC_PROFILES_HEALTH);
    }

    public void setResourceSyncProfilesHealthUri(URI uri) {
        addLink(REL_RESOURCE_SYNC_PROFILES_HEALTH, new Link(uri));
    }

    @JsonIgnore
    public URI getResourceSyncConnectorOperationsUri() {
        return getUri(REL_RESOURCE_SYNC_CONNECTOR_OPERATIONS);
    }

    public void setResourceSyncConnectorOperationsUri(URI uri) {
        // Like every setter here, this one returns nothing and leaves how the link is stored to
        // the inherited addLink.
        addLink(REL_RESOURCE_SYNC_CONNECTOR_OPERATIONS, new Link(uri));
    }

}
