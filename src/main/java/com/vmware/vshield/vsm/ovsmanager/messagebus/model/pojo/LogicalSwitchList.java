/*
 * Pairs a collection of logical switch infos with a collection of transport zone states. It can be
 * built empty and filled through setters, or built with both collections at once. Either way, it
 * stores the caller's own collection references rather than copies.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

import java.util.Collection;

/**
 * Data object class that defines one or more logical switches.
 *
 */
public class LogicalSwitchList {
   Collection<LogicalSwitchInfo>   logicalNetwork;
   Collection<TransportZoneState>  transportZoneState;

   /**
    * Leaves both collections null until the setters are called.
    */
   public LogicalSwitchList() {
      
   }
   
   public LogicalSwitchList(Collection<LogicalSwitchInfo> logicalNetwork,
         Collection<TransportZoneState> transportZoneState) {
      super();
      this.logicalNetwork = logicalNetwork;
      this.transportZoneState = transportZoneState;
   }

   public Collection<LogicalSwitchInfo> getLogicalNetwork() {
      return logicalNetwork;
   }
   public void setLogicalNetwork(Collection<LogicalSwitchInfo> logicalNetwork) {
      this.logicalNetwork = logicalNetwork;
   }
   public Collection<TransportZoneState> getTransportZoneState() {
      return transportZoneState;
   }
   public void setTransportZoneState(Collection<TransportZoneState> transportZoneState) {
      this.transportZoneState = transportZoneState;
   }
}
