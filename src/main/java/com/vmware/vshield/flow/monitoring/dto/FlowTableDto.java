/*
 * Builds an immutable FlowTable element for one context and time range. Its rows are the
 * FlowTableDataDto entries, written through XStream, and the constructor sets every field once.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The top-N flow table (application, source or destination) of a context over a time range.
 **/
@XStreamAlias("FlowTable")
public class FlowTableDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private BasicDomainObjectInfo context;
   private long startDate;
   private long endDate;
   private String tableType;
   /**
    * Implicit, so each FlowTableData row appears directly under FlowTable without a wrapper; the
    * list is kept as passed, so a caller changing it afterwards changes the table.
    */
   @XStreamImplicit
   private List<FlowTableDataDto> tableData;

   public FlowTableDto(BasicDomainObjectInfo context, long startDate, long endDate,
         String tableType, List<FlowTableDataDto> tableData) {
      this.context = context;
      this.startDate = startDate;
      this.endDate = endDate;
      this.tableType = tableType;
      this.tableData = tableData;
   }

   public BasicDomainObjectInfo getContext() {
      return context;
   }

   public long getStartDate() {
      return startDate;
   }

   public long getEndDate() {
      return endDate;
   }

   public String getTableType() {
      return tableType;
   }

   public List<FlowTableDataDto> getTableData() {
      return tableData;
   }
}
