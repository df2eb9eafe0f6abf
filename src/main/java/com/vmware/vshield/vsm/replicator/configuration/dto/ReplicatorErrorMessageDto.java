/*
 * Mutable serializable bean, read and written by XStream under the alias replicatorErrorMessage.
 * It has a plain getter and setter per field and no validation.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An error the replicator met while replicating an object to a manager: its code, message and the object.
 */
@XStreamAlias("replicatorErrorMessage")
public class ReplicatorErrorMessageDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so a code that was never set reads as 0. An unset code cannot be told apart
    * from a code that is really 0.
    */
   private int errorCode;

   private String message;

   /**
    * objectId and objectType together name the object the error refers to. Either may be null.
    */
   private String objectId;

   private String objectType;

   public int getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }
}
