/*
 * Immutable event carrying the id of a host whose messaging infrastructure came up.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

public class HostMessagingInfraUpEvent {
   private final String hostId;

   public HostMessagingInfraUpEvent(String hostId) {
      this.hostId = hostId;
   }

   public String getHostId() {
      return hostId;
   }
}
