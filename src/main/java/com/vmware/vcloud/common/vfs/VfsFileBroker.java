package com.vmware.vcloud.common.vfs;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Resolves the names of the cell's virtual file system: a URL (e.g. "file:///opt/spool") or a
 * local path.
 */
public class VfsFileBroker {

   public VfsFile resolveFile(String name) throws IOException {
      try {
         URI uri;
         try {
            uri = new URI(name);
         } catch (URISyntaxException e) {
            uri = null;
         }
         if (uri == null || uri.getScheme() == null) {
            uri = new File(name).getAbsoluteFile().toURI();
         }
         return new VfsFile(uri.toURL());
      } catch (MalformedURLException | IllegalArgumentException e) {
         throw new IOException("Cannot resolve " + name, e);
      }
   }
}
