package com.vmware.vcloud.common.extensibility.model;

/**
 * Format in which an object is written into a message for an extension.
 */
public enum ContentType {
   XML("application/xml"),
   JSON("application/json");

   private final String mimeType;

   ContentType(String mimeType) {
      this.mimeType = mimeType;
   }

   public String getMimeType() {
      return mimeType;
   }
}
