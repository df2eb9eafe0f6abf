/*
 * Carries a system alarm to API clients, adding alarm-specific fields to the event data inherited
 * from SystemEventDto. XStream writes it under the alias systemAlarm, and the metadata map goes
 * through a custom converter. Every field is set and read only through its plain getter and
 * setter, with no checks.
 */
package com.vmware.vshield.vsm.alarms.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.restcontroller.VsmMapConverter;

import java.util.Map;

/**
 * This is simple DTO class which abstracts attributes of SystemAlarm from user
 */
@XStreamAlias("systemAlarm")
public class SystemAlarmDto  extends SystemEventDto {

   private static final long serialVersionUID = 1L;

   // flag indicating whether an attempt to resolve the alarm has been made or
   // not
   private boolean resolutionAttempted;

   //indicates if the alarm is resolvable
   private boolean resolvable;

   private long alarmId;

   private int alarmCode;

   private String alarmSource;
   
   /**
    * Summary of the object the alarm applies to; it stays null unless a caller sets it.
    */
   private BasicDomainObjectInfo target;

   /**
    * Kept apart from resolutionAttempted; the two flags are set through their own setters and
    * nothing here keeps them consistent.
    */
   private boolean alarmBeingResolved;

   /**
    * Serialized by VsmMapConverter instead of XStream's default map handling, so that converter
    * decides the XML shape of the metadata entries.
    */
   @XStreamConverter(VsmMapConverter.class)
   private Map<String, String> alarmMetadata;

   public boolean isResolutionAttempted() {
      return resolutionAttempted;
   }

   public void setResolutionAttempted(boolean resolutionAttempted) {
      this.resolutionAttempted = resolutionAttempted;
   }

   public boolean isResolvable() {
      return resolvable;
   }

   public void setResolvable(boolean resolvable) {
      this.resolvable = resolvable;
   }

   public long getAlarmId() {
      return alarmId;
   }

   public void setAlarmId(long alarmId) {
      this.alarmId = alarmId;
   }

   public int getAlarmCode() {
      return alarmCode;
   }

   public void setAlarmCode(int alarmCode) {
      this.alarmCode = alarmCode;
   }

   public String getAlarmSource() {
      return alarmSource;
   }

   public void setAlarmSource(String alarmSource) {
      this.alarmSource = alarmSource;
   }

   public Map<String, String> getAlarmMetadata() {
      return alarmMetadata;
   }

   public void setAlarmMetadata(Map<String, String> alarmMetadata) {
      this.alarmMetadata = alarmMetadata;
   }

   public BasicDomainObjectInfo getTarget() {
      return target;
   }

   public void setTarget(BasicDomainObjectInfo target) {
      this.target = target;
   }

   public boolean isAlarmBeingResolved() {
      return alarmBeingResolved;
   }

   public void setAlarmBeingResolved(boolean alarmIsBeingResolved) {
      this.alarmBeingResolved = alarmIsBeingResolved;
   }

}
