/*
 * Wraps a DataPage of SystemAlarmDto entries so a paged alarm list serializes under the XStream
 * alias pagedSystemAlarmList; it only holds that page through its getter and setter.
 */
package com.vmware.vshield.vsm.alarms.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.DataPage;

import java.io.Serializable;

@XStreamAlias("pagedSystemAlarmList")
public class SystemAlarmPageDto implements Serializable{

   private static final long serialVersionUID = -7803996832985752113L;
   
   private DataPage<SystemAlarmDto> dataPage;

   public DataPage<SystemAlarmDto> getDataPage() {
      return dataPage;
   }

   public void setDataPage(DataPage<SystemAlarmDto> dataPage) {
      this.dataPage = dataPage;
   }
   
   

}
