/*
 * Holds the URL path templates and request parameter names that REST resources and clients share,
 * as string constants in a holder that cannot be instantiated. Longer routes are built by joining
 * shorter constants, so a change to a root such as CATALOG_ITEMS_PATH also moves CATALOG_ITEM_PATH
 * and CATALOG_ITEM_LICENSE_PATH, which are built on it. Names in braces, such as {id} or
 * {catalogItemId}, mark segments that take a named parameter value, and several plain name
 * constants spell out those same names. Some values are whole routes with a leading slash, some
 * begin with no slash, and some are bare suffixes that form a route only when appended to another
 * one.
 */
package com.vmware.horizon.common.rest;

/**
 * Every field is a static final String set only from literals and other such fields, so each is a
 * compile-time constant. Declaration order therefore does not change any value, the strings may be
 * used in annotation attributes, and the compiler copies them into the classes that use them, so a
 * changed value reaches those classes only after they are recompiled.
 */
public class Paths {

    // Parameter names

    public static final String ID = "id";
    /**
     * Wraps ID in braces to give {id}. The literal {id} written directly in other constants, such
     * as IMAGE_PATH or SCIM_USER_PATH, does not follow ID, so renaming ID changes only the routes
     * built from ID or ID_PATH.
     */
    public static final String ID_PATH = "{" + ID + "}";

    public static final String FEDERATION_EMAIL = "email";

    public static final String CATALOG_ITEM_ID = "catalogItemId";
    /**
     * Gives {catalogItemId}. ENTITLEMENT_DEFINITION_PATH builds on this constant, while
     * FIND_BY_USER_ID_AND_CATALOG_ID_PATH and GROUP_PROVISION_BY_CATALOG_ID_PATH write the same
     * placeholder out as a literal.
     */
    public static final String CATALOG_ITEM_ID_PATH = "{" + CATALOG_ITEM_ID + "}";

    /**
     * SUBJECT_TYPE and SUBJECT_ID repeat, without braces, the names used in SUBJECT_TYPE_PATH and
     * SUBJECT_ID_PATH further down. Those two are literals, not built from these, so the pairs
     * match only while both are edited together.
     */
    public static final String SUBJECT_TYPE = "subjectType";
    public static final String SUBJECT_ID = "subjectId";

    /**
     * The names from here to STEPUP_AUTH have no braces or slashes, so they are bare names rather
     * than path segments.
     */
    public static final String INCLUDE_ICONBYTES = "includeIconBytes";
    public static final String ATTRIBUTES_LIST = "attributesList";
    public static final String APP_LAUNCH_INFO = "info";
    public static final String COLLECT_PASSWORD = "collectPassword";
    public static final String STEPUP_AUTH = "stepUpAuth";

    // Paths

    public static final String LAUNCH_RESOURCE_PATH = "/resource/{id}";

    public static final String APP_ACCESS_POLICY_CONDITION_METADATA_PATH =
            "/accessPolicy/condition/metadata";

    // Office 365 path
    public static final String OFFICE365_ACCESS_POLICY_ROOT = "/accessPolicies/office365";
    /**
     * Ends in a slash, as does OFFICE365_FEDERATED_ACTIVE_LOGON, while OFFICE365_FEDERATED_EMAIL
     * has none. Joined in the order root, logon, email they give
     * /office365/testtool/active/logon/{email}, with exactly one slash between the parts.
     */
    public static final String OFFICE365_TEST_TOOL_ROOT = "/office365/testtool/";
    /**
     * The placeholder name matches FEDERATION_EMAIL but is written as its own literal, so the two
     * match only while both are kept the same.
     */
    public static final String OFFICE365_FEDERATED_EMAIL = "{email}";
    public static final String OFFICE365_FEDERATED_ACTIVE_LOGON = "active/logon/";

    // User information
    public static final String USER_ID = "userId";

    // Catalog

    public static final String CATALOG_ITEMS_PATH = "/catalogitems";
    /**
     * Appends a fixed segment to the catalog root, giving /catalogitems/search.
     */
    public static final String CATALOG_ITEMS_SEARCH_PATH = CATALOG_ITEMS_PATH + "/search";
    /**
     * Gives /catalogitems/{id}. The fixed search segment above sits at the same depth as the {id}
     * placeholder.
     */
    public static final String CATALOG_ITEM_PATH = CATALOG_ITEMS_PATH + "/" + ID_PATH;
    /**
     * Extends CATALOG_ITEM_PATH, giving /catalogitems/{id}/license, so a request on this route
     * needs an id value bound.
     */
    public static final String CATALOG_ITEM_LICENSE_PATH = CATALOG_ITEM_PATH + "/license";

    public static final String IMAGE_PATH = "/images/{id}";

    public static final String GLOBAL_CATALOG_CACHE_PATH = "/globalcatalogcache";
    public static final String GLOBAL_CATALOG_ITEMS_PATH = "/globalcatalogitems";
    /**
     * Gives /globalcatalogitems/{id}, which follows the same pattern as CATALOG_ITEM_PATH under a
     * separate root.
     */
    public static final String GLOBAL_CATALOG_ITEM_PATH = GLOBAL_CATALOG_ITEMS_PATH + "/" + ID_PATH;
    public static final String GLOBAL_CATALOG_MIGRATE_ICONS_PATH =
            "/globalresourceiconsmigration";

    /**
     * Written as a literal under /catalogitems rather than built from CATALOG_ITEMS_PATH, so
     * changing that root leaves this route where it is.
     */
    public static final String RESOURCE_TYPE_REGISTRY_ITEMS_PATH =
            "/catalogitems/resourcetyperegistryitems";
    /**
     * Gives /catalogitems/resourcetyperegistryitems/{id}.
     */
    public static final String RESOURCE_TYPE_REGISTRY_ITEM_PATH =
            RESOURCE_TYPE_REGISTRY_ITEMS_PATH + "/" + ID_PATH;

    // Group lookup path
    public static final String FIND_BY_GROUP_ID = "/groups/{id}";

    // Entitlement paths
    public static final String ENTITLEMENTS_ROOT_PATH = "/entitlements";
    /**
     * Gives /entitlements/search, and the bulk variant below extends it to
     * /entitlements/search/bulk.
     */
    public static final String ENTITLEMENTS_SEARCH_PATH = ENTITLEMENTS_ROOT_PATH + "/search";
    public static final String ENTITLEMENTS_SEARCH_BULK_PATH = ENTITLEMENTS_SEARCH_PATH + "/bulk";
    /**
     * Gives /entitlements/definitions.
     */
    public static final String ENTITLEMENT_DEFINITIONS_PATH =
            ENTITLEMENTS_ROOT_PATH + "/definitions";
    /**
     * SUBJECT_TYPE_PATH and SUBJECT_ID_PATH are literals that match SUBJECT_TYPE and SUBJECT_ID
     * only as long as both pairs are changed together.
     */
    public static final String SUBJECT_TYPE_PATH = "{subjectType}";
    public static final String SUBJECT_ID_PATH = "{subjectId}";
    /**
     * Joins the parts into
     * /entitlements/definitions/catalogitems/{catalogItemId}/{subjectType}/{subjectId}, so a
     * request needs three values bound by those names. The /definitions segment is written again
     * here rather than taken from ENTITLEMENT_DEFINITIONS_PATH.
     */
    public static final String ENTITLEMENT_DEFINITION_PATH = ENTITLEMENTS_ROOT_PATH
            + "/definitions/catalogitems/" + CATALOG_ITEM_ID_PATH + "/" + SUBJECT_TYPE_PATH + "/"
            + SUBJECT_ID_PATH;
    /**
     * Builds /entitlements/catalogitems/{id}/users/{userId}. The userId name comes from USER_ID,
     * which is declared further up, and the braces are added around it here.
     */
    public static final String ENTITLEMENT_PATH = ENTITLEMENTS_ROOT_PATH + "/catalogitems/"
            + ID_PATH + "/users/{" + USER_ID + "}";
    /**
     * Holds only the suffix /activate with no base. It has the same text as
     * SUBSEQUENT_CONNECTORS_ACTIVATION_PATH but is a separate constant.
     */
    public static final String ENTITLEMENT_ACTIVATE_PATH = "/activate";

    /**
     * Builds on ENTITLEMENT_DEFINITIONS_PATH to give
     * /entitlements/definitions/catalogitems/{id}/approval, using the literal {id} rather than
     * ID_PATH.
     */
    public static final String ENTITLEMENTS_APPROVAL_PATH =
            ENTITLEMENT_DEFINITIONS_PATH + "/catalogitems/{id}/approval";

    // Provisioning paths
    public static final String PROVISIONING_ROOT_PATH = "/provisioning";
    /**
     * Each provisioning route starts with PROVISIONING_ROOT_PATH, so changing that root moves all
     * of them. This one gives /provisioning/provision.
     */
    public static final String PROVISIONING_PROVISION_PATH = PROVISIONING_ROOT_PATH + "/provision";
    public static final String PROVISIONING_ADAPTERS_PATH =
            PROVISIONING_ROOT_PATH + "/adapters";
    /**
     * Gives /provisioning/adapters/adapter/{id}. The route below writes the same adapter/{id} part
     * again and adds /validateAttributes.
     */
    public static final String PROVISIONING_ADAPTERS_ADAPTER_PATH =
            PROVISIONING_ADAPTERS_PATH + "/adapter/{id}";
    public static final String PROVISIONING_ADAPTERS_VALIDATE_ATTRIBUTES_PATH =
            PROVISIONING_ADAPTERS_PATH + "/adapter/{id}/validateAttributes";
    /**
     * Joins the provisioning root to CATALOG_ITEMS_PATH, giving /provisioning/catalogitems/{id},
     * so this route also moves if the catalog root changes.
     */
    public static final String PROVISIONING_CATALOG_ITEM_PATH =
            PROVISIONING_ROOT_PATH + CATALOG_ITEMS_PATH + "/{id}";

    // User lookup paths
    public static final String FIND_BY_USER_ID = "/users/{id}";
    /**
     * Starts with the {catalogItemId} placeholder and has no fixed prefix, for example
     * /{catalogItemId}/users/{id}, so it forms only the part of a route that follows some base.
     * The group variant below has the same shape.
     */
    public static final String FIND_BY_USER_ID_AND_CATALOG_ID_PATH = "/{catalogItemId}/users/{id}";
    public static final String FIND_BY_GROUP_ID_AND_CATALOG_ID_PATH =
            "/{catalogItemId}/groups/{id}";

    // Provisioning group provision paths
    public static final String PROVISIONING_GROUP_PROVISION_PATH =
            PROVISIONING_ROOT_PATH + "/groupprovisioning";
    /**
     * Gives /provisioning/groupprovisioning/{id}. The route below differs only in naming its
     * placeholder {catalogItemId}, so both are one variable segment after the same prefix.
     */
    public static final String GROUP_PROVISION_BY_STATE_ID_PATH =
            PROVISIONING_GROUP_PROVISION_PATH + "/" + ID_PATH;
    public static final String GROUP_PROVISION_BY_CATALOG_ID_PATH =
            PROVISIONING_GROUP_PROVISION_PATH + "/{catalogItemId}";

    // Approval paths
    public static final String APPROVALS_PATH = "/approvals";
    /**
     * A bare /search suffix that is not built on APPROVALS_PATH, unlike
     * APPROVALS_CONFIGURATION_PATH, which gives /approvals/configuration.
     */
    public static final String APPROVALS_SEARCH_PATH = "/search";
    public static final String APPROVALS_CONFIGURATION_PATH =
            APPROVALS_PATH + "/configuration";

    public static final String APPROVALS_REQUEST_ID = "requestId";
    /**
     * Gives /request/{requestId}, with the name taken from APPROVALS_REQUEST_ID so the two stay in
     * step.
     */
    public static final String APPROVALS_REQUEST_PATH = "/request/{"
            + APPROVALS_REQUEST_ID + "}";

    // Tenants paths
    public static final String TENANT_ONBOARD = "/onboard";
    /**
     * Joins /tenants with TENANT_ONBOARD to give /tenants/onboard.
     */
    public static final String TENANTS_ONBOARD_PATH = "/tenants" + TENANT_ONBOARD;
    public static final String TENANTS_PATH = "/tenants/tenant";
    public static final String TENANTS_PATH_INFO = "/tenants/tenant/info";
    public static final String TENANTS_PATH_PS = "/tenants/tenant/peoplesearch";

    public static final String TENANTS_SETTINGS = "/tenants/settings";
    public static final String TENANTS_NAME_RESERVATION = "/tenants/namereservation";
    public static final String TENANTS_NAME_RESERVATION_CALLBACK =
            "/tenants/namereservation/callback";

    /**
     * Gives /tenants/tenant/{id}. The tenant routes around it are literals and are not built from
     * one another.
     */
    public static final String TENANTS_TENANT_PATH = "/tenants/tenant/{id}";
    /**
     * TENANTS_TEMPADMIN and TENANT_ADMIN have no leading slash, so they are bare segment names.
     */
    public static final String TENANTS_TEMPADMIN = "tempadmin";
    public static final String TENANT_ADMIN = "admin";

    /**
     * The placeholder {name} and the plain name below are both literals, so they match only while
     * they are kept identical apart from the braces.
     */
    public static final String TENANT_NAME_RESERVATION_PATH_NAME = "{name}";
    public static final String TENANT_NAME_RESERVATION_PATH_PARAM_NAME = "name";
    public static final String TENANT_PASSWORD_POLICY = "/tenants/tenant/passwordpolicy";

    public static final String TENANTS_CONFIG = "config";

    public static final String CONFIG_NAME = "configName";
    /**
     * Gives {configName}, built from CONFIG_NAME so the two stay in step.
     */
    public static final String CONFIG_NAME_PATH = "{" + CONFIG_NAME + "}";

    public static final String PARAM_TENANT_ID = "tenantId";
    public static final String PARAM_TENANT_SENDEMAIL = "sendEmail";
    /**
     * Holds a default as the text true rather than as a boolean.
     */
    public static final String PARAM_TENANT_SENDEMAIL_DEFAULT_VALUE = "true";
    public static final String PARAM_FETCH_CHILDREN = "fetchChildren";
    public static final String PARAM_UPDATE_CHILDREN = "updateChildren";
    public static final String PARAM_INCLUDE_GIVEN_TENANTS = "includeGivenTenants";

    public static final String MODULE_NAME = "moduleName";
    public static final String MODULES_PATH = "/modules";
    /**
     * Gives /modules/{moduleName}.
     */
    public static final String MODULE_PATH = MODULES_PATH + "/{" + MODULE_NAME + "}";
    /**
     * A bare /enable suffix, with the same text as FRAME_ACCOUNT_ENABLE and
     * SYSTEM_CALCULATOR_TUNING_ENABLE_CALCULATOR_PATH.
     */
    public static final String MODULE_ENABLE_PATH = "/enable";

    // OAuth2AppTemplate paths
    public static final String OAUTH2_APP_TEMPLATES_PATH = "/oauth2apptemplates";

    // Connector management paths
    public static final String CONNECTOR_MANAGEMENT_PATH = "connectormanagement";
    /**
     * Adds a leading slash to give /connectormanagement. The connector management routes below
     * build on the slashless CONNECTOR_MANAGEMENT_PATH instead, so each of them starts with
     * connectormanagement and no slash.
     */
    public static final String CONNECTOR_MANAGEMENT_ROOT_PATH = "/" + CONNECTOR_MANAGEMENT_PATH;

    /**
     * Gives connectormanagement/directoryconfigs, with no leading slash.
     */
    public static final String DIRECTORY_CONFIGS_PATH = CONNECTOR_MANAGEMENT_PATH
            + "/directoryconfigs";

    /**
     * Gives connectormanagement/directoryconfigs/{id}. Most directory routes below extend this
     * one, so they all need an id value bound.
     */
    public static final String DIRECTORY_CONFIG_PATH =
            DIRECTORY_CONFIGS_PATH + "/" + ID_PATH;
    /**
     * Gives connectormanagement/directoryconfigs/{id}/convert.
     */
    public static final String DIRECTORY_CONFIG_CONVERT_PATH =
            DIRECTORY_CONFIG_PATH + "/convert";
    public static final String TEST_DIRECTORY_CONFIG_PATH = "/validate";
    /**
     * Joins the collection path with /validate to give
     * connectormanagement/directoryconfigs/validate, which has no {id}.
     */
    public static final String DIRECTORY_CONFIG_VALIDATE_PATH =
            DIRECTORY_CONFIGS_PATH + TEST_DIRECTORY_CONFIG_PATH;

    /**
     * Gives connectormanagement/directoryconfigs/{id}/connectors.
     */
    public static final String DIRECTORY_CONFIG_ASSOCIATED_CONNECTORS =
            DIRECTORY_CONFIG_PATH + "/connectors";

    public static final String DIRECTORY_CONFIG_IDENITY_PROVIDERS = "/identityproviders";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/identityproviders.
     */
    public static final String DIRECTORY_CONFIG_ASSOCIATED_IDENTITY_PROVIDERS =
            DIRECTORY_CONFIG_PATH + DIRECTORY_CONFIG_IDENITY_PROVIDERS;

    public static final String USER_ATTRIBUTE_DEFINITIONS = "/userattributedefinitions";

    /**
     * Reuses USER_ATTRIBUTE_DEFINITIONS, which USER_ATTRIBUTE_DEFINITIONS_PATH also uses, to give
     * connectormanagement/directoryconfigs/{id}/userattributedefinitions.
     */
    public static final String DIRECTORY_CONFIG_ASSOCIATED_USER_ATTRIBUTE_DEFINITIONS =
            DIRECTORY_CONFIG_PATH + USER_ATTRIBUTE_DEFINITIONS;

    /**
     * The values from here to IDENTITY_PROVIDER_ALL_ASSOCIATED_CONNECTORS are slash-led suffixes
     * with no base.
     */
    public static final String IDENTITY_PROVIDERS_ASSOCIATED_CONNECTORS =
            "/associatedconnectors";

    public static final String IDENTITY_PROVIDERS_ASSOCIATED_CONNECTOR_INSTANCES =
            "/connectorinstances";

    public static final String IDENTITY_PROVIDER_ASSOCIATE_CONNECTORS =
            "/associateconnectors";
    public static final String IDENTITY_PROVIDER_UNASSOCIATE_CONNECTORS =
            "/unassociateconnectors";
    public static final String IDENTITY_PROVIDER_ALL_ASSOCIATED_CONNECTORS =
            "/allassociatedconnectors";

    /**
     * Gives connectormanagement/communication/{id}.
     */
    public static final String CONNECTOR_COMMUNICATION_PATH =
            CONNECTOR_MANAGEMENT_PATH + "/communication/" + ID_PATH;

    public static final String DOMAIN_ID = "domainId";

    public static final String DOMAIN_PATH = "/domains";

    /**
     * An alias with the same value as DOMAIN_PATH, /domains.
     */
    public static final String DOMAINS_ROOT_PATH = DOMAIN_PATH;

    /**
     * Gives connectormanagement/directoryconfigs/{id}/domains.
     */
    public static final String DIRECTORY_DOMAINS_PATH =
            DIRECTORY_CONFIG_PATH + DOMAIN_PATH;

    /**
     * Gives connectormanagement/directoryconfigs/{id}/domains/{domainId}, which has two
     * placeholders.
     */
    public static final String DIRECTORY_DOMAIN_PATH =
            DIRECTORY_DOMAINS_PATH + "/{" + DOMAIN_ID + "}";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/domains/domaincontrollers. The fixed
     * domaincontrollers segment sits at the same depth as {domainId} in DIRECTORY_DOMAIN_PATH.
     */
    public static final String DOMAIN_CONTROLLERS_PATH = DIRECTORY_DOMAINS_PATH + "/domaincontrollers";

    // Directory Sync profile paths.
    public static final String GROUP = "/group";
    public static final String GROUPNAMES="/groupnames";

    public static final String DIR_SYNC_PROFILE_ROOT_PATH = "/syncprofile";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncprofile. The photo sync and IDDS routes
     * further down build on it.
     */
    public static final String DIR_SYNC_PROFILES_PATH =
            DIRECTORY_CONFIG_PATH + DIR_SYNC_PROFILE_ROOT_PATH;

    /**
     * Built on DIRECTORY_CONFIGS_PATH rather than DIRECTORY_CONFIG_PATH, so it has no {id}:
     * connectormanagement/directoryconfigs/syncprofile/group/groupnames.
     */
    public static final String DIR_SYNC_PROFILE_PATH =
             DIRECTORY_CONFIGS_PATH + DIR_SYNC_PROFILE_ROOT_PATH + GROUP + GROUPNAMES;

    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncprofile/dryrun.
     */
    public static final String DIR_SYNC_PROFILES_DRY_RUN_PATH =
            DIRECTORY_CONFIG_PATH + DIR_SYNC_PROFILE_ROOT_PATH + "/dryrun";

    public static final String DIR_SYNC_EXECUTIONS =
            DIRECTORY_CONFIG_PATH + "/syncexecutions";

    public static final String DIR_SYNC_EXECUTION_ID = "syncexecutionid";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncexecutions/{syncexecutionid}. The
     * syncexecutions segment is written again here rather than taken from DIR_SYNC_EXECUTIONS.
     */
    public static final String DIR_SYNC_EXECUTION = DIRECTORY_CONFIG_PATH
            + "/syncexecutions/{" + DIR_SYNC_EXECUTION_ID + "}";

    public static final String DIR_SYNC_TRIGGER_ROOT_PATH = "/sync";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncprofile/sync.
     */
    public static final String DIR_SYNC_TRIGGER_PATH = DIRECTORY_CONFIG_PATH + DIR_SYNC_PROFILE_ROOT_PATH + DIR_SYNC_TRIGGER_ROOT_PATH;

    // Photo Directory Sync profile paths.
    public static final String DIR_PHOTO_SYNC_PROFILE_ROOT_PATH = "/photosyncprofile";

    /**
     * Nests under DIR_SYNC_PROFILES_PATH to give
     * connectormanagement/directoryconfigs/{id}/syncprofile/photosyncprofile.
     */
    public static final String DIR_PHOTO_SYNC_PROFILES_PATH =
            DIR_SYNC_PROFILES_PATH + DIR_PHOTO_SYNC_PROFILE_ROOT_PATH;

    /**
     * Has the same /sync text as DIR_SYNC_TRIGGER_ROOT_PATH and SYNC, each kept as a separate
     * constant.
     */
    public static final String DIR_PHOTO_SYNC_TRIGGER_ROOT_PATH = "/sync";

    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncprofile/photosyncprofile/sync.
     */
    public static final String DIR_PHOTO_SYNC_TRIGGER_PATH =
            DIR_PHOTO_SYNC_PROFILES_PATH + DIR_PHOTO_SYNC_TRIGGER_ROOT_PATH;

    // IDDS paths.
    public static final String IDDS_PATH = "/idds";
    public static final String SOURCE = "source";
    /**
     * Includes its own leading slash, so it is appended directly to IDDS_PATH.
     */
    public static final String SOURCE_PATH = "/{" + SOURCE + "}";
    /**
     * Gives connectormanagement/directoryconfigs/{id}/syncprofile/idds/{source}, which needs both
     * id and source bound.
     */
    public static final String IDDS= DIR_SYNC_PROFILES_PATH + IDDS_PATH + SOURCE_PATH;

    // Connector paths
    public static final String CONNECTORS_PATH = CONNECTOR_MANAGEMENT_PATH + "/connectors";
    /**
     * Gives connectormanagement/connectors/{id}. The connectors segment is written again here
     * rather than taken from CONNECTORS_PATH.
     */
    public static final String CONNECTOR_PATH = CONNECTOR_MANAGEMENT_PATH + "/connectors/{" + ID + "}";
    public static final String AUTH_ADAPTERS_PATH = CONNECTOR_PATH + "/authadapters";
    public static final String AUTH_ADAPTER_ID = "authAdapterId";
    /**
     * Gives connectormanagement/connectors/{id}/authadapters/{authAdapterId}.
     */
    public static final String AUTH_ADAPTER_PATH = AUTH_ADAPTERS_PATH + "/{" + AUTH_ADAPTER_ID + "}";
    public static final String CONNECTOR_SYNC_ALERTS_PATH =
            CONNECTOR_PATH + "/syncalerts";
    /**
     * Gives connectormanagement/connectors/{id}/syncresult, a sibling of the syncalerts route
     * above.
     */
    public static final String CONNECTOR_SYNC_RESULT_PATH = CONNECTOR_PATH + "/syncresult";

    /**
     * The values from here to RECOGNIZE_PATH are bare suffixes with no base.
     */
    public static final String CONNECTOR_GENERATE_ACTIVATION_TOKEN_PATH =
            "/generateactivationtoken";
    public static final String CONNECTOR_ASSOCIATE_DIRECTORY_PATH = "/associatedirectory";
    public static final String CONNECTOR_ASSOCIATED_IDP_PATH = "/associatedidentityprovider";
    public static final String CONNECTOR_ASSOCIATED_IDPS_PATH = "/associatedidentityproviders";
    public static final String RECOGNIZE_PATH = "/recognize";
    /**
     * Gives connectormanagement/connectors/activate, a fixed segment at the same depth as {id} in
     * CONNECTOR_PATH.
     */
    public static final String CONNECTORS_ACTIVATION_PATH =
            CONNECTOR_MANAGEMENT_PATH + "/connectors/activate";
    public static final String SUBSEQUENT_CONNECTORS_ACTIVATION_PATH = "/activate";

    public static final String CONNECTOR_CLONE_PATH = "/clone";

    public static final String CONNECTOR_VERSION_PATH = "/version";

    /**
     * Gives connectormanagement/connectors/ha/deadlist.
     */
    public static final String CONNECTORS_HA_DEAD_LIST_PATH =
            CONNECTOR_MANAGEMENT_PATH + "/connectors/ha/deadlist";

    /**
     * Gives connectormanagement/connectors/ha/deadlist/{id}.
     */
    public static final String CONNECTOR_HA_DEAD_LIST_PATH =
            CONNECTORS_HA_DEAD_LIST_PATH + "/{" + ID + "}";

    public static final String PASSWORD_VAULT_PATH = "/passwordvault";
    public static final String PASSWORD_VAULT_HOSTNAME = "/hostname";
    /**
     * The {appId} placeholder has no matching name constant in this class.
     */
    public static final String PASSWORD_VAULT_APPLICATION_INFO = "/application/{appId}";

    // Embedded Auth Adapter paths.
    public static final String EMBEDDED_AUTH_ADAPTERS_PATH = "/embeddedAuthadapters";
    public static final String EMBEDDED_CAS_ADAPTER_PATH = "/casadapter";
    /**
     * Gives /embeddedAuthadapters/{authAdapterId}, which uses the same placeholder name as
     * AUTH_ADAPTER_PATH.
     */
    public static final String EMBEDDED_AUTH_ADAPTER_PATH = EMBEDDED_AUTH_ADAPTERS_PATH
            + "/{" + AUTH_ADAPTER_ID + "}";

    // Global Auth Adapters paths.
    public static final String AUTH_ADAPTERS_KEY = "/authadapters/";
    public static final String AUTHN_CONTEXT_KEY = "authnContext";
    public static final String IMAGE_KEY = "image";
    /**
     * AUTH_ADAPTERS_KEY begins and ends with a slash, so it is joined directly to the placeholder,
     * giving /authadapters/{authnContext}/image.
     */
    public static final String AUTH_ADAPTER_IMAGE_PATH = AUTH_ADAPTERS_KEY
            + "{" + AUTHN_CONTEXT_KEY + "}/" + IMAGE_KEY;

    // Identity Provider paths.
    public static final String IDENTITY_PROVIDERS_PATH = "/identityProviders";
    /**
     * Gives /identityProviders/{id}.
     */
    public static final String IDENTITY_PROVIDER_PATH = IDENTITY_PROVIDERS_PATH + "/{" + ID + "}";

    public static final String KDC_ROOT_CERT_PATH = "/kdcrootcertificate";
    public static final String KDC_ROOT_CERT_STATUS_PATH = "/status";

    // Join/Leave domain paths.
    public static final String CONNECTOR_JOIN_DOMAIN_PATH = "/domain/join";
    public static final String CONNECTOR_LEAVE_DOMAIN_PATH = "/domain/leave";
    public static final String CONNECTOR_PREVIEW_DOMAIN_PATH = "/domain/preview";
    public static final String CONNECTOR_DOMAIN_INFO_PATH = "/domain";
    public static final String CONNECTOR_REFRESH_METADATA_PATH = "/refreshmetadata";
    public static final String CONNECTOR_UPDATE_MANAGER_HOST_PATH = "/managerhost";

    // Connector instance paths
    public static final String CONNECTOR_INSTANCES_PATH =
            CONNECTOR_MANAGEMENT_PATH + "/connectorinstances";
    /**
     * Gives connectormanagement/connectorinstances/{id}.
     */
    public static final String CONNECTOR_INSTANCE_PATH =
            CONNECTOR_MANAGEMENT_PATH + "/connectorinstances/{" + ID + "}";
    public static final String CONNECTORS_IN_INSTANCE_PATH = "/connectors";
    public static final String CONNECTOR_INSTANCE_ASSOCIATE_DIRECTORY_PATH = "/associatedirectory";
    public static final String CONNECTOR_INSTANCE_DEASSOCIATE_DIRECTORY_PATH = "/deassociatedirectory";
    public static final String CONNECTOR_INSTANCE_ASSOCIATE_CLUSTER_PATH = "/associatetocluster";
    public static final String CONNECTOR_INSTANCE_JOIN_DOMAIN_PATH = "/domain/join";
    public static final String CONNECTOR_INSTANCE_LEAVE_DOMAIN_PATH = "/domain/leave";
    public static final String CONNECTOR_INSTANCE_PREVIEW_DOMAIN_PATH = "/domain/preview";
    public static final String CONNECTOR_INSTANCE_DOMAIN_INFO_PATH = "/domain";
    public static final String CONNECTOR_INSTANCE_DOMAINS_PATH = "/domains";
    public static final String CONNECTOR_INSTANCE_UPDATE_FED_PATH = "/fed";
    /**
     * Gives /fed/mgr, and CONNECTOR_INSTANCE_UPDATE_FED_IDP_PATH below gives /fed/idp.
     */
    public static final String CONNECTOR_INSTANCE_UPDATE_FED_MGR_PATH = CONNECTOR_INSTANCE_UPDATE_FED_PATH
            + "/mgr";
    public static final String CONNECTOR_INSTANCE_REFRESH_PATH = "/refresh";
    public static final String CONNECTOR_INSTANCE_UPDATE_FED_IDP_PATH =
            CONNECTOR_INSTANCE_UPDATE_FED_PATH + "/idp";

    // Directory operation paths in connector
    public static final String CONNECTOR_OPS_DIRECTORY_GROUPS_PATH = CONNECTOR_MANAGEMENT_PATH
            + "/directoryconfigs/{id}/directorygroups";
    /**
     * Gives connectormanagement/directoryconfigs/{id}/directoryusers. Like its neighbours, it is
     * written as a literal rather than built on DIRECTORY_CONFIG_PATH, so it follows that route
     * only while both stay unchanged.
     */
    public static final String CONNECTOR_OPS_DIRECTORY_USERS_PATH = CONNECTOR_MANAGEMENT_PATH
            + "/directoryconfigs/{id}/directoryusers";
    public static final String CONNECTOR_OPS_DIRECTORY_METADATA_PATH = CONNECTOR_MANAGEMENT_PATH
            + "/directoryconfigs/{id}/directorymetadata";

    // SCIM paths
    public static final String SCIM_PATH = "scim";

    /**
     * Appended to a collection path to give a search route, for example scim/Users/.search.
     */
    public static final String SCIM_SEARCH_EXTENSION = "/.search";

    /**
     * The SCIM routes start with scim and no slash, because SCIM_PATH has none.
     */
    public static final String SCIM_ME_PATH = SCIM_PATH + "/Me";

    public static final String SCIM_USERS_PATH = SCIM_PATH + "/Users";

    public static final String SCIM_USERS_SEARCH_PATH = SCIM_USERS_PATH + SCIM_SEARCH_EXTENSION;

    /**
     * Gives scim/Users/{id}.
     */
    public static final String SCIM_USER_PATH = SCIM_USERS_PATH + "/{id}";

    /**
     * Gives scim/Users/{id}/Groups.
     */
    public static final String SCIM_USER_GROUPS_PATH = SCIM_USER_PATH + "/Groups";

    public static final String SCIM_GROUPS_PATH = SCIM_PATH + "/Groups";

    public static final String SCIM_GROUPS_SEARCH_PATH = SCIM_GROUPS_PATH + SCIM_SEARCH_EXTENSION;

    /**
     * Gives scim/Groups/{id}.
     */
    public static final String SCIM_GROUP_PATH = SCIM_GROUPS_PATH + "/{id}";

    public static final String SCIM_ROLES_PATH = SCIM_PATH + "/Roles";

    public static final String SCIM_ROLE_PATH = SCIM_ROLES_PATH + "/{id}";

    public static final String SCIM_PASSWORD_STATES_PATH = SCIM_PATH + "/PasswordStates";

    /**
     * Written as a full literal rather than built from SCIM_PASSWORD_STATES_PATH, so it gives
     * scim/PasswordStates/{id}.
     */
    public static final String SCIM_PASSWORD_STATE_PATH = SCIM_PATH + "/PasswordStates/{id}";

    /**
     * Gives scim/Users/{id}/PasswordState.
     */
    public static final String SCIM_USER_PASSWORD_STATE_PATH = SCIM_USER_PATH + "/PasswordState";

    public static final String SCIM_SERVICE_PROVIDER_CONFIGS_PATH = SCIM_PATH + "/ServiceProviderConfigs";

    public static final String SCIM_SCHEMAS_PATH = SCIM_PATH + "/Schemas";

    public static final String SCIM_PASSWORD_CHANGE_REQUESTS_PATH = SCIM_PATH
            + "/PasswordChangeRequests";

    public static final String SCIM_FORGOT_PASSWORD_REQUESTS_PATH = SCIM_PATH + "/ForgotPasswordRequests";

    /**
     * Uses the separate scimconfig prefix, which also has no leading slash.
     */
    public static final String SCIM_CONFIG_PATH = "scimconfig";

    public static final String SCIM_CONFIG_SCHEMA_EXTENSIONS_PATH = SCIM_CONFIG_PATH + "/schemaextensions";

    public static final String SCIM_CONFIG_CHOSEN_ID_PATH = SCIM_CONFIG_PATH + "/allowchosenid";

    public static final String SCIM_USERS_AUTOCOMPLETE_PATH = SCIM_PATH + "/UsersSummary";

    /**
     * Gives scim/UserHierarchy/{id}.
     */
    public static final String SCIM_USER_HIERARCHY_SEARCH_PATH = SCIM_PATH + "/UserHierarchy/{id}";

    // Role assignment Paths
    public static final String ROLE_ASSIGNER_PATH = "/roleassigner";
    public static final String ROLES_PATH = "/roles";

    // SAML Paths
    public static final String VALIDATE_METADATA_PATH = "/validateMetadata";

    public static final String GROUP_ID = "groupId";

    // VIDM paths
    public static final String VIDM_PATH = "vidm";

    /**
     * Reuses the slash-led USER_ATTRIBUTE_DEFINITIONS to give vidm/userattributedefinitions, so no
     * extra slash is added between the two parts.
     */
    public static final String USER_ATTRIBUTE_DEFINITIONS_PATH = VIDM_PATH
            + USER_ATTRIBUTE_DEFINITIONS;
    /**
     * Gives vidm/userattributedefinition/{id}, with the singular segment written as a literal.
     */
    public static final String USER_ATTRIBUTE_DEFINITION_PATH =
            VIDM_PATH + "/userattributedefinition/{id}";

    public static final String USER_GROUP_PATH = "/usergroup";

    public static final String GLOBAL_USER_ATTRIBUTE_DEFINITIONS_PATH = USER_GROUP_PATH
            + "/globaluserattributedefinitions";
    /**
     * Gives /usergroup/globaluserattributedefinitions/{id}.
     */
    public static final String GLOBAL_USER_ATTRIBUTE_DEFINITION_PATH =
            GLOBAL_USER_ATTRIBUTE_DEFINITIONS_PATH + "/{id}";

    /**
     * Gives /usergroup/dynamicgroup/resolve.
     */
    public static final String DYNAMIC_GROUP_RESOLUTION_PATH = USER_GROUP_PATH + "/dynamicgroup/resolve";

    public static final String PASSWORD_POLICY_PATH = "/password/policy";

    public static final String AUTH_SETTINGS_PATH = "/authsettings";
    public static final String AUTH_SETTINGS_ALLOWED_REDIRECTS_PATH = "/allowedredirects";
    public static final String AUTH_AW_AUTH_ADAPTER_PATH = "/awauthadapter";
    public static final String AUTH_SETTINGS_LOGIN_USER_SEARCH_ATTRIBUTE_PATH =
            "/loginusersearchattribute";

    public static final String AUTH_EXT_ACCESS_TOKEN = "/externalaccesstoken/login/airwatch";

    public static final String LOCAL_USER_PASSWORD_RECOVERY_PATH = "/localuserpasswordrecovery";

    public static final String TENANT_SEARCH_PATH = "/tenantsearch";
    public static final String TENANT_SEARCH_SEARCH_PATH = TENANT_SEARCH_PATH + "/search";
    public static final String TENANT_SEARCH_CONFIG_PATH = TENANT_SEARCH_PATH + "/config";

    /**
     * Ends in a slash, so anything appended to it needs no leading slash.
     */
    public static final String XENFARM_PATH = "/xenapp/xenfarms/";

    public static final String PASSWORD_CHANGE_PATH = "/password/change";
    public static final String FORGOT_PASSWORD_PATH = "/password/forgot";

    public static final String AIRWATCH_OPT_IN = "/tenants/tenant/airwatchoptin";
    /**
     * Appends /config to AIRWATCH_OPT_IN.
     */
    public static final String AIRWATCH_OPT_IN_CONFIG = AIRWATCH_OPT_IN + "/config";

    public static final String AUTO_DISCOVERY = "/system/autodiscovery";
    public static final String AUTO_DISCOVERY_DOMAINS = "/tenants/tenant/autodiscovery/domains";
    /**
     * Gives /tenants/tenant/autodiscovery/domains/{id}. The activation route below puts a fixed
     * segment at the same depth as {id}.
     */
    public static final String AUTO_DISCOVERY_DOMAIN = AUTO_DISCOVERY_DOMAINS + "/{id}";
    public static final String AUTO_DISCOVERY_DOMAINS_ACTIVATION =
            AUTO_DISCOVERY_DOMAINS + "/activation";

    public static final String LAUNCH_SERVICE_PATH = "/app/launch";

    public static final String FRAME  = "/hznCloudExpress";
    public static final String FRAME_ACCOUNT_NAME = "accountName";
    /**
     * Gives /{accountName}, with a leading slash so it can be appended directly.
     */
    public static final String FRAME_ACCOUNT_NAME_PATH = "/{" + FRAME_ACCOUNT_NAME + "}";
    public static final String FRAME_TEAM_MEMBERS = "/teamMembers";
    public static final String FRAME_ACCOUNT_ENABLE= "/enable";
    public static final String FRAME_REGIONS = "/hznCloudExpress/regions";
    public static final String FRAME_REGION_NAME = "regionId";
    public static final String FRAME_REGION_NAME_PATH = "/{" + FRAME_REGION_NAME + "}";
    public static final String FRAME_ACCOUNTS = "/hznCloudExpress/accounts";
    public static final String FRAME_AUTH_PROVIDERS = "/hznCloudExpress/auth";
    /**
     * Written as a literal giving /hznCloudExpress/accounts/{id}, rather than built from
     * FRAME_ACCOUNTS.
     */
    public static final String FRAME_ACCOUNT_ID = "/hznCloudExpress/accounts/{id}";

    public static final String FRAME_RELAYING_PARTY = "/relayingParty";
    /**
     * Gives /relayingParty/{accountName}. The placeholder is written out as a literal and matches
     * FRAME_ACCOUNT_NAME only while both are kept the same.
     */
    public static final String FRAME_RELAYING_PARTY_ACCOUNT_NAME = FRAME_RELAYING_PARTY + "/{accountName}";

    public static final String FORWARD_PATH_SEPERATOR = "/";

    // MFA paths.
    public static final String MFA_PATH = "/mfa";
    public static final String MFA_ACCOUNTS_PATH = MFA_PATH + "/accounts";

    public static final String MFA_ICON_PATH = "/icon";
    public static final String MFA_LOGO_PATH = "/logo";
    /**
     * Joins the parts with FORWARD_PATH_SEPERATOR to give /mfa/accounts/{id}.
     */
    public static final String MFA_ACCOUNT_PATH = MFA_ACCOUNTS_PATH + FORWARD_PATH_SEPERATOR + "{" + ID + "}";
    /**
     * Gives /mfa/accounts/{id}/devices.
     */
    public static final String MFA_DEVICES_PATH = MFA_ACCOUNT_PATH + FORWARD_PATH_SEPERATOR + "devices";
    public static final String MFA_EVENTS_PATH = MFA_PATH + "/events";

    public static final String SYSTEM_PATH = "/system";
    public static final String SYSTEM_HEALTH_PATH = SYSTEM_PATH + "/health";
    public static final String SYSTEM_PUBLIC_KEY_PATH = SYSTEM_PATH + "/publickey";
    public static final String SYSTEM_LOCALE_RESOLUTION_PATH =
            SYSTEM_PATH + "/localeresolution";

    /**
     * The values from here to SYSTEM_HEARTBEAT_PATH are suffixes that are not built on
     * SYSTEM_PATH.
     */
    public static final String SYSTEM_ENHANCED_HEALTH_PATH = "/enhanced";

    public static final String SYSTEM_ALL_OK_PATH = "/allOk";

    public static final String SYSTEM_HEARTBEAT_PATH = "/heartbeat";

    public static final String SYSTEM_CALCULATORS_PATH = "/calculators";
    public static final String SYSTEM_CACHE_PATH = "/cache";
    public static final String SYSTEM_CLUSTER_INSTANCES_PATH = SYSTEM_PATH + "/clusterInstances";
    public static final String SYSTEM_CONFIG_PATH = SYSTEM_PATH + "/config";
    public static final String SYSTEM_TUNING_PATH = SYSTEM_PATH + "/tuning";

    public static final String SYSTEM_BULK_SYNC_TUNING_PATH = SYSTEM_TUNING_PATH + "/bulksync";
    /**
     * Gives /system/tuning/bulksync/circuitbreaker.
     */
    public static final String BULK_SYNC_CIRCUIT_BREAKER_PATH =
            SYSTEM_BULK_SYNC_TUNING_PATH + "/circuitbreaker";

    public static final String SYSTEM_CLOCK = SYSTEM_PATH + "/clock";

    /**
     * Gives /system/tuning/calculator. The status, enable and disable values below are bare
     * suffixes, not built on it.
     */
    public static final String SYSTEM_CALCULATOR_TUNING_PATH = SYSTEM_TUNING_PATH + "/calculator";

    public static final String SYSTEM_CALCULATOR_TUNING_STATUS_PATH = "/status";

    public static final String SYSTEM_CALCULATOR_TUNING_ENABLE_CALCULATOR_PATH = "/enable";

    public static final String SYSTEM_CALCULATOR_TUNING_TENANTS_ENABLE_CALCULATOR_PATH = "/tenants/enable";

    public static final String SYSTEM_CALCULATOR_TUNING_TENANT_ENABLE_CALCULATOR_PATH = "/tenants/enableTenant";

    public static final String SYSTEM_CALCULATOR_TUNING_DISABLE_CALCULATOR_PATH = "/disable";

    public static final String SYSTEM_CALCULATOR_TUNING_TENANTS_DISABLE_CALCULATOR_PATH = "/tenants/disable";

    public static final String SYSTEM_CALCULATOR_TUNING_TENANT_DISABLE_CALCULATOR_PATH = "/tenants/disableTenant";

    public static final String SYSTEM_SMTP_PATH = "/smtp";

    public static final String SYSTEM_TASKS = "/system/tasks";

    public static final String VIDM_LITE_PATH = "/idmlite";

    public static final String AUTH_METHODS = "/authmethods/";
    /**
     * AUTH_METHODS already ends in a slash, so this gives /authmethods/{id}.
     */
    public static final String AUTH_METHOD = AUTH_METHODS + "{id}";
    public static final String BUILT_IN = "/builtin";
    public static final String ENABLED = "/enabled";
    public static final String END_USER_CATALOG_STORAGES_PATH = "/endusercatalog/storages";
    public static final String CACHE_ROOT_PATH = "/cache";
    /**
     * Gives /cache/migration/suiteToken. CACHE_ROOT_PATH has the same /cache text as
     * SYSTEM_CACHE_PATH but is a separate constant.
     */
    public static final String CACHE_SUITE_TOKEN_MIGRATION_PATH = CACHE_ROOT_PATH + "/migration" + "/suiteToken";
    public static final String CACHE_REMOVE_PATH = "/removeAllCaches";

    public static final String CLIENT_IP_RESOLUTION_INFO = "/clientipresolutioninfo";
    public static final String SIGNATURE_PATH = "/signature";
    /**
     * Starts with no slash, unlike most routes here.
     */
    public static final String COMMUNICATION_CHANNEL_MANAGEMENT_PATH = "messaging/communicationchannel";

    // User Notifications and User Notification Management Paths
    public static final String USER_NOTIFICATION_PATH = "/usernotification";
    public static final String USER_NOTIFICATION_MANAGEMENT_PATH = USER_NOTIFICATION_PATH + "/management";
    /**
     * A bare segment with no slash.
     */
    public static final String USER_NOTIFICATION_READ_PATH = "markread";

    // Terms of use Paths
    public static final String TERMS_OF_USES_PATH = "/termsofuses";
    /**
     * Gives /termsofuses/{id}.
     */
    public static final String TERMS_OF_USE_PATH = TERMS_OF_USES_PATH + "/{id}";
    public static final String APPLICABLE_TERMS_OF_USE_PATH = "/applicabletermsofuse";

    // Version Paths & Constants
    public static final String VERSION = "version";
    public static final String VERSIONS = "/versions";
    public static final String TERMS_OF_USE_VERSIONS_PATH = TERMS_OF_USE_PATH + VERSIONS;
    /**
     * Gives /termsofuses/{id}/versions/{version}, with the second name taken from VERSION.
     */
    public static final String TERMS_OF_USE_VERSION_PATH = TERMS_OF_USE_VERSIONS_PATH + "/{"+VERSION+"}";
    /**
     * Gives /termsofuses/{id}/versions/{version}/userstatuses, so both id and version must be
     * bound.
     */
    public static final String TERMS_OF_USE_USER_STATUSES_PATH = TERMS_OF_USE_VERSION_PATH + "/userstatuses";
    public static final String RADIUS_CONFIGURATION = "/radius/configuration";

    // REST API authentication paths
    public static final String API_AUTHENTICATION_PATH = "/api/authenticate";
    public static final String API_LOGIN_PATH = "/login";
    public static final String API_MFA_LOGIN_PATH = "/mfalogin";
    public static final String API_MFA_SMS_PATH = "/mfasms";

    // Resource sync start
    public static final String RESOURCE_SYNC_PROFILES_PATH = "/resourcesync/profiles";
    public static final String RESOURCE_SYNC_CONNECTOR_PATH = "/resourcesync/connectors";
    /**
     * Gives /resourcesync/profiles/{id}.
     */
    public static final String RESOURCE_SYNC_PROFILE_PATH = RESOURCE_SYNC_PROFILES_PATH + "/{id}";
    public static final String RESOURCE_SYNC_PROFILE_HEALTH_PATH = "/resourcesync/health/profiles";

    public static final String ALERTS = "/alerts";
    public static final String SYNC = "/sync";
    /**
     * Gives /sync/dryrun, and the status route below gives /sync/status.
     */
    public static final String SYNC_DRYRUN = SYNC + "/dryrun";
    public static final String PROFILE_SYNC_STATUS = SYNC + "/status";
    public static final String PUSH_PROFILE = "/push";
    /**
     * A literal that starts with scim but is not built from SCIM_PATH.
     */
    public static final String SCIM_SEARCH_USER_RESOURCE = "scim/search/User/{id}";

    // Risk Score Paths
    public static final String RISK_SCORE_CLIENT_ROOT = "/riskscoreclient";
    public static final String RISK_SCORE_SERVICES = RISK_SCORE_CLIENT_ROOT + "/riskscoreservices";
    public static final String RISK_SCORE_SERVICE_CONFIGS=RISK_SCORE_SERVICES + "/configs";
    /**
     * Gives /riskscoreclient/riskscoreservices/{id}/configs. RISK_SCORE_SERVICE_CONFIGS above has
     * no {id}.
     */
    public static final String RISK_SCORE_SERVICE_CONFIG=RISK_SCORE_SERVICES +"/{id}/configs";
    public static final String RISK_SCORE_SERVICE=RISK_SCORE_SERVICES +"/{id}";
    public static final String RISK_SCORE=RISK_SCORE_CLIENT_ROOT+"/riskscore";

    //End user catalog portal path
    public static final String END_USER_CATALOG_BRANDING_REFRESH_PATH = "/catalog-portal/services/api/branding?refreshCache=true";

    public static final String SYNC_RESULTS = SYNC + "/results";
    public static final String SYNC_ALERTS = SYNC + "/alerts";
    /**
     * Builds on SYNC_DRYRUN to give /sync/dryrun/results.
     */
    public static final String DRYRUN_RESULTS = SYNC_DRYRUN + "/results";

    // Image retrieval start
    public static final String IMAGE_RETRIEVAL_ENDPOINT_PATH = "/imageartifacts/user";
    public static final String IMAGE_ID = "imageID";
    public static final String USER_UUID = "userUUID";
    /**
     * Gives /o/{imageID}. The route below gives /h/{userUUID}, and each takes its placeholder name
     * from the constant just above it.
     */
    public static final String IMAGE_RETRIEVAL_ENDPOINT_ON_PREM_PATH = "/o/{" + IMAGE_ID + "}";
    public static final String IMAGE_RETRIEVAL_ENDPOINT_HOSTED_PATH = "/h/{" + USER_UUID + "}";

    /**
     * A bare name, with no placeholder constant built from it in this class.
     */
    public static final String DATACENTER_ID = "datacenterId";
    // Image retrieval end

    private Paths() {
    }
}
