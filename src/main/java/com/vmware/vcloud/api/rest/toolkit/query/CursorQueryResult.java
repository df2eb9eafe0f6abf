package com.vmware.vcloud.api.rest.toolkit.query;

/**
 * One page of a query that is read page by page: the page's result, and the cursor that names the
 * next page (null on the last page).
 */
public class CursorQueryResult<T> {

   private final T result;

   private final String nextCursor;

   public CursorQueryResult(T result, String nextCursor) {
      this.result = result;
      this.nextCursor = nextCursor;
   }

   public T getResult() {
      return result;
   }

   public String getNextCursor() {
      return nextCursor;
   }
}
