/*
 * Lists the stages a force sync passes through, each with a display label; getByName maps a label
 * back to its constant.
 */
package com.vmware.vshield.firewall.tasks;

public enum FirewallForceSyncTaskState {
   QUEUED("ForceSync : queued"),
   STARTED("ForceSync : started"),
   SENDING_TOPIC_LIST("ForceSync : sending topic list"),
   SENDING_FILTER_SETTING("ForceSync : sending filter setting"),
   SENDING_FIREWALL_CONFIG("ForceSync : sending firewall config"),
   SENDING_FLOW_CONFIG("ForceSync : sending flow config"),
   SENDING_FLOW_IPFIX_CONFIG("ForceSync : sending flow ipfix config"),
   SENDING_EVENT_THRESHOLD_CONFIG("ForceSync : sending event threshold config"),
   /**
    * This label has no space before the colon, so lookups must use it exactly as written.
    */
   SENDING_GLOBAL_CONFIG("ForceSync: sending global config"),
   SENDING_SPOOFGUARD_CONFIG("ForceSync : sending spoofguard config"),
   SENDING_APPLICATION_VISIBILITY_CONFIG(
         "ForceSync : sending application visibility config"),
   COMPLETED("ForceSync : completed"), FAILED("ForceSync : failed"),
   TASK_FAILED("ForceSync task creation : failed");

   private FirewallForceSyncTaskState(String name) {
      this.name = name;
   }

   private String name;

   public String getName() {
      return name;
   }

   /**
    * Matches the display label exactly, not the constant name: "ForceSync : queued" gives QUEUED,
    * while "QUEUED" gives null, as does any unknown or null input.
    */
   public static FirewallForceSyncTaskState getByName(String name) {

      for (FirewallForceSyncTaskState state : values()) {
         if (state.getName().equals(name)) {
            return state;
         }
      }
      return null;
   }
}
