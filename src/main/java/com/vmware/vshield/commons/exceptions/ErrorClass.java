/*
 * Holds one REST fault entry: details text, numeric code, module name, root cause and an optional
 * key/value map. JAXB writes it under the root element "vcns-error", which is why the no-argument
 * constructor exists. The shorter constructors leave moduleName, rootCauseString or both null.
 */
package com.vmware.vshield.commons.exceptions;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents an error used to generate the REST fault.
 *
 */
@XmlRootElement(name = "vcns-error")
public class ErrorClass {

   private String details;
   private int errorCode;
   private String rootCauseString;
   private String moduleName;

   private static final String FIELD_SEPARATOR = ":";
   /**
    * Created lazily by addData, so it stays null until the first key is added.
    */
   private HashMap<String, Object> errorData;

   public ErrorClass() {
      // JAXB needs this
   }

   public ErrorClass(String details, int errorCode, String moduleName,
         String rootCauseString) {
      this.details = details;
      this.errorCode = errorCode;
      this.rootCauseString = rootCauseString;
      this.moduleName = moduleName;
   }

   public ErrorClass(String details, int errorCode) {
      this(details, errorCode, null, null);
   }

   public ErrorClass(String details, int errorCode, String moduleName) {
	      this(details, errorCode, moduleName, null);
  }

   public String getDetails() {
      return details;
   }

   public void setDetails(String details) {
      this.details = details;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public String getRootCauseString() {
      return rootCauseString;
   }

   public void setRootCauseString(String rootCauseString) {
      this.rootCauseString = rootCauseString;
   }

   public void setModuleName(String moduleName) {
      this.moduleName = moduleName;
   }

   public String getModuleName() {
      return moduleName;
   }

   public HashMap<String, Object> getErrorData() {
      return errorData;
   }

   /**
    * Putting a key that is already present replaces its value.
    */
   public void addData(String key, Object value) {
      if (errorData == null) {
         errorData = new HashMap<String, Object>();
      }
      errorData.put(key, value);
   }


   /**
    * Joins the fields with ":", and null fields print as "null". For example, module "m", code 5,
    * details "d" and no root cause give "m:5:d:null". The map is appended only once data has been
    * added.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(moduleName).append(FIELD_SEPARATOR)
            .append(errorCode).append(FIELD_SEPARATOR)
            .append(details).append(FIELD_SEPARATOR)
            .append(rootCauseString);
      if (errorData != null) {
         builder.append(FIELD_SEPARATOR).append(errorData);
      }

      return builder.toString();
   }
}
