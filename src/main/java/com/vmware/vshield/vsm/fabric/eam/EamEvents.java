/*
 * Collects the string keys for agent, agency, login, logout, task, access and upload notifications
 * and for issue conditions as public constants, with no behaviour of its own. Each value begins
 * with com.vmware.vim.eam. followed by dot-separated segments, the last of which is the specific
 * name, mostly in camel case.
 */
package com.vmware.vshield.vsm.fabric.eam;

/**
 * Every field is a static final String set from a literal, so each is a compile-time constant: a
 * class that uses one keeps its own copy of the literal from when it was compiled, and must be
 * compiled again to see a changed value.
 */
public class EamEvents {
    /**
     * The first six keys share the agent.task. segment; renaming an identifier leaves its string
     * untouched, while editing a string changes the key for every reference.
     */
    public static final String DELETE_VM = "com.vmware.vim.eam.agent.task.deleteVm";
    public static final String DEPLOY_VM = "com.vmware.vim.eam.agent.task.deployVm";
    public static final String POWER_OFF_VM = "com.vmware.vim.eam.agent.task.powerOffVm";
    public static final String POWER_ON_VM = "com.vmware.vim.eam.agent.task.powerOnVm";
    public static final String VIB_INSTALLED = "com.vmware.vim.eam.agent.task.vibInstalled";
    public static final String VIB_UNINSTALLED = "com.vmware.vim.eam.agent.task.vibUninstalled";
    /**
     * Login keys are split across the class: login.succeeded here, login.invalid and logout
     * further down, so a search for every login key must cover both places.
     */
    public static final String LOGIN_SUCCEEDED = "com.vmware.vim.eam.login.succeeded";

    /**
     * Agency keys sit directly under agency. and differ in form (create, destroyed, goalstate,
     * updated, statusChanged), so each must be copied exactly rather than built from a pattern.
     */
    public static final String AGENCY_CREATE = "com.vmware.vim.eam.agency.create";
    public static final String AGENCY_DESTROYED = "com.vmware.vim.eam.agency.destroyed";
    public static final String AGENCY_GOALSTATE = "com.vmware.vim.eam.agency.goalstate";
    public static final String AGENCY_UPDATED = "com.vmware.vim.eam.agency.updated";
    public static final String AGENCY_STATUS_CHANGE = "com.vmware.vim.eam.agency.statusChanged";
    /**
     * Agent lifecycle keys sit under agent. without the task segment used above, and agent.created
     * is past tense where the agency key uses create.
     */
    public static final String AGENT_CREATE = "com.vmware.vim.eam.agent.created";
    public static final String AGENT_DESTROYED = "com.vmware.vim.eam.agent.destroyed";

    /**
     * AGENT_DESTROYED is a prefix of this value: a startsWith test on ...agent.destroyed also
     * accepts ...agent.destroyedNoHost, so only an exact comparison tells them apart.
     */
    public static final String AGENT_DESTROYED_NO_HOST = "com.vmware.vim.eam.agent.destroyedNoHost";
    public static final String AGENT_STATUS_CHANGE = "com.vmware.vim.eam.agent.statusChanged";
    public static final String AGENT_GOALSTATE = "com.vmware.vim.eam.agent.goalstate";
    /**
     * These two share markAgentVmAsAvailableAfter and differ only in PowerOn versus Provisioning,
     * so a prefix test on the shared part matches both.
     */
    public static final String MARK_AGENT_VM_AS_AVAILABLE_AFTER_POWER_ON = "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn";
    public static final String MARK_AGENT_VM_AS_AVAILABLE_AFTER_PROVISIONING = "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning"; /*
                                                                                                                                                     * ! !
                                                                                                                                                     * some
                                                                                                                                                     * of
                                                                                                                                                     * these
                                                                                                                                                     * are
                                                                                                                                                     * issues
                                                                                                                                                     * !!! NOT
                                                                                                                                                     * events
                                                                                                                                                     */

    public static final String CANNOT_ACCESS_AGENT_OVF_ISSUE = "com.vmware.vim.eam.issue.cannotAccessAgentOVF";
    /**
     * From the OVF key just above through VM_WRONG_RESOURCE_POOL_ISSUE, each value has the issue.
     * segment followed by a camel-case condition name.
     */
    public static final String CANNOT_ACCESS_AGENT_VIB_ISSUE = "com.vmware.vim.eam.issue.cannotAccessAgentVib";
    public static final String HOST_IN_MAINTAINANCE_MODE_ISSUE = "com.vmware.vim.eam.issue.hostInMaintenanceMode";
    public static final String HOST_IN_STANDBY_MODE_ISSUE = "com.vmware.vim.eam.issue.hostInStandbyMode";
    public static final String HOST_POWERED_OFF_ISSUE = "com.vmware.vim.eam.issue.hostPoweredOff";
    public static final String INCOMPATIBLE_HOST_VERSION_ISSUE = "com.vmware.vim.eam.issue.incompatibleHostVersion";
    public static final String INSUFFICIENT_IP_ADDRESSES_ISSUE = "com.vmware.vim.eam.issue.insufficientIpAddresses";
    public static final String INSUFFICIENT_RESOURCES_ISSUE = "com.vmware.vim.eam.issue.insufficientResources";
    public static final String INSUFFICIENT_SPACE_ISSUE = "com.vmware.vim.eam.issue.insufficientSpace";
    public static final String MISSING_AGENT_IP_POOL_ISSUE = "com.vmware.vim.eam.issue.missingAgentIpPool";
    public static final String MISSING_DV_FILTER_SWITCH_ISSUE = "com.vmware.vim.eam.issue.missingDvFilterSwitch";
    public static final String NO_AGENT_VM_DATASTORE_ISSUE = "com.vmware.vim.eam.issue.noAgentVmDatastore";
    public static final String NO_AGENT_VM_NETWORK_ISSUE = "com.vmware.vim.eam.issue.noAgentVmNetwork";
    public static final String ORPHANDED_DV_FILTER_SWITCH_ISSUE = "com.vmware.vim.eam.issue.orphandedDvFilterSwitch";
    public static final String ORPHANED_AGENCY_ISSUE = "com.vmware.vim.eam.issue.orphanedAgency";
    public static final String OVF_INVALID_FORMAT_ISSUE = "com.vmware.vim.eam.issue.ovfInvalidFormat";
    public static final String OVF_INVALID_PROPERTY_ISSUE = "com.vmware.vim.eam.issue.ovfInvalidProperty";
    public static final String UNKNOWN_AGENT_VM_ISSUE = "com.vmware.vim.eam.issue.unknownAgentVm";
    /**
     * The seven keys from here through VIB_REQUIRES_MANUAL_UNINSTALLATION_ISSUE all end in a name
     * starting with vib; CANNOT_ACCESS_AGENT_VIB_ISSUE does not, so a test for issue.vib misses
     * it.
     */
    public static final String VIB_CANNOT_PUT_HOST_IN_MAINTAINANCE_MODE_ISSUE = "com.vmware.vim.eam.issue.vibCannotPutHostInMaintenanceMode";
    public static final String VIB_INVALID_FORMAT_ISSUE = "com.vmware.vim.eam.issue.vibInvalidFormat";
    public static final String VIB_NOT_INSTALLED_ISSUE = "com.vmware.vim.eam.issue.vibNotInstalled";
    public static final String VIB_REQUIRES_HOST_IN_MAINTAINANCE_MODE_ISSUE = "com.vmware.vim.eam.issue.vibRequiresHostInMaintenanceMode";
    public static final String VIB_REQUIRES_HOST_REBOOT_ISSUE = "com.vmware.vim.eam.issue.vibRequiresHostReboot";
    public static final String VIB_REQUIRES_MANUAL_INSTALLATION_ISSUE = "com.vmware.vim.eam.issue.vibRequiresManualInstallation";
    public static final String VIB_REQUIRES_MANUAL_UNINSTALLATION_ISSUE = "com.vmware.vim.eam.issue.vibRequiresManualUninstallation";
    /**
     * The ten keys from here down all end in a name starting with vm, unlike unknownAgentVm above;
     * opposites such as vmDeployed and vmNotDeployed, or vmPoweredOff and vmPoweredOn, are
     * separate exact strings.
     */
    public static final String VM_CORRUPTED_ISSUE = "com.vmware.vim.eam.issue.vmCorrupted";
    public static final String VM_DEPLOYED_ISSUE = "com.vmware.vim.eam.issue.vmDeployed";
    public static final String VM_MARKED_AS_TEMPLATE_ISSUE = "com.vmware.vim.eam.issue.vmMarkedAsTemplate";
    public static final String VM_NOT_DEPLOYED_ISSUE = "com.vmware.vim.eam.issue.vmNotDeployed";
    public static final String VM_ORPHANED_ISSUE = "com.vmware.vim.eam.issue.vmOrphaned";
    public static final String VM_POWERED_OFF_ISSUE = "com.vmware.vim.eam.issue.vmPoweredOff";
    public static final String VM_POWERED_ON_ISSUE = "com.vmware.vim.eam.issue.vmPoweredOn";
    public static final String VM_SUSPENDED_ISSUE = "com.vmware.vim.eam.issue.vmSuspended";
    public static final String VM_WRONG_FOLDER_ISSUE = "com.vmware.vim.eam.issue.vmWrongFolder";
    public static final String VM_WRONG_RESOURCE_POOL_ISSUE = "com.vmware.vim.eam.issue.vmWrongResourcePool";

    /**
     * None of these remaining values has the issue. segment; the two scan keys sit directly under
     * task. and differ only in Completed versus Initiated.
     */
    public static final String LOGIN_INVALID = "com.vmware.vim.eam.login.invalid";
    public static final String LOGOUT = "com.vmware.vim.eam.logout";
    public static final String SCAN_FOR_UNKNOWN_AGENT_VMS_COMPLETED = "com.vmware.vim.eam.task.scanForUnknownAgentVmsCompleted";
    public static final String SCAN_FOR_UNKNOWN_AGENT_VMS_INITIATED = "com.vmware.vim.eam.task.scanForUnknownAgentVmsInitiated";
    public static final String SETUP_DV_FILTER = "com.vmware.vim.eam.task.setupDvFilter";
    public static final String TEARDOWN_DV_FILTER = "com.vmware.vim.eam.task.tearDownDvFilter";
    public static final String UNAUTHORIZED_ACCESS = "com.vmware.vim.eam.unauthorized.access";
    /**
     * This last segment is wholly lower case, failedtouploadvib, and sits under vum. rather than
     * task., so a case-sensitive comparison must use it exactly as written.
     */
    public static final String FAILED_TO_UPLOAD_VIB = "com.vmware.vim.eam.vum.failedtouploadvib";
}
