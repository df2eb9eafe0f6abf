/*
 * Stands in for the credentials of the cloud-platform client library (outside code; no served
 * version has the client API that the code calls): a user name and password.
 */
package org.cloudfoundry.client.lib;

public class CloudCredentials {

   private final String user;

   private final String password;

   public CloudCredentials(String user, String password) {
      this.user = user;
      this.password = password;
   }

   String getUser() {
      return user;
   }

   String getPassword() {
      return password;
   }
}
