package com.vmware.vshield.vsm.utils;

import java.io.Closeable;
import java.io.IOException;

public class IoUtil {

   /**
    * Closes a Closeable resource ignoring errors
    *
    * @param closeableResource The closeable resource
    * @return The error raised on close, or null
    */
   public static IOException closeIgnoreError(Closeable closeableResource) {
      // A null return means either the resource was null or it closed without error.
      if (closeableResource == null) {
         return null;
      }
      try {
         closeableResource.close();
         return null;
      } catch (IOException e) {
         return e;
      }
   }
}
