/*
 * Stands in for the client of the cloud-platform API (outside code; no served version has the
 * constructor and login that the code calls). It talks HTTP to the platform's controller at the
 * given URL: login posts the credentials (basic authentication) to "login" and keeps the token it
 * answers with; getCloudInfo reads "info" with that token.
 */
package org.cloudfoundry.client.lib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class CloudFoundryClient {

   private final CloudCredentials credentials;

   private final URL controllerUrl;

   private final Proxy proxy;

   private String token;

   /**
    * @param session not used
    */
   public CloudFoundryClient(CloudCredentials credentials, URL controllerUrl,
         HttpProxyConfiguration proxyConfiguration, Object session) {
      this.credentials = credentials;
      this.controllerUrl = controllerUrl;
      this.proxy = proxyConfiguration == null ? Proxy.NO_PROXY : new Proxy(Proxy.Type.HTTP,
            new InetSocketAddress(proxyConfiguration.getProxyHost(), proxyConfiguration.getProxyPort()));
   }

   /**
    * @return the token of the new session
    * @throws UncheckedIOException if the controller cannot be reached or refuses the credentials
    */
   public String login() {
      String basic = Base64.getEncoder().encodeToString(
            (credentials.getUser() + ":" + credentials.getPassword()).getBytes(StandardCharsets.UTF_8));
      token = call("POST", "login", "Basic " + basic);
      return token;
   }

   /**
    * @return the controller's description of the platform
    * @throws UncheckedIOException if the controller cannot be reached or refuses the call
    */
   public String getCloudInfo() {
      return call("GET", "info", token == null ? null : "Bearer " + token);
   }

   private String call(String method, String path, String authorization) {
      try {
         String base = controllerUrl.toString();
         URL url = new URL(base.endsWith("/") ? base + path : base + "/" + path);
         HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
         connection.setRequestMethod(method);
         if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
         }
         int status = connection.getResponseCode();
         if (status / 100 != 2) {
            throw new IOException(method + " " + url + " answered " + status);
         }
         try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
         }
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
