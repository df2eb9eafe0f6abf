/*
 * Embeddable value pairing an object id string with its ObjectType, used as a key. Equality needs
 * both parts to be equal, and the hash is cached lazily. Instances come from the constructor or
 * getInstance and print as the bare id.
 */
package com.vmware.vshield.vsm.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
@XStreamAlias("identifier")
public class Identifier implements Serializable {

   public static Identifier getInstance(String objectId, ObjectType objectType) {
      return new Identifier(objectId, objectType);
   }

   private static final long serialVersionUID = -3302721881379513853L;

   private ObjectType objectType;
   
   private String objectId;
   
   // This is just a cache. It does not need to be persisted.
   @Transient
   private transient int hashCode;
   
   public Identifier() {
   }
   
   public Identifier(String objectId, ObjectType objectType) {
      this.objectId = objectId;
      this.objectType = objectType;
   }
   
   public String getId() {
      return this.objectId;
   }

   public ObjectType getObjectType() {
      return this.objectType;
   }

   public void setId(String objectId) {
      this.objectId = objectId;
   }
   
   public void setObjectType(ObjectType objectType) {
      this.objectType = objectType;
   }
   
   /**
    * Hash is the id hash plus seven times the type hash. A result of 0 is recomputed on each call.
    * The setters do not clear the cache, so changing id or type after hashing keeps the old value.
    * Both fields must be non-null.
    */
   public int hashCode() {
      if (hashCode == 0) {
         hashCode = objectId.hashCode() + 7 * objectType.hashCode();
      }
      return hashCode;
   }

   public boolean equals(Object o) {
      if (o == null || !(o instanceof Identifier))
         return false;
      Identifier that = (Identifier) o;
      // Both fields on this side must be non-null.
      return this.objectId.equals(that.objectId) && this.objectType.equals(that.objectType);
   }
   
   public String toString() {
      return objectId;
   }
}
