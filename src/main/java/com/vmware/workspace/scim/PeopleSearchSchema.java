package com.vmware.workspace.scim;

import com.unboundid.scim.schema.AttributeDescriptor;
import com.unboundid.scim.schema.CoreSchema;
import com.unboundid.scim.schema.ResourceDescriptor;
import com.unboundid.scim.sdk.InvalidResourceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Implements the People Search Specific properties of UserResource as mentioned below.
 *   - UserSummmary and its hierarchy.
 */
public class PeopleSearchSchema extends CoreSchema {
    /** The Schema uri for user summary hierarchy. */
    public static final String SCHEMA_URI_USER_SUMMARY_HIERARCHY_EXTENSION =
            "urn:scim:schemas:extension:workspace:usersummaryhierarchy:1.0";

    /** The Schema uri for people search. */
    public static final String SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS = "urn:scim:schemas:workspace:peoplesearchuserdetails:1.0";

    /** The Schema uri for people search enable flag. */
    public static final String SCHEMA_URI_PEOPLE_ENABLE_EXTENSION = "urn:scim:schemas:workspace:peoplesearchenable:1.0";

    /** The People search user summary. Has addition attributes to be fethced for People search. */
    public static final String PEOPLE_SEARCH_USER_SUMMARY = "userSummary";

    /** The Direct reports. */
    public static final String DIRECT_REPORTS = "directReports";

    /** The Management hierarchy attribute name. */
    public static final String MANAGEMENT_HIERARCHY = "managementHierarchy";

    /**
     * Name of the resource descriptor built by getPeopleSearchUserDetailsDescriptor.
     */
    public static final String PEOPLE_SEARCH_USER_DETAILS = "peopleSearchUser";

    /** The people search enable schema name. */
    public static final String PEOPLE_SEARCH_ENABLE = "peopleSearchEnable";

    /** The constant for Physical Delivery Office Name. */
    public static final String PEOPLE_SEARCH_PHYSICAL_DELIVERY_OFFICENAME_ATTR = "physicalDeliveryOfficeName";

    /** The constant for Address. */
    public static final String PEOPLE_SEARCH_ADDRESS_ATTR = "address";

    /** The constant for mobile. */
    public static final String PEOPLE_SEARCH_MOBILE_ATTR = "mobile";

    /** The constant for telephoneNumber. */
    public static final String PEOPLE_SEARCH_TELEPHONE_NUMBER_ATTR = "telephoneNumber";

    /** The constant for managerDN. */
    public static final String MANAGER_DN_ATTR = "managerDN";

    /** The constant for imageURL. */
    public static final String IMAGE_URL_ATTR = "imageURL";

    /** The constant for emails. */
    public static final String EMAILS_ATTR = "emails";

    /** The constant for slack id. */
    public static final String SLACK_ID_ATTR = "slack";

    /** The constant for skypeForBusiness. */
    public static final String SKYPE_FOR_BUSINESS_ATTR = "skypeForBusiness";

    /** The constant for linkedInProfileUrl. */
    public static final String LINKEDIN_PROFILE_URL_ATTR = "linkedInProfileUrl";

    /** The constant for socialCast. */
    public static final String SOCIALCAST_ATTR = "socialCast";

    /** The constant for businessUnit. */
    public static final String BUSINESS_UNIT_ATTR = "businessUnit";

    /** The constant for user skills. */
    public static final String USER_SKILLS_ATTR = "skills";

    /** The constant for alternate phone number. */
    public static final String ALTERNATE_PHONE_NUMBER_ATTR = "alternatePhoneNumber";

    /** The constant for Cost Center. */
    public static final String COST_CENTER = "costCenter";

    /** The user constant. */
    public static final String USER = "user";

    /**
     * Attribute descriptor for User's title. Eg: Vice Resident of Business Development.
     */
    public static final AttributeDescriptor TITLE_DESCRIPTOR =
            AttributeDescriptor.createAttribute("title", AttributeDescriptor.DataType.STRING,
                    "The User's title, such as \\\"Vice President\\\"", "urn:scim:schemas:core:1.0", false, true, false);
    /**
     * Attribute descriptor for User's DN.
     */
    public static final AttributeDescriptor DISTINGUISHED_NAME_DESCRIPTOR =
            AttributeDescriptor.createAttribute("distinguishedName", AttributeDescriptor.DataType.STRING,
                    "Identifies the directory distinguished name of the resource if available",
                    "urn:scim:schemas:extension:workspace:1.0", false, true, false);

    /**
     * ImageURL is post pro-processed attributes - set by service (for fetch only).
     */
    public static final AttributeDescriptor PS_PHOTO_DESCRIPTOR =
            AttributeDescriptor.createAttribute(IMAGE_URL_ATTR, AttributeDescriptor.DataType.STRING,
                    "Image url for the user.", SCHEMA_URI_USER_SUMMARY_HIERARCHY_EXTENSION, true, false, false);

    /** Fetch ID attribute corresponding to Resource ID from the core schema. */
    public static final AttributeDescriptor USER_ID_DESCRIPTOR =
            USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", "id");

    /**
     * Like the other findAttribute lookups, this relies on USER_DESCRIPTOR from CoreSchema, which
     * is initialized before this class's statics because a superclass is always initialized first.
     */
    public static final AttributeDescriptor PS_DISPLAY_NAME_DESCRIPTOR =
            USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", "displayName");

    /** Additional mandatory attributes that needs to be fetched. */
    public static final AttributeDescriptor NAME_DESCRIPTOR =
            USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", "name");

    /** Additional mandatory attributes that needs to be fetched. */
    public static final AttributeDescriptor PS_EMAIL_DESCRIPTOR =
            USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", "emails");

    /**
     * A compile-time constant, so it is already available when the address sub-attribute
     * descriptors below are initialized.
     */
    private static final String ADDRESSES = "addresses";

    /**
     * Gets user summary descriptor. This descriptor lists minimal user information for "userSummary" such as
     * - For User
     * a. UserId
     * b. DisplayName
     * c. ImageURL
     * d. Name
     * e. Title
     * f. multi-valued Email
     *
     * @return the user summary descriptor
     */
    public static ResourceDescriptor getUserSummaryDescriptor() throws InvalidResourceException {
        // ResourceDescriptor for user's Summary.
        return ResourceDescriptor.create(PEOPLE_SEARCH_USER_SUMMARY, "Schema for people search.",
                SCHEMA_URI_USER_SUMMARY_HIERARCHY_EXTENSION, "Users", userSummaryWithAdditionalAttributes().toArray(
                        new AttributeDescriptor[userSummaryWithAdditionalAttributes().size()]));
    }

    /**
     * Gets user management hierarchy descriptor.  This extended descriptor fetches manager sub-attributes
     * listing minimal user's information such as:
     *  - UserId
     *  - displayName
     *  - name
     *  - title
     *  - photo
     *
     * @return the user management hierarchy descriptor
     */
    public final static AttributeDescriptor getUserManagementHierarchyDescriptor()
            throws InvalidResourceException {
        // Builds a multi-valued "managementHierarchy" whose "manager" children carry the user
        // summary sub-attributes, with no email.
        return (getHierarchyDirectReportsAttributeDescriptor(
                MANAGEMENT_HIERARCHY, "manager", "Manager in user's management hierarchy."));
    }

    /**
     * Gets user's direct reports descriptor.  This extended descriptor fetches sub-attributes of directReports
     * listing minimal user's information such as:
     *  - UserId
     *  - displayName
     *  - name
     *  - title
     *  - photo
     *
     * @return the user's direct reports descriptor
     */
    public final static AttributeDescriptor getUserDirectReports()
            throws InvalidResourceException {
        // Same shape as the management hierarchy, under "directReports" with "directReport"
        // children.
        return (getHierarchyDirectReportsAttributeDescriptor(
                DIRECT_REPORTS, "directReport", "Direct reports of this user."));
    }

    /**
     * Gets user details with managementhierarchy an direct reports descriptor
     *
     * @return the user summary with management hierarchy and direct reports descriptor
     */
    public static ResourceDescriptor getUserSummaryWithManagementHierarchyAndDirectReports() throws InvalidResourceException {
        // userSummaryWithAdditionalAttributes returns a new list on each call, so adding the two
        // hierarchy descriptors here leaves other descriptors unchanged. With n name
        // sub-attributes the result has n + 7 entries: n + 4 summary fields, email, and the two
        // hierarchy attributes.
        List<AttributeDescriptor> hierDirectReportsList = userSummaryWithAdditionalAttributes();
        hierDirectReportsList.add(getUserManagementHierarchyDescriptor());
        hierDirectReportsList.add(getUserDirectReports());
        return ResourceDescriptor.create("userDirectReportAndManagementHierarchy",
                "Schema for user's direct reports and management hierarchy.",
                SCHEMA_URI_USER_SUMMARY_HIERARCHY_EXTENSION, "Users", hierDirectReportsList
                .toArray(new AttributeDescriptor[hierDirectReportsList.size()]));
    }

    /**
     * Declaration order matters. These static fields must be initialized before
     * PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS, which is declared later and reads them. Moving them
     * below it would put nulls into that list.
     */
    private static AttributeDescriptor COUNTRY_DESCRIPTOR =
            getCoreSchemaSubAttributeDescriptor(ADDRESSES, "country");

    private static AttributeDescriptor REGION_DESCRIPTOR =
            getCoreSchemaSubAttributeDescriptor(ADDRESSES, "region");

    private static AttributeDescriptor LOCALITY_DESCRIPTOR =
            getCoreSchemaSubAttributeDescriptor(ADDRESSES, "locality");

    private static AttributeDescriptor POSTAL_CODE_DESCRIPTOR =
            getCoreSchemaSubAttributeDescriptor(ADDRESSES, "postalCode");

    /**
     * Taken from the enterprise extension of the core user schema rather than created under the
     * people search URN.
     */
    private static AttributeDescriptor COST_CENTER_DESCRIPTOR =
            USER_DESCRIPTOR.findAttribute("urn:scim:schemas:extension:enterprise:1.0", PeopleSearchSchema.COST_CENTER);

    /** The constant PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS. Attributes to be loaded when People Search flag
     * is enabled for a tenant. Apart from default attributes these are only additional attributes added as
     * new changes to peopleSearchEnable schema is only effective along with People Search flag enable.<br>
     * Attribute Details:<br>
     * physicalDeliveryOfficeName.<br>
     * address<br>
     * Mobile<br>
     * Telephone number.<br>
     * Manager distinguishedName<br>
     * Slack picture and other social information.<br>
     * Title<br>
     *
     * */
    public static final Collection<AttributeDescriptor> PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS =
            Arrays.asList(
                    AttributeDescriptor.createAttribute(PEOPLE_SEARCH_PHYSICAL_DELIVERY_OFFICENAME_ATTR, AttributeDescriptor.DataType.STRING,
                            "Name of the office for physical delivery.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(PEOPLE_SEARCH_ADDRESS_ATTR, AttributeDescriptor.DataType.STRING,
                            "Address of the user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(PEOPLE_SEARCH_MOBILE_ATTR, AttributeDescriptor.DataType.STRING,
                            "Mobile number of the user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(PEOPLE_SEARCH_TELEPHONE_NUMBER_ATTR, AttributeDescriptor.DataType.STRING,
                            "Telephone number of the user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(MANAGER_DN_ATTR, AttributeDescriptor.DataType.STRING,
                            "DistinguishedName of the manager of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, true, false),
                    AttributeDescriptor.createAttribute(SLACK_ID_ATTR, AttributeDescriptor.DataType.STRING,
                            "Slack id of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(SKYPE_FOR_BUSINESS_ATTR, AttributeDescriptor.DataType.STRING,
                            "Skype for business id of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(LINKEDIN_PROFILE_URL_ATTR, AttributeDescriptor.DataType.STRING,
                            "LinkedIn profile Url of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(SOCIALCAST_ATTR, AttributeDescriptor.DataType.STRING,
                            "Socialcast information of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(BUSINESS_UNIT_ATTR, AttributeDescriptor.DataType.STRING,
                            "Business Unit of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    USER_DESCRIPTOR.findAttribute("urn:scim:schemas:extension:enterprise:1.0", "employeeNumber"),
                    COST_CENTER_DESCRIPTOR,
                    AttributeDescriptor.createAttribute(USER_SKILLS_ATTR, AttributeDescriptor.DataType.STRING,
                            "Skills of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    AttributeDescriptor.createAttribute(ALTERNATE_PHONE_NUMBER_ATTR, AttributeDescriptor.DataType.STRING,
                            "Alternate phone number of user.", SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS, true, false, false),
                    PS_PHOTO_DESCRIPTOR,
                    DISTINGUISHED_NAME_DESCRIPTOR,
                    TITLE_DESCRIPTOR,
                    COUNTRY_DESCRIPTOR,
                    REGION_DESCRIPTOR,
                    LOCALITY_DESCRIPTOR,
                    POSTAL_CODE_DESCRIPTOR
            );

    /**
     * Schema for the attributes displayed when the people search flag is enabled,
     * excluding default attributes.
     */
    public static final ResourceDescriptor PEOPLE_SEARCH_ENABLE_SCHEMA =
            ResourceDescriptor.create(
                    PEOPLE_SEARCH_ENABLE,
                    "Attributes to be displayed when people search flag is enabled excluding default attributes",
                    SCHEMA_URI_PEOPLE_ENABLE_EXTENSION,
                    "Users",
                    PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS.toArray(
                            new AttributeDescriptor[PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS.size()])
            );

    /**
     * Gets the people search user details descriptor.
     * <br>Includes name, emails and the people search flag enable specific attributes.
     *
     * @return the people search user details descriptor
     */
    public static final ResourceDescriptor getPeopleSearchUserDetailsDescriptor() {
        // A new list is built on every call, so the shared PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS
        // list is only read, never modified.
        Collection<AttributeDescriptor> attributes = new ArrayList<AttributeDescriptor>();
        // Name and emails come first, followed by all flag-enable descriptors in their declared
        // order.
        attributes.addAll(Arrays.asList(NAME_DESCRIPTOR,
                USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", "emails")));
        attributes.addAll(PEOPLE_SEARCH_FLAG_ENABLE_DESCRIPTORS);
        return ResourceDescriptor.create(
                PEOPLE_SEARCH_USER_DETAILS,
                "List of user attributes to be returned for user details by people search app",
                SCHEMA_URI_PEOPLE_SEARCH_USER_DETAILS,
                "Users",
                attributes.toArray(new AttributeDescriptor[attributes.size()])
        );
    }

    /**
     * Hierarchy entries use the plain user summary, so nested managers and reports carry no email.
     */
    private static AttributeDescriptor getHierarchyDirectReportsAttributeDescriptor(
            String name, String multiValuedChildName, String description) throws InvalidResourceException {
        List<AttributeDescriptor> hierarchySubAttributesList =
                userSummaryAttributes();
        return AttributeDescriptor.createMultiValuedAttribute(name, multiValuedChildName, description,
                SCHEMA_URI_USER_SUMMARY_HIERARCHY_EXTENSION, false, false, false,
                hierarchySubAttributesList.toArray(new AttributeDescriptor[hierarchySubAttributesList.size()]));
    }

    /**
     * Order is fixed: the name sub-attributes are flattened in place of the "name" attribute
     * itself, then displayName, title, imageURL and ID_DESCRIPTOR. With n name sub-attributes the
     * list has n + 4 entries.
     */
    private static List<AttributeDescriptor> userSummaryAttributes()
            throws InvalidResourceException {
        Collection<AttributeDescriptor> nameSubAttributes = NAME_DESCRIPTOR.getSubAttributes();
        List<AttributeDescriptor> attributesList = new ArrayList<AttributeDescriptor>();
        // Copies the sub-attributes into a new ArrayList, so callers can append to the result
        // without touching NAME_DESCRIPTOR's collection.
        attributesList.addAll(nameSubAttributes);
        attributesList.add(PS_DISPLAY_NAME_DESCRIPTOR);
        attributesList.add(TITLE_DESCRIPTOR);
        attributesList.add(PS_PHOTO_DESCRIPTOR);
        attributesList.add(ID_DESCRIPTOR);
        return attributesList;
    }

    /**
     * Extends the summary with the multi-valued core "emails" attribute. Callers may add more
     * entries because the list is new on each call.
     */
    private static List<AttributeDescriptor> userSummaryWithAdditionalAttributes()
            throws InvalidResourceException {
        List<AttributeDescriptor> attributesList = userSummaryAttributes();
        attributesList.add(PS_EMAIL_DESCRIPTOR);
        return attributesList;
    }

    /**
     * Get attribute description of sub-attribute.
     * @param attributeName - Attribute name
     * @param subAttributeName - Sub-attribute name
     * @return Descriptor of sub attribute name, or null if the sub-attribute is not found
     */
    private static AttributeDescriptor getCoreSchemaSubAttributeDescriptor(String attributeName, String subAttributeName) {
        // Sub-attributes are looked up under the core user schema only.
        AttributeDescriptor attribute = USER_DESCRIPTOR.findAttribute("urn:scim:schemas:core:1.0", attributeName);

        // Any InvalidResourceException from the sub-attribute lookup becomes a null return instead
        // of an exception.
        try {
            return attribute.getSubAttribute(subAttributeName);
        } catch (InvalidResourceException e) {
            return null;
        }
    }
}
