/*
 * Defines the firewall, SpoofGuard, threshold, timeout and flow-analysis event codes as enum
 * constants, each wrapping one EventCodeInformation built once when the enum class loads. Each
 * record carries a numeric event id, a dotted message key, the inventory object type the event
 * binds to (null for some), a boolean flag, a vSphere EventCategory and an EventSeverity. Callers
 * reach a record either through a constant directly or through getEventCode, which turns a numeric
 * id back into its constant by scanning every constant in declaration order. Nothing here changes
 * after class initialisation, so each constant keeps the same EventCodeInformation instance for
 * the life of the class.
 */
package com.vmware.vshield.app.events;

import com.vmware.vim.binding.vim.event.EventDescription.EventCategory;
import com.vmware.vshield.vsm.eventing.model.EventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

/**
 * Implementing IEventCode lets these constants be handed to shared eventing code, which reads
 * everything it needs through getEventCodeInformation. Declaration order is not numeric order: the
 * 3015xx block comes first, then 3010xx onward, and values() and getEventCode follow declaration
 * order.
 */
public enum AppEventCode implements IEventCode {
   /**
    * The first block uses ids 301501 to 301516, numbered in the order declared. Configuration
    * timeouts and prepare failures here are warning category yet CRITICAL severity. Prepare
    * failures bind to CLUSTER_COMPUTE_RESOURCE, timeouts to HOST_SYSTEM.
    */
   FIREWALL_CONFIG_UPDATE_TIMEOUT
         (new EventCodeInformation(301501, "com.vmware.vshield.firewall.ConfigTimedOut", VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   SPOOFGUARD_CONFIG_UPDATE_TIMEOUT
         (new EventCodeInformation(301502, "com.vmware.vshield.spoofguard.ConfigTimedOut", VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_CONFIG_PREPARE_FAILED
         (new EventCodeInformation(301503, "com.vmware.vshield.firewall.ConfigPrepareFailed", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   CONTAINER_CONFIG_PREPARE_FAILED
         (new EventCodeInformation(301504, "com.vmware.vshield.firewall.SGConfigPrepareFailed", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   SPOOFGAURD_CONFIG_PREPARE_FAILED
         (new EventCodeInformation(301505, "com.vmware.vshield.spoofguard.ConfigPrepareFailed", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   /**
    * Although its key is under the excludelist path and its ids sit beside the cluster prepare
    * failures, this code binds to HOST_SYSTEM rather than CLUSTER_COMPUTE_RESOURCE.
    */
   FILTER_SET_PREPARE_FAILED
         (new EventCodeInformation(301506, "com.vmware.vshield.firewall.excludelist.ConfigPrepareFailed", VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   /**
    * Passes null for the object type binding, so any consumer reading that type from this record
    * must accept null. The same holds for LEGACY_APP_SVM_DELETION_FAILED and the three
    * APP_VISIBILITY codes.
    */
   FIREWALL_RULE_AFFECTED
         (new EventCodeInformation(301507, "com.vmware.vshield.firewall.RuleAffected", null,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   HOST_SYNC_FAILED
         (new EventCodeInformation(301508, "com.vmware.vshield.firewall.hostSyncFailed", VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.error, EventSeverity.CRITICAL)),
   HOST_SYNCED
         (new EventCodeInformation(301509, "com.vmware.vshield.firewall.HostSynced", VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * The cluster sync codes bind to HOST_SYSTEM, the same object type as the host sync codes
    * above. Only the id and key tell them apart from HOST_SYNC_FAILED and HOST_SYNCED.
    */
   CLUSTER_SYNC_FAILED
         (new EventCodeInformation(301510, "com.vmware.vshield.firewall.clusterSyncFailed", VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.error, EventSeverity.CRITICAL)),
   CLUSTER_SYNCED
         (new EventCodeInformation(301511, "com.vmware.vshield.firewall.clusterSynced", VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_INSTALL_COMPLETED
         (new EventCodeInformation(301512, "com.vmware.vshield.firewall.installCompleted", VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_UNINSTALL_COMPLETED
         (new EventCodeInformation(301513, "com.vmware.vshield.firewall.uninstallCompleted", VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * Reuses the installCompleted key of 301512 under a different id and a cluster binding.
    * Likewise 301515 and 301516 both reuse the uninstallCompleted key of 301513. A key therefore
    * does not identify a single constant; only the id does.
    */
   FIREWALL_CLUSTER_ENABLE_COMPLETED
         (new EventCodeInformation(301514, "com.vmware.vshield.firewall.installCompleted", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_CLUSTER_UNINSTALL_COMPLETED
         (new EventCodeInformation(301515, "com.vmware.vshield.firewall.uninstallCompleted", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_CLUSTER_DISABLE_COMPLETED
         (new EventCodeInformation(301516, "com.vmware.vshield.firewall.uninstallCompleted", VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * The 3010xx codes form groups of a common shape, for example 301031 to 301035 for firewall
    * rules. Overall update failures and all-applied or not-applied-all summaries bind to
    * HOST_SYSTEM, while per-vNIC applied or not-applied outcomes bind to VNIC.
    */
   FILTER_CONFIG_UPDATE_FAILED
         (new EventCodeInformation(301001, "com.vmware.vshield.firewall.filterConfigFailed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.error, EventSeverity.CRITICAL)),
   FILTER_CONFIG_NOT_APPLIED
         (new EventCodeInformation(301002, "com.vmware.vshield.firewall.filterConfigNotApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.MAJOR)),
   FILTER_CONFIG_APPLIED
         (new EventCodeInformation(301003, "com.vmware.vshield.firewall.filterConfigApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FILTER_CREATED
         (new EventCodeInformation(301021, "com.vmware.vshield.firewall.filterCreated",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FILTER_DELETED
         (new EventCodeInformation(301022, "com.vmware.vshield.firewall.filterDeleted",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_CONFIG_UPDATE_FAILED
         (new EventCodeInformation(301031, "com.vmware.vshield.firewall.fwConfigFailed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.error, EventSeverity.CRITICAL)),
   FIREWALL_RULE_NOT_APPLIED
         (new EventCodeInformation(301032, "com.vmware.vshield.firewall.fwRuleNotApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.MAJOR)),
   FIREWALL_RULE_APPLIED
         (new EventCodeInformation(301033, "com.vmware.vshield.firewall.fwRuleApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_CONFIG_NOT_APPLIED_ALL
         (new EventCodeInformation(301034, "com.vmware.vshield.firewall.fwRuleNotAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   FIREWALL_CONFIG_APPLIED_ALL
       (new EventCodeInformation(301035, "com.vmware.vshield.firewall.fwRuleAppliedAll",
                                 VimObjectTypeBinding.HOST_SYSTEM,
                                 false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * Unlike FIREWALL_CONFIG_UPDATE_FAILED and SPOOFGUARD_CONFIG_UPDATE_FAILED, this host-level
    * failure passes false as its boolean. Within this group the applied code 301042 comes before
    * not-applied 301043, the reverse of the firewall and timeout groups.
    */
   CONTAINER_CONFIG_UPDATE_FAILED
         (new EventCodeInformation(301041, "com.vmware.vshield.firewall.containerConfigFailed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   CONTAINER_CONFIG_UPDATE_APPLIED
         (new EventCodeInformation(301042, "com.vmware.vshield.firewall.containerConfigApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   CONTAINER_CONFIG_UPDATE_NOT_APPLIED
         (new EventCodeInformation(301043, "com.vmware.vshield.firewall.containerConfigNotApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   CONTAINER_CONFIG_UPDATE_NOT_APPLIED_ALL
         (new EventCodeInformation(301044, "com.vmware.vshield.firewall.containerConfigNotAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   CONTAINER_CONFIG_UPDATE_APPLIED_ALL
         (new EventCodeInformation(301045, "com.vmware.vshield.firewall.containerConfigAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FLOW_MISSED
         (new EventCodeInformation(301051, "com.vmware.vshield.firewall.flowMissed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.warning, EventSeverity.MAJOR)),
   SPOOFGUARD_CONFIG_UPDATE_FAILED
         (new EventCodeInformation(301061, "com.vmware.vshield.firewall.spoofguardConfigFailed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.error, EventSeverity.CRITICAL)),
   /**
    * Shares the spoofguardConfigNotApplied key with SPOOFGUARD_CONFIG_NOT_APPLIED at 301068. That
    * constant uses info and INFORMATIONAL, while this one uses error and MAJOR, so the same key is
    * raised with two different severities depending on which id is chosen.
    */
   SPOOFGUARD_CONFIG_APPLIED_FAILED
         (new EventCodeInformation(301062, "com.vmware.vshield.firewall.spoofguardConfigNotApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.MAJOR)),
   SPOOFGUARD_CONFIG_APPLIED
         (new EventCodeInformation(301063, "com.vmware.vshield.firewall.spoofguardConfigApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   SPOOFGUARD_CONFIG_DELETE_FAILED
         (new EventCodeInformation(301064, "com.vmware.vshield.firewall.spoofguardConfigNotDeleted",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.MAJOR)),
   SPOOFGUARD_CONFIG_DELETED
         (new EventCodeInformation(301065, "com.vmware.vshield.firewall.spoofguardConfigDeleted",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   SPOOFGUARD_CONFIG_NOT_APPLIED_ALL
         (new EventCodeInformation(301066, "com.vmware.vshield.firewall.spoofguardConfigNotAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   SPOOFGUARD_CONFIG_APPLIED_ALL
         (new EventCodeInformation(301067, "com.vmware.vshield.firewall.spoofguardConfigAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   SPOOFGUARD_CONFIG_NOT_APPLIED
   (new EventCodeInformation(301068, "com.vmware.vshield.firewall.spoofguardConfigNotApplied",
                             VimObjectTypeBinding.VNIC,
                             false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   VSFWD_STARTED
         (new EventCodeInformation(301071, "com.vmware.vshield.firewall.vsfwdStarted",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * Its id 500531 lies outside the 301xxx range used by every other constant here. Code that
    * groups or filters these events by numeric range will not catch it.
    */
   VSFWD_EVENT_EXCEEDED_FD_LIMIT
         (new EventCodeInformation(500531,
                                   "com.vmware.vshield.firewall.vsfwdEventExceededFdLimit",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   /**
    * The key uses the vsm.firewall prefix rather than the firewall prefix shared by nearly all
    * neighbouring codes, and the object binding is null.
    */
   LEGACY_APP_SVM_DELETION_FAILED
         (new EventCodeInformation(301072, "com.vmware.vshield.vsm.firewall.legacyAppSvmDeletionFailed",
                                   null,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   /**
    * Threshold codes 301080 to 301084 are raised when a host crosses a CPU, memory,
    * connections-per-second, concurrent-connection or process-memory limit. Each pairs with a
    * cleared code five ids later; for example, 301080 pairs with 301085.
    */
   FIREWALL_CPU_THRESHOLD_CROSSED
         (new EventCodeInformation(301080, "com.vmware.vshield.firewall.firewallCpuThresholdCrossed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_MEMORY_THRESHOLD_CROSSED
         (new EventCodeInformation(301081, "com.vmware.vshield.firewall.firewallMemoryThresholdCrossed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_CPS_THRESHOLD_CROSSED
         (new EventCodeInformation(301082, "com.vmware.vshield.firewall.firewallConnectionsThresholdCrossed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_CONN_THRESHOLD_CROSSED
         (new EventCodeInformation(301083, "com.vmware.vshield.firewall.firewallConcurrentConnThresholdCrossed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_PROCMEM_THRESHOLD_CROSSED
         (new EventCodeInformation(301084, "com.vmware.vshield.firewall.firewallProcessMemoryThresholdCrossed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   /**
    * The cleared codes carry the same boolean, warning category and CRITICAL severity as the
    * crossing codes. Severity alone does not show whether a threshold was crossed or cleared, so
    * only the id or key does.
    */
   FIREWALL_CPU_THRESHOLD_CROSS_CLEARED
         (new EventCodeInformation(301085, "com.vmware.vshield.firewall.firewallCpuThresholdCrossCleared",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_MEMORY_THRESHOLD_CROSS_CLEARED
         (new EventCodeInformation(301086, "com.vmware.vshield.firewall.firewallMemoryThresholdCrossCleared",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_CPS_THRESHOLD_CROSS_CLEARED
         (new EventCodeInformation(301087, "com.vmware.vshield.firewall.firewallConnectionsThresholdCrossCleared",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_CONN_THRESHOLD_CROSS_CLEARED
         (new EventCodeInformation(301088, "com.vmware.vshield.firewall.firewallConcurrentConnThresholdCrossCleared",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   FIREWALL_PROCMEM_THRESHOLD_CROSS_CLEARED
         (new EventCodeInformation(301089, "com.vmware.vshield.firewall.firewallProcessMemoryThresholdCrossCleared",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   true, EventCategory.warning, EventSeverity.CRITICAL)),
   /**
    * Ids 301090 to 301097 are unused. The applied and failed pair differ in boolean, category and
    * severity: false/info/INFORMATIONAL versus true/error/CRITICAL.
    */
   FIREWALL_THRESHOLD_CONFIG_APPLIED
         (new EventCodeInformation(301098, "com.vmware.vshield.firewall.firewallThresholdConfigApplied",
             VimObjectTypeBinding.HOST_SYSTEM,
             false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   FIREWALL_THRESHOLD_CONFIG_APPLIED_FAILED
         (new EventCodeInformation(301099, "com.vmware.vshield.firewall.firewallThresholdConfigAppliedFailed",
             VimObjectTypeBinding.HOST_SYSTEM,
             true, EventCategory.error, EventSeverity.CRITICAL)),
   /**
    * The timeout group follows the 3010xx pattern: 301100 is the host failure, 301101 and 301102
    * are per-vNIC results, and 301103 and 301104 are host-level summaries.
    */
   TIMEOUT_CONFIG_UPDATE_FAILED
         (new EventCodeInformation(301100, "com.vmware.vshield.firewall.timeoutConfigUpdateFailed",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   TIMEOUT_CONFIG_NOT_APPLIED
         (new EventCodeInformation(301101, "com.vmware.vshield.firewall.timeoutConfigNotApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   TIMEOUT_CONFIG_APPLIED
         (new EventCodeInformation(301102, "com.vmware.vshield.firewall.timeoutConfigApplied",
                                   VimObjectTypeBinding.VNIC,
                                   false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   TIMEOUT_CONFIG_NOT_APPLIED_ALL
         (new EventCodeInformation(301103, "com.vmware.vshield.firewall.timeoutConfigNotAppliedAll",
                                   VimObjectTypeBinding.HOST_SYSTEM,
                                   false, EventCategory.error, EventSeverity.CRITICAL)),
   TIMEOUT_CONFIG_APPLIED_ALL
            (new EventCodeInformation(301104, "com.vmware.vshield.firewall.timeoutConfigAppliedAll",
                                      VimObjectTypeBinding.HOST_SYSTEM,
                                      false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   UNSUPPORTED_IPSET_CONFIGURED
            (new EventCodeInformation(301105, "com.vmware.vshield.firewall.unsupportedIpsetConfigured",
                                      VimObjectTypeBinding.HOST_SYSTEM,
                                      false, EventCategory.error, EventSeverity.CRITICAL)),
   /**
    * The three flow-analysis codes (301200 to 301202) are not tied to any inventory object type
    * and all pass false as the boolean. Started and completed are informational; failed is error
    * and CRITICAL.
    */
   APP_VISIBILITY_ANALYSIS_STARTED
            (new EventCodeInformation(301200, "com.vmware.vshield.firewall.applicationRuleManagerFlowAnalysisStarted",
                                      null,
                                      false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   APP_VISIBILITY_ANALYSIS_FAILED
            (new EventCodeInformation(301201, "com.vmware.vshield.firewall.applicationRuleManagerFlowAnalysisFailed",
                                      null,
                                      false, EventCategory.error, EventSeverity.CRITICAL)),
   APP_VISIBILITY_ANALYSIS_COMPLETED
            (new EventCodeInformation(301202, "com.vmware.vshield.firewall.applicationRuleManagerFlowAnalysisCompleted",
                                      null,
                                      false, EventCategory.info, EventSeverity.INFORMATIONAL)),
   /**
    * The lone semicolon ends the constant list, which Java requires before the field, constructor
    * and methods that follow.
    */
   ;

   /**
    * Set once by the constructor for each constant and never reassigned in this enum. getEventId
    * and getEventCodeInformation both read it and assume it is non-null, which holds because every
    * constant passes a freshly constructed object.
    */
   private EventCodeInformation eventCodeInformation;
   
   /**
    * Maps a numeric id back to its constant, returning null both for a null argument and for an id
    * no constant declares. For example, getEventCode(301083) returns
    * FIREWALL_CONN_THRESHOLD_CROSSED and getEventCode(301090) returns null. Callers must therefore
    * null-check the result before calling anything on it.
    */
   public static AppEventCode getEventCode(Integer eventCode) {
      
      // Returning early avoids calling equals on a null reference in the loop, which would throw
      // NullPointerException. A null id is treated the same as an unknown id.
      if (eventCode == null) {
         return null;
      }
      
      // values() returns a new array on each call, so each lookup copies the constant array and
      // then scans it linearly. Because the ids are distinct, at most one constant can match, and
      // the scan stops at that match.
      for (AppEventCode code : AppEventCode.values()) {
         // getEventId returns an int, which is autoboxed to Integer so that Integer.equals
         // compares numeric values. For example, an argument of 301501 equals the boxed id of
         // FIREWALL_CONFIG_UPDATE_TIMEOUT and the method returns on the first iteration.
         if (eventCode.equals(code.getEventId())) {
            return code;
         }
      }
      
      // Reached only when no declared id matches, such as 301090 in the unused gap or any id above
      // 500531.
      return null;
   }
   
   /**
    * Runs once per constant during enum class initialisation and stores the supplied record
    * unchanged. Each constant builds its own EventCodeInformation instance inline in its
    * declaration, so no two constants share a record object.
    */
   private AppEventCode(EventCodeInformation eventCode) {
      this.eventCodeInformation = eventCode;
   }
   
   /**
    * Delegates to the stored record rather than keeping a separate id field, so the id always
    * matches what getEventCodeInformation exposes. getEventCode relies on this method for its
    * comparisons.
    */
   public int getEventId() {
      return this.eventCodeInformation.getEventId();
   }

   /**
    * Returns the stored record itself, not a copy, so every caller of the same constant receives
    * the identical instance.
    */
   @Override
   public EventCodeInformation getEventCodeInformation() {
      return this.eventCodeInformation;
   }
}
