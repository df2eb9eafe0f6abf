/*
 * Stands in for the share settings of a resource allocation in the cloud back end's library
 * (outside code): the relative weight of a resource pool against its siblings.
 */
package com.vmware.ssdc.library.types;

import java.io.Serializable;

public class ResourceShareInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   public enum Level {
      LOW,
      NORMAL,
      HIGH
   }

   private final Level level;

   /**
    * Normal shares.
    */
   public ResourceShareInfo() {
      this.level = Level.NORMAL;
   }

   public Level getLevel() {
      return level;
   }
}
