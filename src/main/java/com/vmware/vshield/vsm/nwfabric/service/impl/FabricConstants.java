/*
 * Groups fixed string values for the network fabric code: names, property keys, feature ids,
 * key-value store keys, audit labels and module names. All members are public static final, so
 * callers read them without creating an instance.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

/**
 * Final, so it cannot be subclassed, though it has no private constructor and can still be
 * instantiated.
 */
public final class FabricConstants {
    public static final String AGENCY_NAME = "vShield-VXLAN-service" ;
    public static final String TRANSPORT_PROTOCOL = "https" ;
    public static final String XVS_PROPERTIES = "xvs.properties";
    /**
     * Each constant ending in _PROP holds a property key name, not the property's value; the
     * LEGACY_ keys sit beside their current counterparts.
     */
    public static final String VDN_VIB_PATH_PROP = "VDN_VIB_PATH";
    public static final String VDN_SERVICE_VM_PROP = "VDN_OVF_PATH";
    public static final String VDN_PRODUCT_LINE_PROP = "VDN_HOST_PRODUCT_LINE";
    public static final String VDN_HOST_VERSION_PROP = "VDN_HOST_VERSION";
    public static final String LEGACY_VDN_VIB_PATH_FS_PROP = "LEGACY_VDN_VIB_PATH_FS";
    public static final String LEGACY_VDN_VIB_PATH_WEB_ROOT_PROP = "LEGACY_VDN_VIB_PATH_WEB_ROOT";
    public static final String LEGACY_VDN_VIB_PATH_PROP = "LEGACY_VDN_VIB_PATH";
    public static final String LEGACY_VDN_HOST_VERSION_PROP = "LEGACY_VDN_HOST_VERSION";
    public static final String VDN_VIB_VERSION_PROP = "VDN_VIB_VERSION";
    /**
     * HOST_PREP_FEATURE_ID is the id that FabricDeployerFeaturePlugin logs, marks as installed and
     * clears from status.
     */
    public static final String HOST_PREP_FEATURE_ID = "com.vmware.vshield.vsm.nwfabric.hostPrep";
    public static final String MESSAGEBUS_FEATURE_ID = "com.vmware.vshield.vsm.messagingInfra";
    public static final String FIREWALL_FEATURE_ID = "com.vmware.vshield.firewall";
    public static final String VDR_MONITOR_FEATURE_ID = "com.vmware.vshield.vsm.vdr_mon";
    public static final String VDR_MONITOR_FEATURE_NAME = "vdr_mon";
    public static final String VXLAN_FEATURE_ID = "com.vmware.vshield.vsm.vxlan";
    /**
     * A context name and a key within that context, used together for a key-value store lookup.
     */
    public static final String KEYVALSTORE_CONTEXT = "com.vmware.vshield.vsm.nwfabric";
    public static final String KEYVALSTORE_VIB_VERSION_KEY = "currentVibVersion";
    public static final String FEATURE_VERSION = "5.5";
    /**
     * This key starts with the full HOST_PREP_FEATURE_ID value followed by a suffix.
     */
    public static final String FABRIC_DEPLOYER_SKIP_ALARMS = "com.vmware.vshield.vsm.nwfabric.hostPrep.skip.alarms";
    public static final String NWFABRIC_MODULE_NAME = "NSX Network Fabric";
    /**
     * Labels for the kind of change recorded in an audit entry.
     */
    public static final String AUDIT_CREATE = "CREATE";
    public static final String AUDIT_MODIFY = "MODIFY";
    public static final String AUDIT_DELETE = "DELETE";
    public static final String NW_FABRIC_SERVICE_NAME = "VMware Network Fabric";
    public static final String SDDC_VDN_PRODUCT_LINE ="embeddedEsx.sddc";
    public static final String FABRIC_MODULE = "Network Fabric Module";
}
