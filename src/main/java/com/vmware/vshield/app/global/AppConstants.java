package com.vmware.vshield.app.global;

/**
 * Global static contants used across the Firewall codebase can be added here.
 * Constants used by one module should be added in the respective module
 */
public interface AppConstants {
    
    //--------------------------------------------------------
    //Constants for communication with vc ext. manager (vseTunnel):
    //Defines the name of vc extension, the core Firewall interacts with.
    //--------------------------------------------------------
    String LICENSE_ENTITY = "vshield-app";
    
    //--------------------------------------------------------
    //Misc. Constants
    //--------------------------------------------------------
    String GLOBAL_ROOT = "globalroot-0";
    /**
     * GLOBAL_SECTION holds the same value.
     */
    String UNIVERSAL_ROOT = "universalroot-0";

    //--------------------------------------------------------
    // Universal Section num of rules supported
    //--------------------------------------------------------
    int UNIVERSAL_SECTION_MAX_COUNT = 500;
    int UNIVERSAL_SECTION_DTO_INDEX = 0;

    //--------------------------------------------------------
    // Authorization Constants
    //--------------------------------------------------------
    String AUTH_FIREWALL = "app.firewall";
    String AUTH_CONFIG = "app.config";
    String AUTH_FLOW = "app.flow";
    String AUTH_FORCESYNC = "app.forcesync";
    String AUTH_SYSLOG = "app.syslog";
    String AUTH_TECHSUPPORT = "app.techsupport";
    String AUTH_ARM = "app.application_rule_manager";

    String macAnnotation = "mac-";
    String ipAnnotation = "ip-";
    String sidAnnotation = "sid-";


    long DELETE_ALL_ENTRIES = 1L;
    long REPLACE_ALL_ENTRIES = 2L;


    // Default section names for firewall sections
    String DEFAULT_SECTION_LAYER3 = "Default Section Layer3";
    String DEFAULT_SECTION_LAYER2 = "Default Section Layer2";
    String DEFAULT_SECTION_L3REDIRECT = "Default Section";

    String PRECEDENCE_DEFAULT = "default";

    /*****************************************************************************************
     * SECTION POSITION FOR THE PREDEFINED DEFAULT SECTIONS.
     *****************************************************************************************/
    long DEFAULT_SECTION_POSITION = 1l;

    //--------------------------------------------------------
    // VSA Internal group key and value contants
    //--------------------------------------------------------

    String VSA_INTERNAL_GROUP_KEY = "vsa-internal";
    String VSA_INTERNAL_GROUP_VALUE = "true";

    String HIDDEN_GROUP_KEY = "isHidden";
    String HIDDEN_GROUP_VALUE = "true";

    String EVENT_REPORTERNAME = "vShield Manager";
    int EVENT_REPORTER_TYPE = 2;
    int VM_PROTECTION_REMOVED = 61005;


    String PORT_PROTOCOL_PROPERTY = "ports";

    // Property change constants from vc
    String IP_CHANGE_PROP = "iplist";
    String MAC_CHANGE_PROP = "maclist";
    String VM_CHANGE_PROP = "vmlist";
    String NAME_CHANGE_PROP = "nameChange";
    String CLUSTER_CHANGE_PROP = "ClustersChange";
    String PARENT_CHANGE_PROP = "parent";
    String TEMPORAL_CHANGE_PROP = "istemporalchange";
    String SID_CHANGE_PROP = "sidlist";

    String FIREWALL = "vShield Firewall";
    String SPOOFGUARD = "SpoofGuard";
    // Well-known protocols
    String APPLICATION_ARP = "ARP";
    String IPv6_NEIGHBHOR_SOLICITATION = "IPv6-ICMP Neighbor Solicitation";
    String IPv6_NEIGHBHOR_ADVERTISMENT = "IPv6-ICMP Neighbor Advertisement";
    String DHCP_CLIENT = "DHCP-Client";
    String DHCP_SERVER = "DHCP-Server";

    int MAX_SAVED_CONFIG = 100;

    /**
     * 100 * 0.9 = 90.0. Both limits are doubles, so they must be compared with int counts
     * carefully.
     */
    double MAX_AUTO_SAVED_CONFIG = MAX_SAVED_CONFIG * 0.9;
    double MAX_PRESERVED_CONFIG = MAX_SAVED_CONFIG * 0.9;

    String FIREWALL_CONFIG_OUTOFSYNC_TIMESTAMP = "blueprint_firewall_config_outofsync_timestamp";
    /**
     * Same value as UNIVERSAL_ROOT.
     */
    String GLOBAL_SECTION = "universalroot-0";
    String OBJECT_TYPE_SECTION = "FirewallSection";


    /**
     * Local ids run from 1001 to 2147483647, the largest int. Universal ids start one above that,
     * at 2147483648, and end at 4294967295, the largest unsigned 32-bit value. The ranges never
     * overlap. These are boxed Longs and too large for the Long cache, so compare them with equals
     * or after unboxing, never with ==.
     */
    Long RULE_START_VALUE_LOCAL = 1001l;
    Long RULE_MAX_VALUE_LOCAL = 2147483647l;
    Long RULE_START_VALUE_UNIVERSAL = 2147483648l;
    Long RULE_MAX_VALUE_UNIVERSAL = 4294967295l;
    
    String CONTEXT = "DFWRuleId";
    /**
     * Names as they stand for the local and universal ranges. Keep them distinct so the two ranges
     * stay separate.
     */
    String RULEID_WRAPAROUND_LOCAL = "ruleIdWrapAroundedLocal";
    String RULEID_WRAPAROUND_UNIVERSAL = "ruleIdWrapAroundedUniversal";
    
    /**
     * 4739 is the standard IPFIX collector port.
     */
    int DEFAULT_IPFIX_COLLECTOR_PORT = 4739;

    // Directory Group String Constants
    String DIRECTORY_GROUP = "DirectoryGroup";
    String NAME = "name";

    //Managed by flag identifier sent in audit entry
    String MANAGED_BY_SERVICE_COMPOSER_IDENTIFIER = "NSX Service Composer";

    String RESET_FIREWALL_RULE_STATS_OPERATION = "audit.log.operation.rulestats.reset";

    //Delimiter used when guids are entered as string from UI
    public static final String APP_GUID_DELIMITER = ":";
    /**
     * Like every field in an interface, these are implicitly public static final, so the explicit
     * modifiers change nothing.
     */
    public static final int MAX_GUID_LIMIT = 4;
}
