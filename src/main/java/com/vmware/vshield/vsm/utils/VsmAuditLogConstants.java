/*
 * Declares shared string constants: keys for general object attributes, keys for widget
 * configuration fields, a dashboard-widget marker and a pair of old/new value keys. Fields of an
 * interface are implicitly public static final, so any class can read them qualified by the
 * interface name, or implement the interface and use them unqualified.
 */
package com.vmware.vshield.vsm.utils;

public interface VsmAuditLogConstants {

    // misc
    public static final String NAME                       = "name";
    /**
     * TYPE and WIDGETCONFIG_TYPE hold the same string "type", so the two names are interchangeable
     * by value.
     */
    public static final String TYPE                       = "type";
    /**
     * DESCRIPTION and WIDGETCONFIG_DESCRIPTION both hold "description", so equality checks cannot
     * tell which group a key came from.
     */
    public static final String DESCRIPTION                = "description";
    public static final String INCLUDE_LIST               = "includeList";
    public static final String EXCLUDE_LIST               = "excludeList";
    public static final String DYNAMIC_MEMBERSHIP         = "dynamicMembership";
    /**
     * MEMBER and the other values ending in a hyphen are distinct strings from their plain
     * relatives. These include SERVICE, CATEGORY, SECURITYGROUP, POLICY, ACTION, BINDING and
     * CATEGORY_ATTRIBUTE. For example, SERVICE is "service-" while SERVICES is "services", and
     * they never compare equal.
     */
    public static final String MEMBER                     = "member-";
    public static final String APPLICATION_PROTOCOL       = "protocol";
    public static final String VALUE                      = "value";
    public static final String SOURCE_PORT                = "sourcePort";
    public static final String DESTINATION_PORT           = "destinationPort";
    public static final String ELEMENT                    = "element";
    public static final String INHERITANCE                = "inheritance";
    public static final String SERVICE                    = "service-";
    /**
     * SERVICES ("services") and SERVICE_GROUP ("serviceGroup") are whole camel-case words, unlike
     * the hyphen-ended SERVICE just above.
     */
    public static final String SERVICES                   = "services";
    public static final String SERVICE_GROUP              = "serviceGroup";
    public static final String SECURITYGROUP_BINDING      = "securityGroupBinding";
    public static final String CATEGORY                   = "category-";
    /**
     * CATEGORIES holds the singular "category", while CATEGORY holds "category-"; go by the value,
     * not the plural name.
     */
    public static final String CATEGORIES                 = "category";
    public static final String IS_ENABLED                 = "isEnabled";
    public static final String ACTION_TYPE                = "actionType";
    /**
     * SECURITYGROUP ends in a hyphen, while SECURITYGROUP_BINDING and SECONDARY_SECURITYGROUP are
     * plain camel-case words.
     */
    public static final String SECURITYGROUP              = "securityGroup-";
    public static final String SECONDARY_SECURITYGROUP    = "secondarySecurityGroup";
    public static final String ACTIONS_BY_CATEGORY        = "actionsByCategory";
    public static final String ATTRIBUTES_BY_CATEGORY     = "attributesByCategory";
    public static final String PARENT                     = "parent";
    public static final String POLICY                     = "policy-";
    public static final String ACTION                     = "action-";
    public static final String SERVICE_NAME               = "serviceName";
    public static final String SERVICE_ID                 = "serviceId";
    public static final String VENDOR_NAME                = "vendorTemplateName";
    public static final String VENDOR_ID                  = "vendorTemplateId";
    /**
     * FIREWALL_ACTION is "action" without the hyphen that ACTION ("action-") carries, so the two
     * are not interchangeable.
     */
    public static final String FIREWALL_ACTION            = "action";
    public static final String REDIRECT                   = "redirect";
    public static final String DIRECTION                  = "direction";
    public static final String LOGGED                     = "logged";
    public static final String PORT                       = "port";
    public static final String SECONDARY_PORT             = "secondaryPort";
    public static final String SERVICE_PROFILE            = "serviceProfile";
    public static final String BINDING                    = "binding-";
    public static final String PRECEDENCE                 = "precedence";
    public static final String IS_ACTION_ENFORCED         = "isActionEnforced";
    public static final String PREFIX_LENGTH              = "prefixLength";
    public static final String GATEWAY                    = "gateway";
    public static final String DNS_SUFFIX                 = "dnsSuffix";
    public static final String DNS_SERVER1                = "dnsServer1";
    public static final String DNS_SERVER2                = "dnsServer2";
    public static final String IP_RANGE_LIST              = "ipRangeList";
    /**
     * The dot and the trailing semicolon are both part of this value, so any comparison against it
     * must include them.
     */
    public static final String IPAM_RANGES_KEY            = "ipam.ranges;";
    public static final String CATEGORY_ATTRIBUTE         = "categoryAttribute-";
    public static final String ATTRIBUTE_NAME             = "attributeName";
    public static final String ATTRIBUTE_VALUE            = "attributeValue";
    public static final String APP_GUID                   = "appGuid";
    /**
     * APP_LAYER is the only value in this group starting with a capital letter; Java string
     * equality is case-sensitive, so "applicationLayer" would not match.
     */
    public static final String APP_LAYER                  = "ApplicationLayer";
    public static final String SHARED                     = "shared";

    // Widget config
    public static final String WIDGETCONFIG_CATEGORY = "categoryId";
    public static final String WIDGETCONFIG_CATEGORY_DISPLAY_NAME = "categoryDisplayName";
    public static final String WIDGETCONFIG_CREATE_USER = "createdBy";
    public static final String WIDGETCONFIG_DESCRIPTION = "description";
    public static final String WIDGETCONFIG_DISPLAY_NAME = "displayName";
    /**
     * WIDGETCONFIG_ID is all lower case ("objectid"), unlike the camel-case values around it; an
     * exact match needs that spelling.
     */
    public static final String WIDGETCONFIG_ID = "objectid";
    public static final String WIDGETCONFIG_REFRESH_INTERVAL = "refreshInterval";
    public static final String WIDGETCONFIG_RESOURCE_TYPE = "resourceType";
    public static final String WIDGETCONFIG_REVISION = "revision";
    public static final String WIDGETCONFIG_SUB_TYPE = "subType";
    public static final String WIDGETCONFIG_WEIGHT = "weight";
    public static final String WIDGETCONFIG_LAST_UPDATED_BY = "lastUpdatedBy";
    /**
     * WIDGETCONFIG_DATASOURCE_DISPLAY_NAME and WIDGETCONFIG_DISPLAY_NAME share the value
     * "displayName", so they are equal strings.
     */
    public static final String WIDGETCONFIG_DATASOURCE_DISPLAY_NAME = "displayName";
    public static final String WIDGETCONFIG_URL_ALIAS = "alias";
    public static final String WIDGETCONFIG_URL = "url";
    public static final String WIDGETCONFIG_DATASOURCE = "dataSource";
    /**
     * WIDGETCONFIG_URLS and WIDGETCONFIG_DATASOURCES are the plural forms of WIDGETCONFIG_URL and
     * WIDGETCONFIG_DATASOURCE, and differ from them only by the trailing "s".
     */
    public static final String WIDGETCONFIG_URLS = "urls";
    public static final String WIDGETCONFIG_DATASOURCES = "dataSources";
    public static final String WIDGETCONFIG_DISPLAY_VALUE = "displayValue";
    public static final String WIDGETCONFIG_CONDITION = "condition";
    public static final String WIDGETCONFIG_ICON = "icon";
    public static final String WIDGETCONFIG_FIELD = "field";
    public static final String WIDGETCONFIG_LABEL = "label";
    public static final String WIDGETCONFIG_TYPE = "type";
    public static final String WIDGETCONFIG_DRILLDOWN_ID = "drillDownId";
    public static final String WIDGETCONFIG_RENDER_CONFIGURATION = "renderConfiguration";
    public static final String WIDGETCONFIG_TOTAL_COUNT = "totalCount";
    public static final String WIDGETCONFIG_TOTAL_COUNT_DESC = "totalCountDescription";
    public static final String WIDGETCONFIG_DISABLED = "disabled";
    public static final String WIDGETCONFIG_HIDDEN = "hidden";
    public static final String WIDGETCONFIG_PROPERTIES = "properties";
    public static final String WIDGETCONFIG_KEY = "key";
    public static final String WIDGETCONFIG_SORT = "sortable";
    public static final String WIDGETCONFIG_SORT_KEY = "sortKey";
    public static final String WIDGETCONFIG_TOTAL_PAGE_COUNT_FIELD ="totalPageCountField";
    public static final String WIDGETCONFIG_ROW_LIST_FIELD = "rowListField";
    public static final String WIDGETCONFIG_PAGE_SIZE = "pageSize";
    public static final String WIDGETCONFIG_CURSOR_FIELD = "cursorField";
    public static final String WIDGETCONFIG_COLUMNS = "columns";

    /**
     * DASHBOARD_WIDGET is written in upper case with an underscore, unlike the camel-case field
     * keys above it.
     */
    public static final String DASHBOARD_WIDGET = "DASHBOARD_WIDGET";
    /**
     * OLD_VALUE_TO_LOG and NEW_VALUE_TO_LOG form a pair of keys whose values are their own
     * camel-case names.
     */
    public static final String OLD_VALUE_TO_LOG = "oldValueToLog";
    public static final String NEW_VALUE_TO_LOG = "newValueToLog";
}
