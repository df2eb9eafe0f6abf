/*
 * Serializable bean carrying one live flow record: rule id, protocol name, source and destination
 * address and port, state, flow type, incoming and outgoing byte and packet counters, a color
 * code, direction and application context. Every field has a plain getter and setter that neither
 * checks nor converts the value, so fields stay zero or null until set.
 */
package com.vmware.vshield.flow.liveflows.dto;

import java.io.Serializable;

public class LiveFlowRecordDto implements Serializable{

   /**
    * Declared explicitly so the serialized stream identity does not depend on the
    * compiler-computed default; keep it unchanged unless a field change breaks compatibility with
    * old streams.
    */
   private static final long serialVersionUID = 1L;
   
   private long ruleId; //Rule to which the record belongs
   private String protocolName;
   // Socket info
   private String sourceIP;
   /**
    * Ports are held as int and stored exactly as given, with no check against the 0 to 65535 port
    * range.
    */
   private int sourcePort;
   private String destinationIP;
   private int destinationPort;

   /**
    * State and flow type are free-form strings copied as given; no set of allowed values is
    * enforced here.
    */
   private String state;
   private String flowType;

   /**
    * Counters are long so large byte totals do not overflow, and incoming and outgoing traffic are
    * kept apart rather than summed.
    */
   private long incomingBytes;
   private long incomingPackets;

   private long outgoingBytes;
   private long outgoingPackets;
   
   private String colorCode;
   private String direction;

   private String applicationContext;
   
   public long getRuleId() {
      return ruleId;
   }
   public void setRuleId(long ruleId) {
      this.ruleId = ruleId;
   }
   public String getProtocolName() {
      return protocolName;
   }
   public void setProtocolName(String protocolName) {
      this.protocolName = protocolName;
   }
   public String getSourceIP() {
      return sourceIP;
   }
   public void setSourceIP(String sourceIP) {
      this.sourceIP = sourceIP;
   }
   public int getSourcePort() {
      return sourcePort;
   }
   public void setSourcePort(int sourcePort) {
      this.sourcePort = sourcePort;
   }
   public String getDestinationIP() {
      return destinationIP;
   }
   public void setDestinationIP(String destinationIP) {
      this.destinationIP = destinationIP;
   }
   public int getDestinationPort() {
      return destinationPort;
   }
   public void setDestinationPort(int destinationPort) {
      this.destinationPort = destinationPort;
   }
   public String getState() {
      return state;
   }
   public void setState(String state) {
      this.state = state;
   }
   public String getFlowType() {
      return flowType;
   }
   public void setFlowType(String flowType) {
      this.flowType = flowType;
   }
   public long getIncomingBytes() {
      return incomingBytes;
   }
   public void setIncomingBytes(long incomingBytes) {
      this.incomingBytes = incomingBytes;
   }
   public long getIncomingPackets() {
      return incomingPackets;
   }
   public void setIncomingPackets(long incomingPackets) {
      this.incomingPackets = incomingPackets;
   }
   public long getOutgoingBytes() {
      return outgoingBytes;
   }
   public void setOutgoingBytes(long outgoingBytes) {
      this.outgoingBytes = outgoingBytes;
   }
   public long getOutgoingPackets() {
      return outgoingPackets;
   }
   public void setOutgoingPackets(long outgoingPackets) {
      this.outgoingPackets = outgoingPackets;
   }
   public String getColorCode() {
      return colorCode;
   }
   public void setColorCode(String colorCode) {
      this.colorCode = colorCode;
   }
   public String getDirection() {
      return direction;
   }
   public void setDirection(String direction) {
      this.direction = direction;
   }
   public String getApplicationContext() {
      return applicationContext;
   }
   public void setApplicationContext(String applicationContext) {
      this.applicationContext = applicationContext;
   }
}
