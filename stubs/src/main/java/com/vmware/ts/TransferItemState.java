/*
 * Stands in for the state of one item of a session of the transfer service (outside code): a file
 * being uploaded or downloaded, its size, the URL it is transferred through and, when fetched from
 * elsewhere, its source.
 */
package com.vmware.ts;

import java.net.URI;
import java.net.URL;

public class TransferItemState {

   /**
    * Where an item's content comes from, and how much of it has arrived.
    */
   public static class Source {

      /**
       * The URL the content is fetched from, with the credentials to read it; null when a client
       * uploads it.
       */
      public URL url;

      public String username;

      public String password;

      public long bytesTransferred;
   }

   public String name;

   public Long sizeInBytes;

   public URI transferUrl;

   public Source source;
}
