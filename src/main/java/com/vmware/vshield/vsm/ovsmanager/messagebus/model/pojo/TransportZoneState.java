/*
 * Pairs a transport zone identifier with a sequence number as a mutable bean.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

public class TransportZoneState {
   String transportZoneUUId;
   /**
    * A primitive long, so it reads 0 rather than null until set and cannot show that no value was
    * given.
    */
   long   currentSequenceNumber;
   
   public String getTransportZoneUUId() {
      return transportZoneUUId;
   }
   public void setTransportZoneUUId(String transportZoneUUId) {
      this.transportZoneUUId = transportZoneUUId;
   }
   public long getCurrentSequenceNumber() {
      return currentSequenceNumber;
   }
   public void setCurrentSequenceNumber(long currentSequenceNumber) {
      this.currentSequenceNumber = currentSequenceNumber;
   }
}
