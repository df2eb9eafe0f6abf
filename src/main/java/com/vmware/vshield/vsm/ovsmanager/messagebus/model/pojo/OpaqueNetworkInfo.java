/*
 * Holds the same two collections as LogicalSwitchList, logical switch infos and transport zone
 * states, plus an extra constructor that takes only the switch collection. TopicDeleteSpec extends
 * this class and inherits its fields and accessors.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

import java.util.Collection;

public class OpaqueNetworkInfo {
   Collection<LogicalSwitchInfo>   logicalNetwork;
   Collection<TransportZoneState>  transportZoneState;


   /**
    * Both collections stay null until they are set.
    */
   public OpaqueNetworkInfo() {
      
   }
   
   public OpaqueNetworkInfo(Collection<LogicalSwitchInfo> logicalNetwork,
         Collection<TransportZoneState> transportZoneState) {
      super();
      this.logicalNetwork = logicalNetwork;
      this.transportZoneState = transportZoneState;
   }

   /**
    * Leaves transportZoneState null, so getTransportZoneState returns null for objects built this
    * way unless the setter is called later.
    */
   public OpaqueNetworkInfo(Collection<LogicalSwitchInfo> logicalNetwork) {
      super();
      this.logicalNetwork = logicalNetwork;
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
