/*
 * Holds shared module names, operation labels and the fail-safe mode choice as constants. The
 * class has only static members and no behaviour.
 */
package com.vmware.vshield.app.global;

/**
 * Global constants shared by the firewall modules.
 */
public class AppGlobalConstants {
    
    public static final String FAIL_SAFE_MODULE_NAME="APP_FAIL_SAFE";
    public static final String EXCLUDE_LIST_MODULE_NAME="APP_EXCLUDE_LIST";
    public static final String FIREWALL_MODULE_NAME = "ZONES_FIREWALL";

    //
    //Operation String Constants
    //

    public static final String OPERATION_MODIFY = "MODIFY";
    /**
     * Short upper-case operation codes, alongside OPERATION_MODIFY above.
     */
    public static final String OPERATION_CREATE = "CREATE";
    public static final String OPERATION_DELETE = "DELETE";
    public static final String OPERATION_FORCE_SYNC = "FORCESYNC";

    /**
     * Unlike the codes above, these operation names are readable phrases with spaces.
     */
    public static final String OPERATION_SET_EVENT_THRESHOLDS = "Update DFWEventsThreshold";
    public static final String OPERATION_DISABLE_RULES_FOR_DELETED_SI_PROFILE = "Disable rules associated with deleted si profile";
    public static final String OPERATION_UPDATE_PROFILE_NAME_CHANGE = "Update profile name change";
    public static final String OPERATION_SET_GLOBAL_CONFIGURATION = "Update DFWGlobalConfiguration";
    public static final String OPERATION_IMPORT_ARM_FIREWALL_RULES = "Import ARM firewall rules";

    /**
     * Nested enums are implicitly static, so the static keyword here changes nothing; the enum has
     * no fields or methods.
     */
    public static enum FailSafeMode {
        FAIL_OPEN, FAIL_CLOSE
    }
}
