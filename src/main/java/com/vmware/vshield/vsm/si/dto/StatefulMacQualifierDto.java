package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Match criteria for Ethernet frames, written as the XML element macQualifier. Each criterion has
 * a not* flag that inverts it; the flags default to false.
 */
@XStreamAlias(value = "macQualifier")
public class StatefulMacQualifierDto extends StatefulQualifierDto {

   private static final long serialVersionUID = 1L;

   /**
    * destinationMac
    */
   private StatefulMacDto destinationMac;

   /**
    * When true, the destination MAC criterion is inverted.
    */
   private boolean notDestinationMac;

   /**
    * sourceMac
    */
   private StatefulMacDto sourceMac;

   /**
    * When true, the source MAC criterion is inverted.
    */
   private boolean notSourceMac;

   /**
    * ETH type
    */
   private int protocol = -1;

   /**
    * Negate protocol
    */
   private boolean notProtocol;

   /**
    * @return the destinationMac
    */
   public StatefulMacDto getDestinationMac() {
      return destinationMac;
   }

   /**
    * @param destinationMac
    *           the destinationMac to set
    */
   public void setDestinationMac(StatefulMacDto destinationMac) {
      this.destinationMac = destinationMac;
   }

   /**
    * @return the notDestinationMac
    */
   public boolean isNotDestinationMac() {
      return notDestinationMac;
   }

   /**
    * @param notDestinationMac
    *           the notDestinationMac to set
    */
   public void setNotDestinationMac(boolean notDestinationMac) {
      this.notDestinationMac = notDestinationMac;
   }

   /**
    * @return the sourceMac
    */
   public StatefulMacDto getSourceMac() {
      return sourceMac;
   }

   /**
    * @param sourceMac
    *           the sourceMac to set
    */
   public void setSourceMac(StatefulMacDto sourceMac) {
      this.sourceMac = sourceMac;
   }

   /**
    * @return the notSourceMac
    */
   public boolean isNotSourceMac() {
      return notSourceMac;
   }

   /**
    * @param notSourceMac
    *           the notSourceMac to set
    */
   public void setNotSourceMac(boolean notSourceMac) {
      this.notSourceMac = notSourceMac;
   }

   /**
    * @return the protocol
    */
   public int getProtocol() {
      // -1 is the value until an ETH type is set. Callers must not read it as a real type.
      return protocol;
   }

   /**
    * @param protocol
    *           the protocol to set
    */
   public void setProtocol(int protocol) {
      this.protocol = protocol;
   }

   /**
    * @return the notProtocol
    */
   public boolean isNotProtocol() {
      return notProtocol;
   }

   /**
    * @param notProtocol
    *           the notProtocol to set
    */
   public void setNotProtocol(boolean notProtocol) {
      this.notProtocol = notProtocol;
   }
}
