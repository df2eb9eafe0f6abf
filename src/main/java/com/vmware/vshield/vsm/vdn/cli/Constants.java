/*
 * Gathers the string keys the VDN CLI module uses for request and result fields, command types,
 * HTTP call settings, output modes and path values, plus a log level enum with a lenient parser.
 * All values are static final string constants, so Java inlines them into the classes that use
 * them, and changing one requires recompiling those classes.
 */
package com.vmware.vshield.vsm.vdn.cli;

public class Constants {
    public static final String NAME_ID = "id";
    public static final String NAME_HOST_ID = "hostId";
    public static final String NAME_LOGICALROUTER_ID = "logicalRouterId";
    public static final String NAME_RESULT = "result";
    public static final String NAME_ERROR = "error";
    public static final String NAME_CONTEXT = "context";
    public static final String NAME_VNI = "vni";
    public static final String NAME_DISPLAY_NAME = "displayName";
    public static final String NAME_UUID = "uuid";
    public static final String NAME_VDNSCOPE_NAME = "vdnScopeName";
    public static final String NAME_VDNSCOPE_ID = "vdnScopeId";
    public static final String NAME_STATUS = "status";
    public static final String NAME_VDS_NAME = "vdsName";
    public static final String NAME_HOST_NAME = "hostName";
    public static final String NAME_HOST_IP = "hostIp";
    public static final String NAME_VTEP_IP = "vtepIp";
    public static final String NAME_MASTERCONTROLLER_IP = "masterControllerIp";
    public static final String NAME_TYPE = "type";
    public static final String NAME_CONTROLPLANEMODE = "controlPlaneMode";

    /**
     * Keys for the command and the endpoint it targets.
     */
    public static final String NAME_CLI_COMMAND_KEY = "cliCommandKey";
    public static final String NAME_COMMAND = "command";
    public static final String NAME_URL = "url";
    public static final String NAME_HOST = "host";
    public static final String NAME_PORT = "port";
    public static final String NAME_TARGET = "target";

    public static final String NAME_VDR = "vdr";
    public static final String NAME_LIF = "lif";
    public static final String NAME_BRIDGE = "bridge";
    public static final String NAME_IP = "ip";
    public static final String NAME_PREFIX_LENGTH = "prefixLength";
    public static final String NAME_TOR = "tor";
    public static final String NAME_SRC_IP = "srcIp";
    public static final String NAME_DEST_IP = "destIp";
    public static final String NAME_DEST_MASK="destMask";


    public static final String COMMAND_EXECUTE = "execute";
    public static final String COMMAND_HTTP = "http";

    public static final String NAME_QUERY_PARAMETER = "query_parameter";
    public static final String NAME_METHOD = "method";
    public static final String METHOD_GET = "GET";
    public static final String NAME_CONTENT = "content";

    public static final String TYPE_DETAIL = "detail";
    public static final String TYPE_BRIEF = "brief";

    public static final String PATH_ALL = "all";
    /**
     * PATH_PREFIX_NULL holds the literal four-letter text, not a null reference.
     */
    public static final String PATH_PREFIX_NULL = "null";
    public static final String MODULE_NAME = "vsphere-cli-vdn";
    public static final String NAME_ACTION = "action";


    /**
     * Levels run from OFF to ALL, so ordinal() grows with verbosity.
     */
    public enum LoglevelEnum{
        OFF,
        FATAL,
        ERROR,
        WARN,
        INFO,
        DEBUG,
        TRACE,
        ALL;

        /**
         * Trims and upper-cases the input before valueOf, so " debug " gives DEBUG. Any other
         * unknown text throws IllegalArgumentException, and a null argument throws
         * NullPointerException.
         */
        public static LoglevelEnum parse(String loglevel) {
            return valueOf(loglevel.trim().toUpperCase());
        }
    }

}
