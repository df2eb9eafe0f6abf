/*
 * Mutable event object that carries one host id, set by the constructor and replaceable through
 * its setter.
 */
package com.vmware.vshield.vsm.vdn.service;

public class AgentHealthStatusFailedEvent {
   private String hostId;

   public AgentHealthStatusFailedEvent(String hostId) {
      this.hostId = hostId;
   }

   public String getHostId() {
      return this.hostId;
   }

   public void setHostId(String value) {
      this.hostId = value;
   }
}
