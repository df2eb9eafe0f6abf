package com.vmware.vshield.flow.monitoring.dto;

import java.io.Serializable;

/**
 *
 * Holds non-aggregated rule session data stored in flowstats 
 * data structure.
 **/
public abstract class AbstractFlowStatsDto implements Serializable{

   /**
    * Abstract base for flow stats records. Fields left protected are open to subclasses, but
    * destinationPort and applicationContext are private and reachable only through their
    * accessors.
    */
   private static final long serialVersionUID = 1L;

   protected long startTime; // bucket start time in milliseconds.
   protected long endTime; // bucket end time in milliseconds.
   protected long ruleId; // dfw rule Id.
   protected short blocked; // whether this session was blocked/allowed?
   protected int protocol; // transport protocol, tcp/udp.
   /**
    * Direction is a short code, like blocked; this class puts no limit on its values.
    */
   protected short direction;
   protected long sessions; // number of sessions.
   protected long sourcePackets; // total number of packets from src to dst.
   protected long destinationPackets; // total number of packets from dst to src.
   protected long sourceBytes; // total number of bytes from src to dst.
   protected long destinationBytes; // total number of bytes from dst to src.
   /**
    * toString prints this field under the label networkId, so log searches must use that name.
    */
   protected String namespaceId;
   protected String source; // source IP address in string form.
   protected String destination; // destination IP address in string form.
   /**
    * Private, unlike the fields above, so a subclass has to go through getDestinationPort and
    * setDestinationPort.
    */
   private int destinationPort;
   private String applicationContext;

   public long getStartTime() {
      return startTime;
   }

   public void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public long getEndTime() {
      return endTime;
   }

   public void setEndTime(long endTime) {
      this.endTime = endTime;
   }

   public long getRuleId() {
      return ruleId;
   }

   public void setRuleId(long ruleId) {
      this.ruleId = ruleId;
   }

   public short getBlocked() {
      return blocked;
   }

   public void setBlocked(short blocked) {
      this.blocked = blocked;
   }

   public int getProtocol() {
      return protocol;
   }

   public void setProtocol(int protocol) {
      this.protocol = protocol;
   }

   public short getDirection() {
      return direction;
   }

   public void setDirection(short direction) {
      this.direction = direction;
   }

   public long getSessions() {
      return sessions;
   }

   public void setSessions(long sessions) {
      this.sessions = sessions;
   }

   public long getSourcePackets() {
      return sourcePackets;
   }

   public void setSourcePackets(long sourcePackets) {
      this.sourcePackets = sourcePackets;
   }

   public long getDestinationPackets() {
      return destinationPackets;
   }

   public void setDestinationPackets(long destinationPackets) {
      this.destinationPackets = destinationPackets;
   }

   public long getSourceBytes() {
      return sourceBytes;
   }

   public void setSourceBytes(long sourceBytes) {
      this.sourceBytes = sourceBytes;
   }

   public long getDestinationBytes() {
      return destinationBytes;
   }

   public void setDestinationBytes(long destinationBytes) {
      this.destinationBytes = destinationBytes;
   }

   public String getNamespaceId() {
      return namespaceId;
   }

   public void setNamespaceId(String namespaceId) {
      this.namespaceId = namespaceId;
   }

   public String getSource() {
      return source;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public String getDestination() {
      return destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   public int getDestinationPort() {
      return destinationPort;
   }

   public void setDestinationPort(int destinationPort) {
      this.destinationPort = destinationPort;
   }
   
   public String getApplicationContext() {
      return applicationContext;
   }

   public void setApplicationContext(String applicationContext) {
      this.applicationContext = applicationContext;
   }

   /**
    * Leaves out source, destination, destinationPort and applicationContext, so log lines from it
    * cannot tell flows apart by address or port.
    */
   @Override
   public String toString() {
      return "AbstractFlowStatsDto [startTime=" + startTime + ", endTime="
            + endTime + ", ruleId=" + ruleId + ", blocked=" + blocked
            + ", protocol=" + protocol + ", direction=" + direction
            + ", sessions=" + sessions + ", sourcePackets=" + sourcePackets
            + ", destinationPackets=" + destinationPackets + ", sourceBytes="
            + sourceBytes + ", destinationBytes=" + destinationBytes
            + ", networkId=" + namespaceId + "]";
   }
}
