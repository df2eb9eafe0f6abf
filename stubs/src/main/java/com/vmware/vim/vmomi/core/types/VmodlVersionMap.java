// Stand-in for the vmomi core client library (outside code): the version objects of the version
// annotation types, one per type.
package com.vmware.vim.vmomi.core.types;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VmodlVersionMap {

   private static final VmodlVersionMap INSTANCE = new VmodlVersionMap();

   private final Map<Class<?>, VmodlVersion> versions = new ConcurrentHashMap<Class<?>, VmodlVersion>();

   private VmodlVersionMap() {
   }

   /**
    * The version a version annotation type (annotated with versionId and service) stands for.
    */
   public VmodlVersion getVersion(Class<?> versionClass) {
      return versions.computeIfAbsent(versionClass, VmodlVersion::new);
   }

   public static final class Factory {
      private Factory() {
      }

      public static VmodlVersionMap getVmodlVersionMap() {
         return INSTANCE;
      }
   }
}
