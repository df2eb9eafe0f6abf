/*
 * Holds the source and destination addresses of a GRE encapsulation as plain strings. Nothing here
 * checks them, so either may be null.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import java.io.Serializable;

public class GreEncapsulationDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String srcIpAddress;

   private String desIpAddress;

   public String getSrcIpAddress() {
      return srcIpAddress;
   }

   public void setSrcIpAddress(String srcIpAddress) {
      this.srcIpAddress = srcIpAddress;
   }

   public String getDesIpAddress() {
      return desIpAddress;
   }


   public void setDesIpAddress(String desIpAddress) {
      this.desIpAddress = desIpAddress;
   }


}
