/*
 * Holds one spooling directory path in a Spring service bean named cachePublishedLibraryConfig; it
 * is null until setSpoolingDirectory is called, and getSpoolDirectory returns whatever was last
 * set.
 */
package com.vmware.cl;

import org.springframework.stereotype.Service;

@Service("cachePublishedLibraryConfig")
public class CachePublishedLibraryConfig {

   private String spoolingDirectory;

   public void setSpoolingDirectory(String spoolingDirectory) {
      this.spoolingDirectory = spoolingDirectory;
   }

   public String getSpoolDirectory() {
      return spoolingDirectory;
   }

}
