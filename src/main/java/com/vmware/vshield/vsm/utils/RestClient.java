/*
 * Wraps a Spring RestTemplate and gives it an Apache HttpClient built for the chosen transport,
 * then forwards get, post, put, delete and exchange calls to that template. Each constructor
 * builds a connection manager with a TLS context. The TLS context trusts either the given
 * certificate thumbprints or the JVM defaults. The constructor then adds a retry handler,
 * timeouts, credentials and auth interceptors, and installs the finished client as the template's
 * request factory. The timeout and retry fields must already be injected when a constructor runs,
 * because every constructor reads them.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.rest.PreemptiveAuthInterceptor;
import com.vmware.vshield.vsm.exceptions.HttpClientException;
import com.vmware.vshield.vsm.trustmgmt.ThumbprintTrustManager;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.protocol.RequestAuthCache;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.HttpClientConnectionManager;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configurable(preConstruction = true)
public class RestClient {

   /**
    * Number of times an I/O failure is retried. The default of 0 means no retries.
    */
   @Value("#{configProperties['restclient.retryCount'] ?: 0 }")
   private int retryCount;

   /**
    * Connect timeout in seconds, also used as the wait for a pooled connection; it is multiplied
    * by 1000 into milliseconds, so values above about 2,147,483 overflow int.
    */
   @Value("#{configProperties['restclient.connectTimeout'] ?: 300 }")
   private int connectTimeout;

   /**
    * Socket read timeout in seconds; the default of 1800 becomes 1,800,000 ms.
    */
   @Value("#{configProperties['restclient.readTimeout'] ?: 1800 }")
   private int readTimeout;

   private static final int DEFAULT_HTTPS_PORT = 443;
   /**
    * Scheme name used both for the socket factory registry key and for the HttpHost in the port
    * map, so the two must match.
    */
   private static final String HTTPS = "https";

   /**
    * Holds the template the constructor configured; its request factory carries the custom
    * HttpClient.
    */
   private RestTemplate restTemplate;
   private static final Logger logger = Logger.getLogger();

   /**
    * A template set here keeps its own request factory, because only the constructors install the
    * configured HttpClient.
    */
   public void setRestTemplate(RestTemplate restTemplate) {
      this.restTemplate = restTemplate;
   }

   public RestTemplate getRestTemplate() {
      return this.restTemplate;
   }

   /**
    * Shared builder setup for three of the constructors: the given connection manager, retries,
    * timeouts, optional credentials and the two auth interceptors.
    */
   private HttpClientBuilder getDefaultHttpClientBuilder(Credentials creds,
         HttpClientConnectionManager hccm) {
      HttpClientBuilder httpClientBuilder = HttpClients.custom();
      // Passing false for requestSentRetryEnabled means a request whose body was already sent is
      // not retried, even when retryCount is above 0.
      httpClientBuilder.setConnectionManager(hccm).setRetryHandler(
            new DefaultHttpRequestRetryHandler(retryCount, false));

      // With the defaults, the connect and connection-request timeouts become 300 × 1000 = 300000
      // ms and the socket timeout becomes 1800 × 1000 = 1800000 ms.
      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(readTimeout * 1000).build();
      httpClientBuilder.setDefaultRequestConfig(reqConf);

      if (creds != null) {
         BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
         // AuthScope.ANY offers these credentials to every host, port and realm the client talks
         // to.
         credsProvider.setCredentials(AuthScope.ANY, creds);
         httpClientBuilder.setDefaultCredentialsProvider(credsProvider);
      }
      // Both interceptors are appended to the end of the request chain in this order. A null creds
      // skips only the provider, not these interceptors.
      httpClientBuilder.addInterceptorLast(new PreemptiveAuthInterceptor()).addInterceptorLast(
            new RequestAuthCache());
      return httpClientBuilder;
   }

   /**
    * Uses JVM default trust and default hostname verification, since no thumbprints are passed.
    */
   public RestClient(RestTemplate restTemplate, Credentials creds) {
      this.restTemplate = restTemplate;

      // Null thumbprints select the branch that uses the default trust managers and the default
      // hostname verifier.
      HttpClientConnectionManager hccm = getConnectionManager(null, null);

      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(readTimeout * 1000).build();


      // This setDefaultRequestConfig replaces the one the helper set, with identical values.
      CloseableHttpClient httpClient =
            getDefaultHttpClientBuilder(creds, hccm).setDefaultRequestConfig(reqConf).build();

      /* Create a TrustManager-enabled Http Component factory */
      HttpComponentsClientHttpRequestFactory httpFactory =
            new HttpComponentsClientHttpRequestFactory(httpClient);

      /* Set the RequestFactory on the restTemplate */
      restTemplate.setRequestFactory(httpFactory);
   }

   /**
    * Same as the default-trust client, plus a scheme port resolver built from a map keyed on
    * localhost with the given HTTPS port.
    */
   public RestClient(RestTemplate restTemplate, Credentials creds, int httpsPort) {
      this.restTemplate = restTemplate;
      Map<HttpHost, Integer> schemePortMap = new HashMap<>();
      schemePortMap.put(new HttpHost("localhost", httpsPort, HTTPS), httpsPort);

      // Register scheme resolver
      VsmSchemePortResolver portResolver = new VsmSchemePortResolver(schemePortMap);

      HttpClientConnectionManager hccm = getConnectionManager(null, null);

      HttpClientBuilder httpClientBuilder = getDefaultHttpClientBuilder(creds, hccm);

      // The resolver supplies the port when a request target has none, replacing the builder's
      // default resolver.
      httpClientBuilder.setSchemePortResolver(portResolver);

      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(readTimeout * 1000).build();

      httpClientBuilder.setDefaultRequestConfig(reqConf);
      CloseableHttpClient httpClient = httpClientBuilder.build();

      /* Create a TrustManager-enabled Http Component factory */
      HttpComponentsClientHttpRequestFactory httpFactory =
            new HttpComponentsClientHttpRequestFactory(httpClient);

      /* Set the RequestFactory on the restTemplate */
      restTemplate.setRequestFactory(httpFactory);
   }

   /**
    * Trusts a server only through ThumbprintTrustManager for this one thumbprint, with hostname
    * checks turned off.
    */
   public RestClient(RestTemplate restTemplate, Credentials creds, String thumbprint) {
      this.restTemplate = restTemplate;

      /* Create an HttpClient with the ThumbprintTrustManager */

      HttpClientConnectionManager hccm = getConnectionManager(thumbprint);
      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(readTimeout * 1000).build();
      CloseableHttpClient httpClient =
            getDefaultHttpClientBuilder(creds, hccm).setDefaultRequestConfig(reqConf).build();

      /* Create a TrustManager-enabled Http Component factory */
      HttpComponentsClientHttpRequestFactory httpFactory =
            new HttpComponentsClientHttpRequestFactory(httpClient);

      /* Set the RequestFactory on the restTemplate */
      restTemplate.setRequestFactory(httpFactory);
   }

   /**
    * Trust works as in the single-thumbprint constructor but accepts several thumbprints. An empty
    * or null set falls back to default trust and hostname checks.
    */
   public RestClient(RestTemplate restTemplate, Credentials creds, Set<String> thumbPrints,
         int socketTimeout) {
      this.restTemplate = restTemplate;

      /* Create an HttpClient with the ThumbprintTrustManager */

      HttpClientConnectionManager hccm = getConnectionManager(thumbPrints);
      // Unlike readTimeout, socketTimeout is used as given without scaling by 1000, so callers
      // pass milliseconds.
      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(socketTimeout).build();

      HttpClientBuilder httpClientBuilder = getDefaultHttpClientBuilder(creds, hccm);
      httpClientBuilder.setDefaultRequestConfig(reqConf);
      CloseableHttpClient httpClient = httpClientBuilder.build();

      /* Create a TrustManager-enabled Http Component factory */
      HttpComponentsClientHttpRequestFactory httpFactory =
            new HttpComponentsClientHttpRequestFactory(httpClient);

      /* Set the RequestFactory on the restTemplate */
      restTemplate.setRequestFactory(httpFactory);
   }

   /**
    *
    * @param restTemplate
    * @param creds
    * @param withSSL
    *           true if it's a https based REST client
    */

   public RestClient(RestTemplate restTemplate, Credentials creds, boolean withSSL) {
      // Builds its own client instead of using the shared helper, so the retry, credential,
      // timeout and interceptor steps here mirror it by hand.
      this.restTemplate = restTemplate;

      HttpClientBuilder httpClientBuilder = HttpClients.custom();
      httpClientBuilder.setRetryHandler(new DefaultHttpRequestRetryHandler(retryCount, false));
      if (creds != null) {
         BasicCredentialsProvider credsProvider = new BasicCredentialsProvider();
         credsProvider.setCredentials(AuthScope.ANY, creds);
         httpClientBuilder.setDefaultCredentialsProvider(credsProvider);
      }
      // When withSSL is false, no connection manager is set and the builder creates its own
      // default one. That manager is not restricted to https and not limited to one connection per
      // route.
      if (withSSL) {
         httpClientBuilder.setConnectionManager(getConnectionManager(null, null));
      }

      RequestConfig reqConf =
            RequestConfig.custom().setConnectTimeout(connectTimeout * 1000)
                  .setConnectionRequestTimeout(connectTimeout * 1000)
                  .setSocketTimeout(readTimeout * 1000).build();
      httpClientBuilder.setDefaultRequestConfig(reqConf);

      httpClientBuilder.addInterceptorLast(new PreemptiveAuthInterceptor()).addInterceptorLast(
            new RequestAuthCache());

      CloseableHttpClient httpclient = httpClientBuilder.build();

      /* Create a TrustManager-enabled Http Component factory */
      HttpComponentsClientHttpRequestFactory httpRequestFactory =
            new HttpComponentsClientHttpRequestFactory(httpclient);

      /* Set the RequestFactory on the restTemplate */
      restTemplate.setRequestFactory(httpRequestFactory);
   }

   /**
    * Wraps one thumbprint in a set. A null argument gives a set holding one null, which is not
    * empty, so the thumbprint branch is still taken.
    */
   private HttpClientConnectionManager getConnectionManager(String apiThumbprint) {
      return getConnectionManager(new HashSet<String>(Arrays.asList(apiThumbprint)), null);
   }

   private HttpClientConnectionManager getConnectionManager(Set<String> apiThumbprints) {
      return getConnectionManager(apiThumbprints, null);
   }

   private HttpClientConnectionManager getConnectionManager(Set<String> apiThumbprints,
         Integer port) {
      try {
         // The TLS version comes from the nsx.tls.version system property, and TLSv1.2 is used
         // when the property is absent.
         SSLContext sslContext =
               SSLContext.getInstance(System.getProperty("nsx.tls.version", "TLSv1.2"));

         HostnameVerifier hostnameVerifier;
         // With thumbprints, trust is decided by ThumbprintTrustManager and hostname verification
         // is switched off. With none, the defaults apply.
         if (apiThumbprints != null && !apiThumbprints.isEmpty()) {
            sslContext.init(null, new TrustManager[] { new ThumbprintTrustManager(apiThumbprints) },
                  null);
            hostnameVerifier = new NoopHostnameVerifier();
         } else {
            // Null key and trust managers make the context use the JVM's installed defaults.
            sslContext.init(null, null, new SecureRandom());
            hostnameVerifier = SSLConnectionSocketFactory.getDefaultHostnameVerifier();
         }

         String enabledHttpsProtocols =
               System.getProperty("https.protocols", "TLSv1.1,TLSv1.2");
         logger.debug("Enabling https protocols : " + enabledHttpsProtocols);
         // The list is split on commas only, so a value such as "TLSv1.1, TLSv1.2" keeps the
         // leading space in the second name.
         String[] protocols = enabledHttpsProtocols.split(",");
         // Boolean.getBoolean is true only when the nsx.fipsmode system property equals "true",
         // ignoring case; otherwise cipherSuites stays null.
         boolean fipsMode = Boolean.getBoolean("nsx.fipsmode");
         String[] cipherSuites = null;
         if (fipsMode) {
            String httpsCipherSuites =
                  System
                        .getProperty(
                              "https.cipherSuites",
                              "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA,TLS_ECDH_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_256_CBC_SHA,TLS_RSA_WITH_AES_128_CBC_SHA,TLS_RSA_WITH_3DES_EDE_CBC_SHA");
            logger.debug("Enabling FIPS mode cipher suites on socket. Ciphere suite : "
                  + httpsCipherSuites);
            cipherSuites = httpsCipherSuites.split(",");
         }

         // A null cipherSuites array lets the SSL socket keep its default suites.
         SSLConnectionSocketFactory sf =
               new SSLConnectionSocketFactory(sslContext, protocols, cipherSuites,
                     hostnameVerifier);
         // Only the https scheme is registered, so connections from this manager can be opened
         // only for https routes.
         Registry<ConnectionSocketFactory> r =
               RegistryBuilder.<ConnectionSocketFactory> create().register(HTTPS, sf).build();
         // The pool allows at most one connection per route. A second concurrent request to the
         // same host waits for that connection up to the connection-request timeout, 300000 ms by
         // default.
         PoolingHttpClientConnectionManager hccm = new PoolingHttpClientConnectionManager(r);
         // one connection per route
         hccm.setDefaultMaxPerRoute(1);
         // close connections idle for longer than 10 seconds
         hccm.closeIdleConnections(10, TimeUnit.SECONDS);
         return hccm;

      } catch (KeyStoreException kse) {
         // Each checked exception is wrapped in HttpClientException, so callers and constructors
         // need no throws clause.
         throw new HttpClientException(kse);
      } catch (NoSuchAlgorithmException nsae) {
         throw new HttpClientException(nsae);
      } catch (KeyManagementException kme) {
         throw new HttpClientException(kme);
      }
   }

   /**
    * urlVariables fill the URL template placeholders in order, and the response body is converted
    * to responseType.
    */
   public <T> T get(String url, Class<T> responseType, Object... urlVariables) {
      return this.restTemplate.getForObject(url, responseType, urlVariables);
   }

   /**
    * The request object becomes the POST body, and the converted response body is returned.
    */
   public <T> T post(String url, Object request, Class<T> responseType, Object... urlVariables) {
      return this.restTemplate.postForObject(url, request, responseType, urlVariables);
   }

   /**
    * The type parameter T is not used by the call; urlVariables expand the template as in get.
    */
   public <T> void delete(String url, Object... urlVariables) {
      this.restTemplate.delete(url, urlVariables);
   }

   /**
    * The response body of the PUT is discarded.
    */
   public void put(String url, Object request, Object... urlVariables) {
      this.restTemplate.put(url, request, urlVariables);
   }

   /**
    * The response status and headers are dropped and only the converted body is returned, which
    * may be null for an empty body.
    */
   public <T> T exchange(String url, HttpMethod method, HttpEntity<?> requestEntity,
         Class<T> responseType, Object... uriVariables) {
      return this.restTemplate.exchange(url, method, requestEntity, responseType, uriVariables)
            .getBody();
   }
}
