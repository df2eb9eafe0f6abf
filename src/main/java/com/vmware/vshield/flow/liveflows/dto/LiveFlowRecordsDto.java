/*
 * Serializable wrapper around a list of live flow record DTOs; the list starts empty, but
 * setRecords can replace it, even with null.
 */
package com.vmware.vshield.flow.liveflows.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveFlowRecordsDto implements Serializable{
   private static final long serialVersionUID = 1L;

   public List<LiveFlowRecordDto> getRecords() {
      return records;
   }

   public void setRecords(List<LiveFlowRecordDto> records) {
      this.records = records;
   }
   
   private List<LiveFlowRecordDto> records = new ArrayList<LiveFlowRecordDto>();
}
