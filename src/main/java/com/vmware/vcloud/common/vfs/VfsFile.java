package com.vmware.vcloud.common.vfs;

import java.net.URL;

/**
 * A file of the cell's virtual file system: its URL and, for a local file, its path.
 */
public class VfsFile {

   private final URL url;

   public VfsFile(URL url) {
      this.url = url;
   }

   public URL getUrl() {
      return url;
   }

   public String getPath() {
      return url.getPath();
   }
}
