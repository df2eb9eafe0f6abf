/*
 * Holds a collection of transport zone states as a mutable bean. The setter keeps the caller's
 * collection reference, so later changes to that collection show here.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

import java.util.Collection;

/**
 * Data object class that defines an Acknowledgement.
 *
 */
public class Acknowledgement {
   Collection<TransportZoneState>  transportZoneState;
   
   public Collection<TransportZoneState> getTransportZoneState() {
      return transportZoneState;
   }
   public void setTransportZoneState(Collection<TransportZoneState> transportZoneState) {
      this.transportZoneState = transportZoneState;
   }
}
