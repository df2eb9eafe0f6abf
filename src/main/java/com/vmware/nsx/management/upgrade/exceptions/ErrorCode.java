/*
 * Defines the error codes the upgrade-coordinator module reports, each an enum constant carrying a
 * fixed integer id exposed through the ErrorId interface. Every constant reports the same HTTP
 * status and module name, so the id alone tells the codes apart. The ids are grouped into numeric
 * bands: general upgrade codes first, then bands for the orchestrator, cluster, controller,
 * pagination and edge codes. toString joins the module name and id into one label.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;

import org.springframework.http.HttpStatus;

/**
 * Constants are listed in ascending id order, so a new code can be placed next to the band whose
 * number range it uses.
 */
public enum ErrorCode implements ErrorId {
    /**
     * Import exceptions
     */
    UPLOAD_BUNDLE_FAILED(30001),

    /**
     * Upgrade exceptions
     */
    COMPONENT_NOT_READY_FOR_UPGRADE(30002),
    INVALID_COMPONENT_TYPE(30003),
    
    /**
     * Ids 30001 through 30095 run without gaps across the general upgrade codes, and the
     * orchestrator band comment below starts above 30100, so general codes must stay below 30101.
     */
    GROUP_NOT_EMPTY(30004),
    WAIT_TIME_OUT(30005),
    RESPONSE_TIME_OUT(30006),
    UPGRADE_UNIT_NOT_FOUND_IN_GROUP(30007),
    INVALID_BUNDLE_FORMAT_ONE_TOP_DIR(30008),
    INVALID_BUNDLE_FORMAT_ONE_METADATA_FILE(30009),    
    UPGRADE_ORDER_NOT_DEFINED(30010),
    UPGRADE_CONTEXT_NOT_DEFINED(30011),
    UPGRADE_UNIT_NOT_FOUND(30012),
    UC_REST_QUERY_ERROR(30013),
    UC_REST_QUERY_EXCEPTION(30014),
    MARKER_UU_NOT_FOUND(30015),
    CANNOT_REMOVE_UU_FROM_GROUP(30016),
    CANNOT_REMOVE_UUS_FROM_GROUP(30017),
    CANNOT_PAUSE_UPGRADE_NOT_IN_PROGRESS(30018),
    UPGRADE_NOT_PAUSED(30019),
    UPGRADE_ALREADY_STARTED(30020),
    MARKER_GROUP_NOT_FOUND(30021),
    UPGRADE_CONTEXT_NOT_DEFINED_FOR_COMPONENT(30022),
    CANNOT_MODIFY_PLAN_UPGRADE_IN_PROGRESS(30023),
    EMPTY_UPGRADE_BUNDLE(30024),
    CLEANING_UPGRADE_BUNDLE_DIRECTORY_FAILED(30025),
    COULD_NOT_UPLOAD_BUNDLE(30026),
    UPGRADE_BUNDLE_EXTRACTION_FAILED(30027),
    
    ERROR_WHILE_CALLING_UC_HELPER(30028),
    UPGRADE_PLAN_PERSISTENCE_FAILED(30029),
    TARGET_VERSION_PERSISTENCE_FAILED(30030),
    UPGRADE_STATUS_PERSISTENCE_FAILED(30031),
    UPGRADE_COORDINATOR_STARTUP_FAILURE(30032),
    
    UPGRADE_TASK_FAIL(30033),
    
    UC_STARTUP_FAILURE_REPO_IP_NOT_FOUND(30034),
    EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP(30035),
    
    INVALID_METADATA_DIR_FORMAT_MULTIPLE_METADATA_FILES(30036),
    METADATA_DIRECTORY_DOES_NOT_EXIST(30037),
    
    UPGRADE_UC_FAILED_BUNDLE_DIR_DOES_NOT_EXIST(30038),
    UPGRADE_UC_FAILED_BUNDLE_DOES_NOT_EXIST(30039),
    UPGRADE_UC_FAILED(30040),
    COULD_NOT_MOVE_UPGRADE_BUNDLE_TO_REPO(30041),
    FAILURE_IN_POST_UPGRADE(30042),
    INVALID_UPGRADE_BUNDLE_NAME(30043),
    INVALID_UPGRADE_BUNDLE_CONTENT(30044),
    UPGRADE_BUNDLE_VERIFICATION_FAILED(30045),
    UPGRADE_BUNDLE_VERIFICATION_FAILED_BAD_FILE(30046),
    UPGRADE_BUNDLE_VERIFICATION_FAILED_UNEXPECTED(30047),
    UPGRADE_BUNDLE_EXTRACTION_FAILED_UNEXPECTED(30048),
    
    UPGRADE_BITS_ALREADY_EXIST(30049),
    UPGRADE_UNIT_STATE_EXCEPTION(30050),
    
    CANNOT_PAUSE_UPGRADE_ALREADY_PAUSED(30051),
    
    INCOMPATIBLE_UPGRADE_BUNDLE(30052),
    ERROR_WHEN_CHECKING_UPGRADE_BUNDLE_COMPATIBILITY(30053),
    UPGRADE_BUNDLE_NUB_SIG_EXTRACTION_FAILED(30054),
    INVALID_UPGRADE_BUNDLE_SIG_NAME(30055),
    CANNOT_SKIP_TO_NEXT_COMPONENT(30056),
    CANNOT_START_UPGRADE(30057),
    ERROR_WHILE_INITIALIZING_UC(30058),
    COULD_NOT_SYNC_UPGRADE_PLAN(30059),
    UPGRADE_AGENT_COMMUNICATIONS_FAILURE(30060),
    UPGRADE_AGENT_GENERAL_FAILURE(30061),
    UPGRADE_UU_UNKNOWN_ERROR(30062),
    RUNNING_COMMAND_ON_NODE_INTERUPPTED(30063),
    
    // upgrade plan related errors
    COULD_NOT_GET_UPGRADE_PLAN_FOR_COMPONENT(30064),
    ERROR_WHILE_ADDING_WORK_ITEMS(30065),
    INTERRUPTED_EXCEPTION_FOR_WORKITEM(30066),
    INVALID_UC_METADATA(30067),
    NO_PLUGIN_DEFINED_FOR_COMPONENT(30068),
    WRONG_RESPONSE_TYPE(30069),
    
    
    ERROR_WHILE_CLEANING_BUNDLE_DIR(30070),
    ERROR_WHILE_DELETING_FILE(30071),
    ERROR_WHILE_READING_OUTPUT_OF_COMMAND(30072),
    ERROR_WHILE_DELETING_DIR(30073),
    NO_MP_NODE_FOUND(30074),
    COULD_NOT_FIND_UPGRADE_PLAN(30075),
    GROUP_DOES_NOT_EXIST(30076),
    NO_GROUPS_IN_COMPONENT_PLAN(30077),
    ERROR_WHILE_STARTING_UPGRADE_FOR_COMPONENT(30078),
    UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN(30079),
    SYNC_PLAN_FAILED(30080),
    PLAN_CONVERSION_TO_JSON_FAILED(30081),
    UNEXPECTED_CLIENT_TYPE(30082),
    UNEXPECTED_EXCEPTION_WHILE_QUERYING_CLIENT(30083),
    UNEXPECTED_OLD_STATE(30084),
    COULD_NOT_GET_UPGRADE_STATE(30085),
    INVALID_METADATA_FILTER(30086),
    ERROR_IN_CLONING_DETAILS(30087),
    INVALID_PLAN_FROM_UC(30088),
    SYNC_PLAN_UNKNOWN_UPGRADE_STATE(30089),
    ERROR_IN_PAUSING_UPGRADE(30090),
    
    CREDENTIALS_NOT_FOUND(30091),
    INVALID_CREDENTIALS(30092),
    
    INVALID_GROUP_NAME(30093),
    INVALID_REORDER(30094),
    
    INVALID_UPGRADE_UNITS(30095),
    
    /*
     * entities for upgrade orchestrator module should be greater than 30100 and
     * less than 30200.
     */
    COULD_NOT_FIND_SERVICE_ID(30101),
    /**
     * These GI codes, 30102 to 30105, follow COULD_NOT_FIND_SERVICE_ID (30101) inside the
     * orchestrator band between 30100 and 30200.
     */
    GI_POST_UPGRADE_FAILED(30102),
    GI_UPGRADE_FAILED(30103),
    GI_UPGRADE_HAS_ISSUES(30104),
    GI_UPGRADE_TIMED_OUT(30105),
    
    /*
     * entities for cluster module should be greater than 30200 and less than
     * 30300.
     */
    CLUSTER_PRE_UPGRADE_FAILED(30201),
    /**
     * Cluster codes follow the same pre-upgrade, post-upgrade, failed, has-issues and timed-out
     * order as the GI and controller groups, numbered 30201 to 30205.
     */
    CLUSTER_POST_UPGRADE_FAILED(30202),
    CLUSTER_UPGRADE_FAILED(30203),
    CLUSTER_UPGRADE_HAS_ISSUES(30204),
    CLUSTER_UPGRADE_TIMED_OUT(30205),

    /*
     * entities for management plane controller module should be greater than
     * 30300 and less than 30400.
     */
    CONTROLLER_PRE_UPGRADE_FAILED(30301),
    CONTROLLER_POST_UPGRADE_FAILED(30302),
    CONTROLLER_UPGRADE_FAILED(30303),
    CONTROLLER_UPGRADE_HAS_ISSUES(30304),
    
    /**
     * 30401 lies outside the controller band (30300 to 30400) stated above, and the edge code
     * after it uses 30501, so each of these two starts a band of its own.
     */
    PAGINATION_INVALID_SORTING_COLUMN(30401),
    
    /**
     * Upgrade Edge module
     */
    EDGE_UPGRADE_FAILED(30501);
    
    /**
     * Set once by the constructor and never changed, so a code's numeric identity is fixed for the
     * life of the program.
     */
    private final int id;
    /**
     * Used only by toString to split the module name from the id.
     */
    private static final String FIELD_SEPARATOR = ":";
    
    /**
     * Enum constructors are implicitly private, so the only ids that exist are the ones written on
     * the constants above.
     */
    ErrorCode(int id) {
        this.id = id;
    }
    
    @Override
    public int getId() {
        return this.id;
    }
    
    @Override
    public HttpStatus getHttpCode() {
        // No constant overrides this, so even client-side problems such as INVALID_CREDENTIALS or
        // INVALID_GROUP_NAME report HTTP 500.
        return HttpStatus.INTERNAL_SERVER_ERROR;
    }
    
    @Override
    public String getModuleName() {
        // Shared by every constant and used as the prefix of the toString label.
        return "upgrade-coordinator";
    }

    @Override
    public String toString() {
        // For WAIT_TIME_OUT this builds "upgrade-coordinator:30005". Because toString no longer
        // returns the constant's name, use name() to get the identifier, for example when calling
        // valueOf.
        StringBuilder sb = new StringBuilder();
        sb.append(getModuleName()).append(FIELD_SEPARATOR).append(getId());
        return sb.toString();
    }
}
