/*
 * Receives the address filter of a live flow request through XStream as a liveFlowFilter element;
 * either address may be absent and then stays null.
 */
package com.vmware.vshield.flow.liveflows.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Filter of a live flow request: the source and destination addresses to keep.
 */
@XStreamAlias("liveFlowFilter")
public class LiveFlowFilterDto implements Serializable {
   private static final long serialVersionUID = 1L;

   private String sourceIPAddress;

   private String destinationIPAddress;

   public String getSourceIPAddress() {
      return sourceIPAddress;
   }

   public void setSourceIPAddress(String sourceIPAddress) {
      this.sourceIPAddress = sourceIPAddress;
   }

   public String getDestinationIPAddress() {
      return destinationIPAddress;
   }

   public void setDestinationIPAddress(String destinationIPAddress) {
      this.destinationIPAddress = destinationIPAddress;
   }

   @Override
   public String toString() {
      // Lists both addresses and prints null for an unset one, so the filter can be logged as
      // received.
      return "LiveFlowFilterDto [sourceIPAddress=" + sourceIPAddress + ", destinationIPAddress="
            + destinationIPAddress + "]";
   }
}
