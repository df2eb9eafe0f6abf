package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

/**
 * Match criteria for IP traffic, written as the XML element ipQualifier. Each criterion has a not*
 * flag that inverts its match; every flag defaults to false.
 */
@XStreamAlias(value = "ipQualifier")
public class StatefulIpQualifierDto extends StatefulQualifierDto {

   /**
    * Kept at 1 so serialized instances stay readable across compatible changes; change it only
    * when the serialized form can no longer be read.
    */
   private static final long serialVersionUID = 1L;

   /**
    * destinationAddress
    */
   private StatefulIpAddressDto destinationAddress;

   /**
    * When true, the destination address criterion is inverted.
    */
   private boolean notDestinationAddress;

   /**
    * Destination port
    */
   private StatefulIpPortDto destinationPort;

   /**
    * When true, the destination port criterion is inverted.
    */
   private boolean notDestinationPort;

   /**
    * sourceAddress
    */
   private StatefulIpAddressDto sourceAddress;

   /**
    * When true, the source address criterion is inverted.
    */
   private boolean notSourceAddress;

   /**
    * Source port
    */
   private StatefulIpPortDto sourcePort;

   /**
    * When true, the source port criterion is inverted.
    */
   private boolean notSourcePort;

   /**
    * IP Protocol
    */
   private int protocol = -1;

   /**
    * IP sub protocol
    */
   private int subProtocol = -1;

   /**
    * Negate protocol
    */
   private boolean notProtocol;

   /**
    * TCP flags
    */
   private int tcpFlags;

   /**
    * Negate TCP flags
    */
   private boolean notTcpFlags;

   /**
    * TCP options
    */
   private List<StatefulTcpOptionDto> tcpOptions;

   /**
    * Negate TCP options
    */
   private boolean notTcpOptions;

   /**
    * Virtual server name
    */
   private String virtualServer;

   /**
    * @return the destinationAddress
    */
   public StatefulIpAddressDto getDestinationAddress() {
      return destinationAddress;
   }

   /**
    * @param destinationAddress
    *           the destinationAddress to set
    */
   public void setDestinationAddress(StatefulIpAddressDto destinationAddress) {
      this.destinationAddress = destinationAddress;
   }

   /**
    * @return the notDestinationAddress
    */
   public boolean isNotDestinationAddress() {
      return notDestinationAddress;
   }

   /**
    * @param notDestinationAddress
    *           the notDestinationAddress to set
    */
   public void setNotDestinationAddress(boolean notDestinationAddress) {
      this.notDestinationAddress = notDestinationAddress;
   }

   /**
    * @return the destinationPort
    */
   public StatefulIpPortDto getDestinationPort() {
      return destinationPort;
   }

   /**
    * @param destinationPort
    *           the destinationPort to set
    */
   public void setDestinationPort(StatefulIpPortDto destinationPort) {
      this.destinationPort = destinationPort;
   }

   /**
    * @return the notDestinationPort
    */
   public boolean isNotDestinationPort() {
      return notDestinationPort;
   }

   /**
    * @param notDestinationPort
    *           the notDestinationPort to set
    */
   public void setNotDestinationPort(boolean notDestinationPort) {
      this.notDestinationPort = notDestinationPort;
   }

   /**
    * @return the sourceAddress
    */
   public StatefulIpAddressDto getSourceAddress() {
      return sourceAddress;
   }

   /**
    * @param sourceAddress
    *           the sourceAddress to set
    */
   public void setSourceAddress(StatefulIpAddressDto sourceAddress) {
      this.sourceAddress = sourceAddress;
   }

   /**
    * @return the notSourceAddress
    */
   public boolean isNotSourceAddress() {
      return notSourceAddress;
   }

   /**
    * @param notSourceAddress
    *           the notSourceAddress to set
    */
   public void setNotSourceAddress(boolean notSourceAddress) {
      this.notSourceAddress = notSourceAddress;
   }

   /**
    * @return the sourcePort
    */
   public StatefulIpPortDto getSourcePort() {
      return sourcePort;
   }

   /**
    * @param sourcePort
    *           the sourcePort to set
    */
   public void setSourcePort(StatefulIpPortDto sourcePort) {
      this.sourcePort = sourcePort;
   }

   /**
    * @return the notSourcePort
    */
   public boolean isNotSourcePort() {
      return notSourcePort;
   }

   /**
    * @param notSourcePort
    *           the notSourcePort to set
    */
   public void setNotSourcePort(boolean notSourcePort) {
      this.notSourcePort = notSourcePort;
   }

   /**
    * @return the protocol
    */
   public int getProtocol() {
      // -1 is the value until a protocol is set. Readers must keep it apart from protocol 0, which
      // is a real value.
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

   /**
    * @return the subProtocol
    */
   public int getSubProtocol() {
      // Also -1 until set, just as protocol is.
      return subProtocol;
   }

   /**
    * @param subProtocol
    *           the subProtocol to set
    */
   public void setSubProtocol(int subProtocol) {
      this.subProtocol = subProtocol;
   }

   /**
    * @return the tcpFlags
    */
   public int getTcpFlags() {
      // 0 until set. Read it together with notTcpFlags.
      return tcpFlags;
   }

   /**
    * @param tcpFlags
    *           the tcpFlags to set
    */
   public void setTcpFlags(int tcpFlags) {
      this.tcpFlags = tcpFlags;
   }

   /**
    * @return the notTcpFlags
    */
   public boolean isNotTcpFlags() {
      return notTcpFlags;
   }

   /**
    * @param notTcpFlags
    *           the notTcpFlags to set
    */
   public void setNotTcpFlags(boolean notTcpFlags) {
      this.notTcpFlags = notTcpFlags;
   }

   /**
    * @return the tcpOptions
    */
   public List<StatefulTcpOptionDto> getTcpOptions() {
      // Returns the stored list itself, not a copy. It is null until set, and changes made by the
      // caller show up in this object.
      return tcpOptions;
   }

   /**
    * @param tcpOptions
    *           the tcpOptions to set
    */
   public void setTcpOptions(List<StatefulTcpOptionDto> tcpOptions) {
      // Stores the caller's list without copying it.
      this.tcpOptions = tcpOptions;
   }

   /**
    * @return the notTcpOptions
    */
   public boolean isNotTcpOptions() {
      return notTcpOptions;
   }

   /**
    * @param notTcpOptions
    *           the notTcpOptions to set
    */
   public void setNotTcpOptions(boolean notTcpOptions) {
      this.notTcpOptions = notTcpOptions;
   }

   /**
    * @return the virtualServer
    */
   public String getVirtualServer() {
      return virtualServer;
   }

   /**
    * @param virtualServer
    *           the virtualServer to set
    */
   public void setVirtualServer(String virtualServer) {
      this.virtualServer = virtualServer;
   }

}
