package com.vmware.nsx.management.common;

import java.io.Serializable;
import java.util.UUID;

public interface Identifier extends Comparable<Identifier> {

   /**
    * Get the object type this identifier refers to.
    */
   String getObjectType();

   boolean objectTypeEquals(Class<?> type);

   /**
    * Get the string portion of this identifier.
    */
   String getStringId();

   /**
    * @returns true if this identifier specifies a UUID
    */
   boolean isUuid();

   /**
    * Get the UUID portion of this identifier.
    */
   UUID getUuid();
   
   /**
    * Get the id of this identifier.
    */
   @Deprecated
   Serializable getId();

   @Deprecated
   String getIdAsString();
   
   /**
    * Test if this identifier matches the given selector
    *
    * @param selector
    * @return true if this identifier matches the given selector
    */
   boolean isSelected(Selector selector);

   /**
    * A selector is an interface used to select identifiers
    * before they are returned.
    */
   public interface Selector {

      /**
       * @param id identifier to be processed
       * @return true if the identifier should be selected
       */
      boolean isSelected(Identifier id);
   }
}
