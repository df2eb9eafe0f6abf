/*
 * Stands in for an endpoint of the transfer service (outside code): the URL a file is fetched from
 * and the credentials to read it. An empty endpoint means a client uploads the file.
 */
package com.vmware.ts;

import java.net.URL;

public class TransferEndpoint {

   public URL url;

   public String username;

   public String password;

   public TransferEndpoint() {
   }

   public TransferEndpoint(URL url, String username, String password) {
      this.url = url;
      this.username = username;
      this.password = password;
   }
}
