/*
 * Carries a flow stats paging request and its answer as a mutable pagingInfo element filled
 * through setters. With no constructor, the numbers start at 0 and the strings at null until set.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Paging of the flow stats export: the request (context, flow type, time range, page and
 * action) and the total count found.
 **/
@XStreamAlias("pagingInfo")
public class PagingInfoDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String contextId;
   private String flowType; // TcpUdp|Layer3|Layer2
   /**
    * startTime and endTime are plain longs with no unit set here; 0 is also their value when no
    * time was given, so it cannot be told apart from an explicit zero.
    */
   private long startTime;
   private long endTime;
   private int startIndex;
   private int pageSize;
   /**
    * A long, unlike the int page fields; it is the answer side of the exchange and is 0 until set.
    */
   private long totalCount;
   private String action; // allowed|blocked, null for both

   public String getContextId() {
      return contextId;
   }

   public void setContextId(String contextId) {
      this.contextId = contextId;
   }

   public String getFlowType() {
      return flowType;
   }

   public void setFlowType(String flowType) {
      this.flowType = flowType;
   }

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

   public int getStartIndex() {
      return startIndex;
   }

   public void setStartIndex(int startIndex) {
      this.startIndex = startIndex;
   }

   public int getPageSize() {
      return pageSize;
   }

   public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
   }

   public long getTotalCount() {
      return totalCount;
   }

   public void setTotalCount(long totalCount) {
      this.totalCount = totalCount;
   }

   public String getAction() {
      return action;
   }

   public void setAction(String action) {
      this.action = action;
   }
}
