/*
 * Pairs an ErrorId with its message params and an optional key/value map. BaseException keeps
 * these in dataList and copies the map into matching ErrorClass entries.
 */
package com.vmware.vshield.commons.exceptions;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorData implements Serializable {

   private static final long serialVersionUID = 1L;

   private ErrorId errorCode;

   /**
    * Set straight from the varargs array, so a call with no params stores an empty array rather
    * than null.
    */
   private Object[] params;

   private HashMap<String, Object> errorData;

   public ErrorData() {};

   public ErrorData(ErrorId errorId, Object... value) {
       errorCode = errorId;
       params = value;
   }

   public ErrorId getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(ErrorId errorCode) {
      this.errorCode = errorCode;
   }

   public HashMap<String, Object> getErrorData() {
      return errorData;
   }

   public void addData(String key, Object value) {
      if (errorData == null) {
         errorData = new HashMap<String, Object>();
      }
      errorData.put(key, value);
   }

   public int getNumParams() {
      if (params == null) {
         return 0;
      }
      return params.length;
   }

   public boolean hasParams() {
      return params == null ? false : params.length > 0;
   }

   /**
    * Returns null both when params is null and when the index is past the end. The assert on a
    * negative index takes effect only when assertions are enabled.
    */
   public Object getParam(int index) {
      assert (index >= 0);
      if (params == null) {
         return null;
      }
      if (getNumParams() <= index) {
         return null;
      }

      return params[index];
   }

   public void setParams(Object[] params) {
      this.params = params;
   }

   public Object[] getParams() {
      return params;
   }

}
