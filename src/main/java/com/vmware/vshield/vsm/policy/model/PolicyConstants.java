/*
 * String constants shared across the policy code: attribute keys for each action category, the
 * framework's identifier and module name, and the field names used as filters.
 */
package com.vmware.vshield.vsm.policy.model;

public class PolicyConstants {
    /**
     * One key per category, used as the name under which that category's attributes are stored.
     */
    public static final String TRAFFIC_STEERING_CATEGORY_ATTRIBUTES = "attributesByTrafficSteeringCategory";
    public static final String FIREWALL_CATEGORY_ATTRIBUTES = "attributesByFirewallCategory";
    public static final String END_POINT_CATEGORY_ATTRIBUTES = "attributesByEndPointCategory";
    public static final String EVENT_CONTROL_CATEGORY_ATTRIBUTES = "attributesByEventControlCategory";
    
    public static final String POLICY_FRAMEWORK = "POLICY_FRAMEWORK";
    public static final String POLICY_MODULE_NAME = "POLICY FRAMEWORK";
    
    /**
     * Values are field names that filter lookups match against.
     */
    public static final String NAME_FILTER = "name";
    public static final String OBJECTID_FILTER = "objectId";
    public static final String DESC_FILTER = "description";
    public static final String ENFORCEMENT_STATUS_FILTER = "policyEnforcementStatus";
}
