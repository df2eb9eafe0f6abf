/*
 * Holds the SCIM attribute names, as plain strings, that resource classes pass alongside a schema
 * URN when reading or writing attributes. RoleResource uses DISPLAY_NAME and MEMBERS, and
 * UserResource uses EMPLOYEE_NUMBER and MANAGER. Apart from the exceptions noted below, the
 * constants are bare names, so the schema must always be supplied separately by the caller.
 */
package com.vmware.workspace.scim;

public class ScimAttributeNames
{
    public static final String ID = "id";
    public static final String EXTERNAL_ID = "externalId";

    /**
     * Names of sub-attributes inside the meta complex attribute named by META below. They are
     * given without any meta prefix.
     */
    public static final String META_CREATED = "created";
    public static final String META_LAST_MODIFIED = "lastModified";
    public static final String META_LOCATION = "location";
    public static final String META_VERSION = "version";
    public static final String META_ATTRIBUTES = "attributes";
    public static final String META_ATTRIBUTE = "attribute";
    public static final String META_ATTRIBUTE_VALUE = "value";

    public static final String META = "meta";
    public static final String USER_NAME = "userName";
    /**
     * Sub-attribute names of the name complex attribute NAME, given bare without a name prefix.
     */
    public static final String NAME_FORMATTED = "formatted";
    public static final String NAME_FAMILY_NAME = "familyName";
    public static final String NAME_GIVEN_NAME = "givenName";
    public static final String NAME_MIDDLE_NAME = "middleName";
    public static final String NAME_HONORIFIC_PREFIX = "honorificPrefix";
    public static final String NAME_HONORIFIC_SUFFIX = "honorificSuffix";
    public static final String NAME = "name";
    public static final String DISPLAY_NAME = "displayName";
    public static final String NICK_NAME = "nickName";
    public static final String PROFILE_URL = "profileUrl";
    public static final String TITLE = "title";
    public static final String USER_TYPE = "userType";
    public static final String PREFERRED_LANGUAGE = "preferredLanguage";
    public static final String LOCALE = "locale";
    public static final String TIMEZONE = "timezone";
    public static final String ACTIVE = "active";
    public static final String PASSWORD = "password";
    public static final String EMAILS = "emails";
    public static final String EMAIL = "email";
    public static final String PHONE_NUMBERS = "phoneNumbers";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String GROUPS = "groups";
    /**
     * Unlike its neighbours, this is a dotted path naming the type sub-attribute of groups rather
     * than a single attribute name.
     */
    public static final String GROUPS_TYPE = "groups.type";
    public static final String GROUP = "group";
    public static final String ROLES = "roles";
    public static final String ROLE = "role";

    /**
     * Bare address sub-attribute names, again without any parent attribute prefix.
     */
    public static final String COUNTRY = "country";
    public static final String REGION = "region";
    public static final String LOCALITY = "locality";
    public static final String POSTAL_CODE = "postalCode";

    public static final String EMPLOYEE_NUMBER = "employeeNumber";
    public static final String COST_CENTER = "costCenter";
    public static final String ORGANIZATION = "organization";
    public static final String DIVISION = "division";
    public static final String DEPARTMENT = "department";
    public static final String MANAGER = "manager";
    /**
     * The only constant here that embeds a full schema URN in front of the attribute name.
     * UserResource instead passes the enterprise URN and EMPLOYEE_NUMBER as separate arguments.
     */
    public static final String ENTERPRISE_EMPLOYEE_NUMBER = "urn:scim:schemas:extension:enterprise:1.0:employeeNumber";

    public static final String MANAGER_ID = "managerId";
    /**
     * Aliases of DISPLAY_NAME, as is GROUP_DISPLAY_NAME below. Editing DISPLAY_NAME therefore also
     * changes the manager and group display-name keys, and the key RoleResource uses for a role's
     * display name.
     */
    public static final String MANAGER_DISPLAY_NAME = DISPLAY_NAME;

    public static final String GROUP_DISPLAY_NAME = DISPLAY_NAME;
    public static final String MEMBERS = "members";
    public static final String MEMBER = "member";

    public static final String DISPLAY = "display";
    public static final String DIRECTENSS_TYPE = "type";

}
