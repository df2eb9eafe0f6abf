/*
 * Immutable event carrying the id of a host whose messaging infrastructure went down; the health
 * service's handler reacts by scheduling a repair job.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

public class HostMessagingInfraDownEvent {
   private final String hostId;

   public HostMessagingInfraDownEvent(String hostId) {
      this.hostId = hostId;
   }

   public String getHostId() {
      return hostId;
   }
}
