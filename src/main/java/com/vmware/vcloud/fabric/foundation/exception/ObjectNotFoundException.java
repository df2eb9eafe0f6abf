/*
 * Unchecked exception for a lookup that found nothing. Its constructors build the message from a
 * fixed default, the caller's text, a cause, or a type paired with one handle URI, a list of URIs
 * or a plain identifier.
 */
package com.vmware.vcloud.fabric.foundation.exception;

import com.vmware.vcloud.fabric.foundation.model.ObjectType;

import java.net.URI;
import java.util.List;

/**
 * Object not found.
 */
public class ObjectNotFoundException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ObjectNotFoundException() {
      super("Object not found");
   }

   public ObjectNotFoundException(String message) {
      super(message);
   }

   public ObjectNotFoundException(Throwable cause) {
      super(cause);
   }

   public ObjectNotFoundException(ObjectType objectType, URI handleUri) {
      // toString is called on objectType, so a null type throws here. The String overloads below
      // pass the type straight to format, which prints a null as "null".
      super(String.format("Object of type [%1s] with handle URI of [%2s] not found", objectType.toString(), handleUri));
   }
   
   public ObjectNotFoundException(ObjectType objectType, List<URI> handleUris) {
      super(String
         .format("Objects of type [%1s] with handle URIs [%2s] not found", objectType.toString(), handleUris));
   }
   
   public ObjectNotFoundException(String objectType, URI handleUri) {
      super(String.format("Object of type [%1s] with handle URI of [%2s] not found", objectType, handleUri));
   }
   
   public ObjectNotFoundException(String objectType, String identifier) {
      super(String.format("Object of type [%1s] with identifier [%2s] not found", objectType, identifier));
   }
}
