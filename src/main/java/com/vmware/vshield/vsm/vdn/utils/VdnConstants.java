/*
 * Holds the VDN layer's shared string keys, type names, numeric limits and format patterns as
 * static constants, plus nested holders for VLAN id bounds, network type names and LIF flag bits.
 * Only the nested VLAN and LIF classes have logic: a range check on a VLAN id, and single-bit
 * tests on an integer LIF flag word. The class is final and every top-level member is static, so
 * nothing in it needs an instance.
 */
package com.vmware.vshield.vsm.vdn.utils;

public final class VdnConstants {
    /**
     * Local and universal variants of scope and wire types are separate strings, so a comparison
     * against one never matches the other.
     */
    public static final String VDN_SCOPE_TYPE = "vdnscope";
    public static final String UNIVERSAL_VDN_SCOPE_TYPE = "universalvdnscope";
    public static final String MASTER_VSM_TAG = "global";
    public static final String VW_TYPE = "virtualwire";
    public static final String UNIVERSAL_VW_TYPE = "universalwire";
    public static final String VW_BACKING_TYPE = "portgroup";
    // Resource_Constants
    public static final String NULL_IP_v4 = "0.0.0.0";
    public static final String VXLAN_PORT_PROP = "VXLAN_UDP_PORT";
    /**
     * Prefix string for VXLAN port group names.
     */
    public static final String VXLAN_PORTGROUP_PREFIX = "vxw-";
    public static final String VMWARE_FORWARD_CLASS = "etherswitch";
    public static final String VMWARE_CSWITCH_FORWARDING_CLASS = "cswitch";
    public static final String VXLAN_UNICAST_MODE_IPv4 = "0.0.0.1";
    /**
     * Two VXLAN UDP ports: 4789 is the IANA-assigned VXLAN port, and 8472 is the one named here as
     * the legacy default.
     */
    public static final int LEGACY_DEFAULT_VXLAN_UDP_PORT = 8472;
    public static final int IANA_VXLAN_UDP_PORT = 4789;
    /**
     * Name length limits, counted in characters; a port group name may be far shorter than a
     * virtual wire name.
     */
    public static final int MAX_PORTGROUP_NAME_LENGTH = 80;
    public static final int MAX_VIRTUALWIRE_NAME_LENGTH = 255;

    // NVP entity
    public static final String GLOBAL_SEGMENTID_POOL = "SegmentRange";
    public static final String GLOBAL_MULTICAST_POOL = "MulticastRange";
    public static final String VNVP_CONTROLLER = "Controller";
    public static final String JOB_IN_PROGRESS = "JobInProgress";
    public static final String SYNC_JOB_KEY = "SynchronizeController";
    public static final String VDR_NAME_PREFIX = "VDR_";
    public static final String GLOBAL_VDR_NAME_PREFIX = "GLOBAL_VDR_";
    public static final String L2_TAGGING_CONTEXT = "L2TaggingContext";
    public static final String L2_TAGGING_KEY = "L2TaggingRequired";
    /**
     * Context names and key names follow a naming pattern in pairs, such as L2_TAGGING_CONTEXT
     * with L2_TAGGING_KEY and the controller upgrade context with its task key.
     */
    public static final String NVP_CONTROLLER_UPGRADING_CONTEXT = "ControllerUpgrade";
    public static final String NVP_CONTROLLER_UPGRADING_TASK_KEY = "ControllerUpgradeTask";

    // NVP OS upgrade
    public static final String NVP_CONTROLLER_OS_UPGRADING_CONTEXT = "ControllerOSUpgrade";
    public static final String NVP_CONTROLLER_OS_UPGRADING_TASK_KEY = "ControllerOSUpgradeTask";
    public static final String NVP_CONTROLLER_OS_UPGRADE_FAILED = "ControllerOSUpgradeFailed";
    public static final String NVP_CONTROLLER_OS_PREV_VERSION_NUMBER = "PreviousControllerVersionNumber";
    public static final String NVP_CONTROLLER_CLUSTER_TYPE_CONTEXT = "ControllerCluster";
    public static final String NVP_CONTROLLER_CLUSTER_TYPE = "ControllerClusterType";

    public static final String L3_TAGGING_CONTEXT = "L3TaggingContext";
    public static final String L3_TAGGING_KEY = "L3TaggingRequired";
    public static final String TOR_TAGGING_CONTEXT = "TorTaggingContext";
    public static final String TOR_TAGGING_KEY = "TorTaggingRequired";
    /**
     * The two status strings an L2 sync can report.
     */
    public static final String L2_SYNC_STATUS_TAGGED = "TAGGED";
    public static final String L2_SYNC_STATUS_UNTAGGED = "UNTAGGED";
    /**
     * Setting names for batch size and thread count, with a default of 50 entities per batch
     * below.
     */
    public static final String BATCH_SIZE = "BatchSize";
    public static final String MAX_NUM_THREADS = "MaxNumThreads";
    public static final String L3_FORCE_MODE = "L3ForceMode";
    public static final int DEFAULT_SYNC_BATCH_SIZE = 50;
    public static final String CONTROLLER_VM_NAME_PREFIX = "NSX_";

    public static final String CONTROLLER_SYNC_JOB_CONTEXT = "ControllerSyncJob";
    public static final String LAST_CONTROLLER_SYNC_JOB_ID_KEY = "LastControllerSyncJobId";

    /**
     * Boxed Integer, unlike the int limits elsewhere in this class.
     */
    public static final Integer MAX_SYSLOG_EXPORTERS = 10;
    public static final Integer MAX_HOSTNAME_LENGTH = 255;
    public static final String CONTROLLER_SYSLOG_EXPORTER_NAME = "nsx-controller-syslog";
    /**
     * Equals CONTROLLER_SYSLOG_EXPORTER_NAME plus a trailing hyphen, so appending a suffix such as
     * "2" gives "nsx-controller-syslog-2".
     */
    public static final String CONTROLLER_SYSLOG_EXPORTER_PREFIX = "nsx-controller-syslog-";
    public static final String HOST_SYSTEM_STATE_CONNECTED = "connected";
    public static final String HOST_SYSTEM_STATE_POWEREDON = "poweredOn";

    public static final String ADVANCED_PORT_UPDATE_TASK_PHASE = "ADVANCED_PORT_UPDATE_TASK_PHASE";
    public static final String PORT_UPDATE_TASK_PHASE_STATUS = "PORT_UPDATE_TASK_PHASE_STATUS";
    public static final String ADVANCED_PORT_UPDATE_JOB_ID = "ADVANCED_PORT_UPDATE_JOB_ID";
    public static final String PREVIOUS_VXLAN_UDP_PORT = "PREVIOUS_VXLAN_UDP_PORT";

    /**
     * Declared as short with value 0, and named as the marker for an invalid UDP port.
     */
    public static final short INVALID_UDP_PORT = 0;

    /**
     * Minimum versions held as dotted strings rather than numbers.
     */
    public static final String MIN_VERSION_TO_SUPPORT_ADVANCED_PORT_UPDATING = "6.2.0";
    public static final String MIN_VERSION_TO_SUPPORT_CDO_MODE = "6.3.0";

    public static final String CDO_LS_TYPE = "cdologicalswitch";
    public static final String CDO_UNIVERSAL_LS_TYPE = "universalcdologicalswitch";
    public static final String CDO_LS_TENANT = "cdo logical switch tenant";
    /**
     * Format patterns with one %s placeholder each; formatting the name pattern with "scope-1"
     * gives "scope-1-cdo-logical-switch".
     */
    public static final String CDO_LS_NAME_FORMAT = "%s-cdo-logical-switch";
    public static final String CDO_LS_DESC_FORMAT = "The backing logical switch to support the cdo mode on %s.";
    public static final String LOCALE_ID_FOR_LOCAL_VDR_CONTROLLER = "00000000-0000-0000-0000-000000000000";
    public static final String GLOBAL_CDO_CONFIGURATION = "GlobalCdoConfiguration";
    /**
     * Key names for the global CDO settings.
     */
    public static final String GLOBAL_CDO_MODE_STATUS_KEY = "VdnCdoModeOperationStatus";
    public static final String GLOBAL_CDO_MODE_STATE_KEY = "VdnCdoModeState";
    public static final String GLOBAL_CDO_MODE_VNI = "VdnCdoModeVni";
    public static final String GLOBAL_CDO_LOGICAL_SWITCH_UUID = "CdoLogicalSwitchUUID";
    public static final String GLOBAL_CDO_ERROR_MESSAGE = "VdnCdoErrorMessage";
    public static final String GLOBAL_CDO_UPGRADED_VERSION = "VdnCdoUpgradedVersion";
    public static final String GLOBAL_CDO_GLOBAL_VNI_TAG = "VdnCdoVniTag";
    public static final String GLOBAL_CDO_DETECTTIME_KEY = "VdnCdoDetectTime";
    public static final String GLOBAL_CDO_TIMEOUT_KEY = "VdnCdoTimeout";

    // Logging modules
    public static final String VNVP_CONTROLLER_MODULE = "VnvpController Module";
    /**
     * Module names used to label log output.
     */
    public static final String VDN_MODULE = "VDN Module";
    public static final String VDN_CDO_MODULE = "VDN CDO Module";

    // Virtual wire API parameter constraints
    public static final int VIRTUAL_WIRE_START_INDEX_MIN_VALUE = 0;
    public static final int VIRTUAL_WIRE_PAGESIZE_MIN_VALUE = 1;
    public static final int VIRTUAL_WIRE_PAGESIZE_MAX_VALUE = 1024;

    /**
     * Network Vlan Id related Constants
     */
    public static class NetworkVlanId {
        // Value used to signify no VLAN id.
        public static final int NONE = 0;

        // Minimum VLAN id used for actual network.
        public static final int MIN = 1;

        // Maximum VLAN id.
        public static final int MAX = 4094;

        // Value used for signify Trunk VLAN
        public static final int TRUNK = 4095;

        /**
         * @param vid
         *            vlan id
         * @return vlan id valid or not.
         */
        public static boolean isValid(int vid) {
            // VLAN id 0 is accepted as valid.
            if ((vid < NONE) || (vid > MAX)) {
                // Rejects negatives and anything above 4094, so TRUNK (4095) fails this check
                // while NONE (0) passes; for example, 4095 returns false and 100 returns true.
                return false;
            }
            return true;
        }
    }

    /**
     * Network type related Constants
     */
    public static class NetworkType {
        public static final String NETWORK_ISOLATION = "Isolation";
        public static final String VDN = "Vdn";
    }

    /**
     *
     * Flags used in LIF Constants
     */
    public static class LifFlag {
        /**
         * Each flag is one bit (1, 16, 128, 512, 8192, 16384, 32768), so several can be combined
         * in one int with bitwise OR and tested independently.
         */
        public static final int UPLINK_LIF = 1;
        public static final int BRIDGE_MODE = 16;
        public static final int INTERNAL_LIF = 128;
        public static final int ENABLE_CONTROL_PLANE_MODE = 512;
        public static final int MULTICAST_CONTROL_LIF = 8192;
        public static final int DHCP_ENABLED = 16384;
        public static final int MULTICAST_ENABLED = 32768;

        /**
         * Check whether the LIF is a bridge lif or not.
         *
         * @param lifType
         *            - flag from LIF
         * @return True if it is bridge LIF false otherwise.
         */
        public static boolean isBridgeLif(int lifType) {
            // Masks away every bit but BRIDGE_MODE; for example, a word of 144 (BRIDGE_MODE |
            // INTERNAL_LIF) gives 144 & 16 = 16, so it counts as both a bridge LIF and an internal
            // LIF.
            if ((lifType & BRIDGE_MODE) == BRIDGE_MODE) {
                return true;
            }
            return false;
        }

        /**
         * Check whether the LIF is a internal lif or not.
         *
         * @param lifType
         *            - flag from LIF
         * @return True if it is internal LIF false otherwise.
         */
        public static boolean isInternalLif(int lifType) {
            // Same single-bit test for bit 128; all other bits are ignored.
            return ((lifType & INTERNAL_LIF) == INTERNAL_LIF);
        }

        /**
         * Check whether the LIF is a uplink lif or not.
         *
         * @param lifType
         *            - flag from LIF
         * @return True if it is uplink LIF false otherwise.
         */
        public static boolean isUplinkLif(int lifType) {
            // UPLINK_LIF is the lowest bit, so any odd flag word counts as an uplink whatever else
            // is set.
            if ((lifType & UPLINK_LIF) == UPLINK_LIF) {
                return true;
            }
            return false;
        }

        /**
         * Check whether the LIF has the multicast control flag set.
         *
         * @param lifType
         *            - flag from LIF
         * @return True if the multicast control flag is set, false otherwise.
         */
        public static boolean isMulticastControlLif(int lifType) {
            // Tests bit 8192 alone; a word of 8192 | 1 is both a multicast control LIF and an
            // uplink.
            if ((lifType & MULTICAST_CONTROL_LIF) == MULTICAST_CONTROL_LIF) {
                return true;
            }
            return false;
        }
    }

    public static final String MULTICAST_CONTROL_VNI_TAG = "MulticastControlVniTag";
    public static final String MULTICAST_SEGMENT = "Multicast Segment";

    /**
     * Association type names for a virtual machine, a hardware gateway and an edge.
     */
    public static final String VIRTUAL_MACHINE_ASSOCIATION = "VIRTUAL_MACHINE";
    public static final String HARDWARE_GATEWAY_ASSOCIATION = "HARDWARE_GATEWAY";
    public static final String EDGE_ASSOCIATION = "EDGE";

    public static final String EdgeVM_TYPE_STRING = "Edge";
}
