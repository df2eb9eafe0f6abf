package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulDirectionType;

import java.io.Serializable;

/**
 * One service rule, written as the XML element serviceRule. Its defaults are enabled, keep state
 * on, direction OUT and action ACCEPT.
 */
@XStreamAlias("serviceRule")
public class StatefulRuleDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private long id;

   private long revision;

   private String name;

   private String description;

   /**
    *  Rule enabled. Default true.
    */
   private Boolean enabled = Boolean.TRUE;

   /**
    * Keep state enabled. Default true.
    */
   private boolean keepStateEnabled = true;

   /**
    * Rule order
    */
   private long ruleOrder;

   /**
    * Direction
    */
   private String direction = StatefulDirectionType.OUT.name();

   /**
    * Action
    */
   private String action = StatefulActionType.ACCEPT.name();

   /**
    * Protocol name
    */
   private String protocolName;

   /**
    * ALG flags
    */
   private int algFlags;

   /**
    * copyToSlaves
    */
   private boolean copy;

   /**
    * logEnabled
    */
   private boolean log;

   /**
    *  tag
    */
   private String tag;

   /**
    *  Packet type
    */
   private String packetType;

   /**
    * StatefulQualifierDto
    */
   private StatefulQualifierDto qualifier;

   /**
    * @return the id
    */
   public long getId() {
      return id;
   }

   /**
    * @param id
    *           the id to set
    */
   public void setId(long id) {
      this.id = id;
   }

   /**
    * @return the revision
    */
   public long getRevision() {
      return revision;
   }

   /**
    * @param revision
    *           the revision to set
    */
   public void setRevision(long revision) {
      this.revision = revision;
   }

   /**
    * @return the name
    */
   public String getName() {
      return name;
   }

   /**
    * @param name
    *           the name to set
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return the description
    */
   public String getDescription() {
      return description;
   }

   /**
    * @param description
    *           the description to set
    */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * @return the enabled
    */
   public boolean isEnabled() {
      // Writes the default back into the field, so calling this getter can change the object's
      // state.
      if (enabled == null) {
         enabled = Boolean.TRUE;
      }
      return enabled;
   }

   /**
    * @param enb
    *           the enabled to set
    */
   public void setEnabled(Boolean enb) {
      // Null means enabled. For example, setEnabled(null) followed by isEnabled() gives true.
      if (enb == null) {
         this.enabled = Boolean.TRUE;
      } else {
         this.enabled = enb;
      }
   }

   /**
    * @return the ruleOrder
    */
   public long getRuleOrder() {
      return ruleOrder;
   }

   /**
    * @param ruleOrder
    *           the ruleOrder to set
    */
   public void setRuleOrder(long ruleOrder) {
      this.ruleOrder = ruleOrder;
   }

   /**
    * @return the direction
    */
   public String getDirection() {
      return direction;
   }

   /**
    * @param direction
    *           the direction to set
    */
   public void setDirection(String direction) {
      this.direction = direction;
   }

   /**
    * @return the action
    */
   public String getAction() {
      return action;
   }

   /**
    * @param action
    *           the action to set
    */
   public void setAction(String action) {
      this.action = action;
   }

   /**
    * @return the protocolName
    */
   public String getProtocolName() {
      return protocolName;
   }

   /**
    * @param protocolName
    *           the protocolName to set
    */
   public void setProtocolName(String protocolName) {
      this.protocolName = protocolName;
   }

   /**
    * @return the algFlags
    */
   public int getAlgFlags() {
      return algFlags;
   }

   /**
    * @param algFlags
    *           the algFlags to set
    */
   public void setAlgFlags(int algFlags) {
      this.algFlags = algFlags;
   }

   /**
    * @return the copy
    */
   public boolean isCopy() {
      return copy;
   }

   /**
    * @param copy
    *           the copy to set
    */
   public void setCopy(boolean copy) {
      this.copy = copy;
   }

   /**
    * @return the log
    */
   public boolean isLog() {
      return log;
   }

   /**
    * @param log
    *           the log to set
    */
   public void setLog(boolean log) {
      this.log = log;
   }

   /**
    * @return the qualifier
    */
   public StatefulQualifierDto getQualifier() {
      return qualifier;
   }

   /**
    * @param qualifier
    *           the qualifier to set
    */
   public void setQualifier(StatefulQualifierDto qualifier) {
      this.qualifier = qualifier;
   }

   /**
    * @return the keepStateEnabled
    */
   public boolean isKeepStateEnabled() {
      return keepStateEnabled;
   }

   /**
    * @param keepStateEnabled
    *           the keepStateEnabled to set
    */
   public void setKeepStateEnabled(boolean keepStateEnabled) {
      this.keepStateEnabled = keepStateEnabled;
   }

   /**
    * @return the tag
    */
   public String getTag() {
      return tag;
   }

   /**
    * @param tag
    *           the tag to set
    */
   public void setTag(String tag) {
      this.tag = tag;
   }

   public String getPacketType() {
      return packetType;
   }

   public void setPacketType(String packetType) {
      this.packetType = packetType;
   }
}
