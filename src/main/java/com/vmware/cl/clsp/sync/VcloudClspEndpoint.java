/*
 * Prepares a remote content library endpoint from a host URL, library URI and credentials, then
 * authenticates by posting those credentials as a Basic authorization header to the host's login
 * path. Call initialize before authenticate, since authenticate reads the login URL and header
 * that initialize stores.
 */
package com.vmware.cl.clsp.sync;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each injection its own instance, so credentials stored by initialize are
 * not shared between endpoints.
 */
@Component
@Scope(value=ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class VcloudClspEndpoint extends RemoteClspEndpoint {
   private URL authenticateUrl;
   private String authorizationHeader;

   public void initialize(URL hostUrl, URI orgUri, URI libUri,
                          String username, String password) {
      this.authorizationHeader = createAuthorizationHeader(username, password);

      try {
         this.authenticateUrl = new URL(hostUrl, "/api/login");
      } catch (MalformedURLException e) {
         throw new ContentLibraryException(null, MessageId.INVALID_URL);
      }

      setLibraryUri(libUri);
   }

   private String createAuthorizationHeader(String username, String password) {
      String userpass = username + ":" + password;
      byte[] bytes = userpass.getBytes();
      // For user "a" and password "b", "a:b" encodes to "YTpi", giving "Basic YTpi".
      String encoded = new String(Base64.encode(bytes), Charset.forName("UTF-8"));
      return "Basic " + encoded;
   }

   @Override
   public Boolean authenticate() throws IOException {
      HttpPost req = new HttpPost(authenticateUrl.toString());
      req.addHeader("Authorization", authorizationHeader);
      req.addHeader("Accept", "application/*+xml;version=1.5");

      HttpResponse response = getHttpClient().execute(req);
      try {
         // Only status 200 counts as success, and the response body is consumed in finally
         // whatever the status.
         return response.getStatusLine().getStatusCode() == HttpStatus.SC_OK;
      } finally {
         consumeBody(response);
      }
   }
}
