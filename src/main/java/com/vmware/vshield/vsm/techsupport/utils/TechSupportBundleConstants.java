/*
 * Shared string and number constants for the tech support bundle feature: user-facing messages,
 * node and log type names, filesystem paths, the local management endpoint URL and map keys. Most
 * are plain literals; PORT and NSX_BASE_URL are computed once when the class is first loaded.
 * Messages containing {} get their placeholder filled by logger arguments in
 * TechSupportBundleDataBean, while others use the {0} style. Several values are matched against
 * request input or used as paths that are deleted, so changing them changes runtime behaviour, not
 * just wording.
 */
package com.vmware.vshield.vsm.techsupport.utils;

/**
 * Constants for tech support bundle feature.
 *
 */

public class TechSupportBundleConstants {

    /* common constants */
    public static final String UNKNOWN_BUNDLE_GENERATION_ERROR = "Failed to collect tech support logs";
    /**
     * These three pieces are joined into NSX_BASE_URL below; the host is the loopback address, so
     * the URL always points at the same machine.
     */
    public static final String HTTPS_PROTOCOL = "https";
    public static final String LOOPBACK_IP = "127.0.0.1";
    /**
     * Read from the system property vsm.appmgmt.port, with the literal here as fallback; because
     * this is a static final evaluated at class load, changing the property later has no effect on
     * PORT or NSX_BASE_URL.
     */
    public static final String PORT = System.getProperty("vsm.appmgmt.port", "7440");
    public static final String NSX_BASE_URL = HTTPS_PROTOCOL + "://" + LOOPBACK_IP + ":" + PORT
            + "/api/1.0/appliance-management/techsupportlogs";
    public static final String COMPONENT_ID_NSX = "NSX";
    /**
     * A bare directory path with no trailing slash, unlike BUNDLE_PATH, so callers joining a file
     * name to it must add the separator themselves.
     */
    public static final String FILE_PATH = "/tmp";
    public static final String TYPE_OF_LOG_MANAGER = "Manager";
    public static final int HTTP_CODE_201 = 201;
    public static final String TECH_SUPPORT_BUNDLE_GENERATION_IN_PROGRESS = "Tech Support Bundle generation is already in progress, please try after some time.";
    public static final String TECH_SUPPORT_BUNDLE_CANCELLATION_IN_PROGRESS = "Tech Support Bundle cancellation is already in progress, please try after some time.";
    public static final String TECH_SUPPORT_BUNDLE_DISK_SPACE_LIMIT_REACHED = "Disk Space limit reached";
    public static final String TECH_SUPPORT_BUNDLE_STATUS_NOT_FOUND = "No status available.";
    public static final String TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING = "Please provide at least one node to generate tech support bundle";
    /**
     * The {} placeholder is filled with the node type by the logger call in
     * TechSupportBundleDataBean when a node arrives with no object ids.
     */
    public static final String TECH_SUPPORT_BUNDLE_MANDATORY_PARAM_MISSING_NO_OBJECT_ID = "Please provide at least one object Id to generate tech support bundle for Node Type : {}";
    /**
     * Compared case-insensitively with the request's node type in TechSupportBundleDataBean; a
     * match sends the node through the per-log-type host path that builds object statuses.
     */
    public static final String NODE_TYPE_MANAGER = "NSXMANAGER";
    /**
     * Also part of the supported node type list, which is matched after upper-casing the input, so
     * this value must stay all upper case.
     */
    public static final String NODE_TYPE_HOST = "HOSTSYSTEM";
    /**
     * TechSupportBundleDataBean.cleanUpLogs deletes every file and subdirectory under this path,
     * so pointing it elsewhere changes what gets removed; the trailing slash is part of the value.
     */
    public static final String BUNDLE_PATH = "/common/logs/techsupportbundle/";
    public static final String NODE_LOG_TYPE_NOT_SUPPORTED = "Node/Log type is not supported.";
    public static final String TECH_SUPPORT_BUNDLE_CANCELLATION_REQUESTED = "Tech Support Bundle cancellation requested, skipping further log generation.";
    public static final String FILENAME_PREFIX = "VMware-NSX-TechSupport-Bundle";
    public static final String TECH_SUPPORT_BUNDLE_UNABLE_TO_DELETE_FILE = "Unable to delete directory/file {0}";
    public static final String FILE_NOT_FOUND = "Tech support bundle {0} not exist at download location.";
    public static final String FILE_WRITTING_ERROR = "Error occurred while writing tech support bundle {0}.";
    /**
     * A dotted key rather than a readable sentence, unlike the surrounding message constants.
     */
    public static final String FAILED_TO_EXECUTE_SCRIPT_UNABLE_TO_CREATE_BUNDLE = "techsupportbundle.script.failed";
    public static final String BUNDLE_SCRIPT_PATH = "/opt/vmware/bin/create-techsupportbundle.sh";
    public static final String TECH_SUPPORT_BUNDLE_NOT_GENERATED = "Failed to generate TechSupport bundle.";

    /* Event Log related constants */
    public static final String TECH_SUPPORT_BUNDLE_MODULE_NAME = "TECH_SUPPORT_BUNDLE";
    public static final String TECH_SUPPORT_BUNDLE_DELETED_SUCCESSFULLY = "Tech Support Bundle deleted successfully";
    public static final String TECH_SUPPORT_BUNDLE_CANCEL_REQUESTED = "Cancel requested for Tech Support Bundle generation";
    public static final String TECH_SUPPORT_BUNDLE_GENERATION_NOT_IN_PROGRESS = "Tech Support Bundle generation is not in progress";

    /* Log types constants */
    public static final String TYPE_OF_LOG_HOST = "Host";
    /* Node types original constants from Api */
    public static final String NODE_TYPE_HOST_GI = "GI";
    /**
     * Together with NODE_TYPE_HOST_GI this forms the only accepted host log types; input is
     * upper-cased before comparison, so this must stay upper case.
     */
    public static final String NODE_TYPE_HOST_FIREWALL = "FIREWALL";
    public static final String NODE_TYPE_EDGE = "EDGE";
    public static final String TYPE_OF_LOG_EDGE = "Edge";
    public static final String TYPE_OF_LOG_USVM = "USVM";
    public static final String TYPE_OF_LOG_CONTROLLER = "Controller";
    /**
     * Third member of the supported node type list with host and edge; any other node type in a
     * request is rejected.
     */
    public static final String NODE_TYPE_CONTROLLER = "CONTROLLER";
    public static final String TECH_SUPPORT_BUNDLE_FTP_UPLOAD_IN_PROGRESS = "Tech Support Bundle FTP upload is in progress, please try after some time.";
    /**
     * The {} placeholder receives the rejected log type from the logger call in
     * TechSupportBundleDataBean.validateLogType.
     */
    public static final String UNKNOWN_LOG_TYPE = "Unknown Log type: {} ";
    public static final String UNKNOWN_NODE_TYPE = "Unknown Node type: {} ";

    /* Tech Support Bundle record ids */
    public static final String FAILED_DUE_TO_TIMEOUT = "techsupportbundle.provider.timeout";
    public static final String TECH_SUPPORT_BUNDLE_GENERATE = "GENERATE";
    public static final String TECH_SUPPORT_BUNDLE_DELETE = "DELETE";
    public static final String TECH_SUPPORT_BUNDLE_CANCEL = "CANCEL";

    /* Erros Messages for file operation */
    public static final String FAILED_TO_CREATE_TECH_SUPPORT_BUNDLE_DIR = "Failed to create Tech Support Bundle directory";
    public static final String FAILED_TO_MOVE_LOG_FILE = "Failed to move log file to bundle path";
    public static final String FEATURE_TECHSUPPORT = "techsupportbundle.config";
    public static final String TECH_SUPPORT_BUNDLE_DOWNLOAD_IN_PROGRESS = "Tech Support Bundle download is in progress, please try after some time.";

    // ResponseMap Keys
    public static final String STATUS = "STATUS";
    /**
     * This key and the two below it, plus IS_UNIVERSAL, are looked up in the per-object map
     * returned by the registry; TechSupportBundleDataBean copies each value only when the key is
     * present and non-null.
     */
    public static final String OBJECT_IP_ADDRESS = "objectIPAddress";
    public static final String OBJECT_TYPE = "objectType";
    public static final String OBJECT_NAME = "objectName";
    /**
     * The matching value is a string parsed with Boolean.valueOf, so only a case-insensitive
     * "true" yields true.
     */
    public static final String IS_UNIVERSAL = "isUniversal";

}
