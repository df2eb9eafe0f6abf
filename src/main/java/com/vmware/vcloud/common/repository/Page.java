package com.vmware.vcloud.common.repository;

import java.util.List;

/**
 * One page of a longer list of records: the records, the length of the whole list, the number of
 * the page (the first is 1) and the number of records a page holds.
 */
public class Page<T> {

   private final List<T> records;

   private final long totalRecordCount;

   private final int page;

   private final int pageSize;

   public Page(List<T> records, long totalRecordCount, int page, int pageSize) {
      this.records = records;
      this.totalRecordCount = totalRecordCount;
      this.page = page;
      this.pageSize = pageSize;
   }

   public List<T> getRecords() {
      return records;
   }

   public long getTotalRecordCount() {
      return totalRecordCount;
   }

   public int getPage() {
      return page;
   }

   public int getPageSize() {
      return pageSize;
   }
}
