package com.vmware.vshield.vsm.alarms.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * This class is a DTO class which specifically handles a list of SystemAlarmDto
 * for API responses
 */
@XStreamAlias("systemAlarms")
public class SystemAlarmsDto implements Serializable {

   private static final long serialVersionUID = 1L;

   
   /**
    * With an implicit collection, each alarm becomes a direct child of systemAlarms with no
    * wrapping list element.
    */
   @XStreamImplicit
   private List<SystemAlarmDto> alarms;

   
   public List<SystemAlarmDto> getAlarms() {
      return alarms;
   }

   
   public void setAlarms(List<SystemAlarmDto> alarms) {
      this.alarms = alarms;
   }

   
}
