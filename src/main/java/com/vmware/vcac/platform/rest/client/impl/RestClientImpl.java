/*
 * Wraps a Spring RestTemplate in a REST client bound to one root URI, with one HttpClient per
 * instance built by HttpClientFactory from either an SSL context and hostname verifier or a trust
 * manager. Each constructor takes a converter list that is built once and shared by every
 * instance, filters it by media type, builds a request factory with optional timeouts from a
 * properties file, and installs an ordered interceptor chain. The request methods resolve a
 * relative path against the root with appendToRootAsBuilder and pass it to the template.
 * setMediaType and setLocaleHeader swap in a new template, which the volatile template field
 * publishes to other threads. Static setters for JAXB packages and interceptors apply only to
 * templates built after they are called.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.util.ISO8601DateFormat;
import com.vmware.vcac.platform.metrics.httpclient.MetricsHttpRequestInterceptor;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.error.ResponseErrorHandler;
import com.vmware.vcac.platform.rest.client.support.ApplicationZipMessageConverter;
import com.vmware.vcac.platform.rest.client.support.ResourceSupportHttpMessageConverter;
import com.vmware.vcac.platform.rest.jackson.jaxb.CafeValidationEventHandler;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;
import com.vmware.vcac.platform.trace.httpclient.TraceHttpRequestInterceptor;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.IntConsumer;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.HttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.converter.xml.MarshallingHttpMessageConverter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Basic rest client for vRA related services.
 *
 */
public class RestClientImpl implements RestClient {

   /**
    * Exposes the same date format instance that JsonHelper holds, so date text matches what the
    * configured Jackson mappers produce.
    */
   public static final ISO8601DateFormat ISO8601_DATE_FORMAT = JsonHelper.ISO8601_DATE_FORMAT;

   /**
    * Packages the JAXB marshaller scans. configureJaxbMarshaller appends any custom packages to
    * this shared list, so additions stay for the life of the class.
    */
   private static final List<String> predefinedPackagesToBeScan = new ArrayList<>(
         Arrays.asList("com.vmware.vcac.**.rest.stubs",
                       "com.vmware.vcac.platform.rest.data",
                       "com.vmware.vcac.platform.content",
                       "com.vmware.vcac.o11n.gateway"));

   /**
    * Name of the system property whose value is the path to an optional properties file holding
    * read.timeout and connect.timeout.
    */
   public static final String SERVER_CONF_PROPERTIES = "server-conf.properties";

   /**
    * Extra JAXB packages. They are read only while the shared converter list is first built, so
    * they must be set before the first instance is constructed.
    */
   private static Collection<String> customPackagesToBeScan;
   /**
    * Interceptors copied into each template's chain at build time. A change here does not affect
    * templates that already exist.
    */
   private static List<ClientHttpRequestInterceptor> customRequestInterceptors;

   private final static Logger logger = LoggerFactory.getLogger(RestClientImpl.class);

   private final Authentication authentication;

   private final URI uri;

   private final ConnectionConfiguration connectionConfiguration;

   private SSLContext sslContext;
   private HostnameVerifier hostnameVerifier;
   private CafeAbstractTrustManager trustManager;

   /**
    * Volatile because setMediaType and setLocaleHeader replace the whole template, and other
    * threads calling getRestTemplate must see the new one.
    */
   private volatile RestTemplate template;
   private final HttpClient httpClient;

   /**
    * Set by close and never reset, so isClosed stays true even if closing the HTTP client failed.
    */
   private boolean inClosingState;

   /**
    * The media type used for the requests; it also decides which message converters are used.
    * {@link MediaType#APPLICATION_JSON} and {@link MediaType#APPLICATION_XML} need no extra media type interceptor.
    */
   private MediaType mediaType;

   /**
    * Null until setLocaleHeader gets a non-null value. Only templates built afterwards contain it,
    * and sub-clients start without it.
    */
   private LocaleHttpRequestInterceptor localeHttpRequestInterceptor;

   /**
    * Built lazily on the first construction and then shared by all instances. Each instance
    * filters it by media type and never changes it.
    */
   private static volatile List<HttpMessageConverter<?>> availableMessageConverters;

   /**
    * Kept so that replacement templates reuse the same HttpClient and timeouts.
    */
   private final HttpComponentsClientHttpRequestFactory requestFactory;

   /**
    * Constructor
    *
    * @param uri
    *           Target URI to which the client will connect to.
    * @param authentication
    *           What {@link Authentication} to use when connecting.
    * @param sslContext
    *           The SSL context used when connecting over SSL (https).
    * @param hostnameVerifier
    *           Provides means for hostname verification.
    * @param connectionConfiguration
    */
   @Deprecated
   public RestClientImpl(URI uri, Authentication authentication, SSLContext sslContext,
                         HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
      // Delegates with a null media type, which takes the plain JSON/XML path unless the
      // rest.client.media.type system property says JSON.
      this(uri, authentication, sslContext, hostnameVerifier, connectionConfiguration, null);
   }

   /**
    * Constructor
    *
    * @param uri
    *           Target URI to which the client will connect to.
    * @param authentication
    *           What {@link Authentication} to use when connecting.
    * @param sslContext
    *           The SSL context used when connecting over SSL (https).
    * @param hostnameVerifier
    *           Provides means for hostname verification.
    * @param connectionConfiguration
    *           the configuration to be used for advanced HttpClient features such as timeouts and connection pool management.
    * @param mediaType
    *           the media type used for sending the request, may be {@code null}.
    */
   @Deprecated
   public RestClientImpl(URI uri, Authentication authentication, SSLContext sslContext,
                         HostnameVerifier hostnameVerifier,
                         ConnectionConfiguration connectionConfiguration,
                         MediaType mediaType) {
      this.uri = uri;
      this.connectionConfiguration = connectionConfiguration;
      this.authentication = authentication;
      this.sslContext = sslContext;
      this.hostnameVerifier = hostnameVerifier;
      this.mediaType = mediaType;

      // Built only on the first construction. Later instances reuse the list, including its
      // already configured Jackson mappers and JAXB marshaller.
      if (availableMessageConverters == null) {
         // we need all currently supported message converters.
         RestTemplate template = new RestTemplate();
         availableMessageConverters = calculateAllMessageConverters(template);
      }
      // Must run after mediaType is assigned, because the filter reads it.
      List<HttpMessageConverter<?>> actualConverters = filterConvertersBasedOnMediaType(availableMessageConverters);

      // httpClient must be assigned before getRequestFactoryInstance runs, since the factory wraps
      // this.httpClient.
      httpClient = HttpClientFactory.getInstance().makeClient(uri, authentication, sslContext, hostnameVerifier,
            connectionConfiguration);

      requestFactory = getRequestFactoryInstance();
      RestTemplate template = new RestTemplate(actualConverters);
      template.setRequestFactory(requestFactory);
      // The error handler gets the template's own filtered converters, so error bodies are read
      // with the same formats as normal responses.
      template.setErrorHandler(new ResponseErrorHandler(template.getMessageConverters()));
      // Runs after mediaType is set, so the media type interceptor chosen here matches this
      // client.
      configureCustomInterceptors(template);

      this.template = template;
   }

   /**
    * Trust-manager variant. The SSL context and hostname verifier are later taken from the trust
    * manager, not from fields.
    */
   public RestClientImpl(URI uri, Authentication authentication, CafeAbstractTrustManager trustManager,
                         ConnectionConfiguration connectionConfiguration) {
      this(uri, authentication, trustManager, connectionConfiguration, null);
   }

   /**
    * Same steps as the SSL context constructor, except that the HttpClient comes from the
    * trust-manager overload of makeClient.
    */
   public RestClientImpl(URI uri, Authentication authentication, CafeAbstractTrustManager trustManager,
                         ConnectionConfiguration connectionConfiguration,
                         MediaType mediaType) {
      this.uri = uri;
      this.connectionConfiguration = connectionConfiguration;
      this.authentication = authentication;
      this.trustManager = trustManager;
      this.mediaType = mediaType;

      if (availableMessageConverters == null) {
         // we need all currently supported message converters.
         RestTemplate template = new RestTemplate();
         availableMessageConverters = calculateAllMessageConverters(template);
      }
      List<HttpMessageConverter<?>> actualConverters = filterConvertersBasedOnMediaType(availableMessageConverters);

      // Leaves the sslContext and hostnameVerifier fields null; getSslContext and
      // getHostnameVerifier then ask trustManager.
      httpClient = HttpClientFactory.getInstance().makeClient(uri, authentication, trustManager, connectionConfiguration);

      requestFactory = getRequestFactoryInstance();
      RestTemplate template = new RestTemplate(actualConverters);
      template.setRequestFactory(requestFactory);
      template.setErrorHandler(new ResponseErrorHandler(template.getMessageConverters()));
      configureCustomInterceptors(template);

      this.template = template;
   }

   /**
    * Starts from a copy of the default RestTemplate converters available on the classpath and adds
    * the CAFE converters to it.
    */
   private List<HttpMessageConverter<?>> calculateAllMessageConverters(RestTemplate template) {
      List<HttpMessageConverter<?>> converters = new ArrayList<>(template.getMessageConverters());
      addDomainConverter(converters);
      return converters;
   }

   /**
    * For JSON clients, drops every converter whose supported media types mention xml. For example,
    * MarshallingHttpMessageConverter (application/xml, text/xml) is dropped and the Jackson
    * converter (application/json) is kept. In every other case the shared list is returned
    * unchanged.
    */
   private List<HttpMessageConverter<?>> filterConvertersBasedOnMediaType(List<HttpMessageConverter<?>> converters) {
      if (isJsonMediaType()) {
         List<HttpMessageConverter<?>> filteredConverters = new ArrayList<>();
         for (HttpMessageConverter<?> converter : converters) {
            // Matches on the lowercased toString of the whole media type list, so a type such as
            // application/atom+xml also counts as xml.
            String supported = converter.getSupportedMediaTypes().toString().toLowerCase();
            if (!supported.contains("xml")) {
               filteredConverters.add(converter);
            }
         }

         return filteredConverters;
      }
      return converters;
   }

   /**
    * Order matters: the Jackson mappers are configured first, the two marshaller converters then
    * go to indexes 0 and 1 so RestTemplate tries them before the defaults, and the zip converter
    * goes last.
    */
   private void addDomainConverter(List<HttpMessageConverter<?>> converters) {

      // reconfigure jackson message converter with CAFE jackson mapper settings
      configureJsonConverter(converters);

      final Jaxb2Marshaller marshaller = configureJaxbMarshaller();

      // put the CAFE converters in front of the default ones
      converters.add(0, new ResourceSupportHttpMessageConverter(marshaller));
      // Index 1 keeps this converter right after the ResourceSupport converter and ahead of all
      // default converters.
      converters.add(1, new MarshallingHttpMessageConverter(marshaller));
      converters.add(new ApplicationZipMessageConverter());
   }

   /**
    * Builds one JAXB marshaller that is shared by both marshalling converters.
    */
   private Jaxb2Marshaller configureJaxbMarshaller() {
      final Jaxb2Marshaller marshaller = new Jaxb2Marshaller();

      marshaller.setBeanClassLoader(getClass().getClassLoader());

      // Appends into the static predefined list rather than a copy, so the custom packages stay in
      // that list after this call.
      if (customPackagesToBeScan != null && !customPackagesToBeScan.isEmpty()) {
         predefinedPackagesToBeScan.addAll(customPackagesToBeScan);
      }
      // Jaxb2Marshaller treats these entries as package patterns, so the ** entry matches stub
      // packages at any depth.
      marshaller.setPackagesToScan(predefinedPackagesToBeScan.toArray(new String[0]));

      // overriding default validation event handler
      marshaller.setValidationEventHandler(new CafeValidationEventHandler());

      // afterPropertiesSet builds the JAXB context from the scanned packages. A failure is logged
      // and rethrown unchecked, which aborts the constructor that triggered it.
      try {
         marshaller.afterPropertiesSet();
      } catch (Exception e) {
         RestClientImpl.logger.error("Unable to initialize ResourceMessageConverter, reason:", e);
         throw new RuntimeException(e);
      }
      return marshaller;
   }

   /**
    * Changes the mapper of each Jackson converter in place. Because the converter list is shared,
    * every client uses these settings.
    */
   private void configureJsonConverter(List<HttpMessageConverter<?>> converters) {
      for (HttpMessageConverter<?> converter : converters) {
         if (converter instanceof MappingJackson2HttpMessageConverter) {
            ObjectMapper objectMapper = ((MappingJackson2HttpMessageConverter) converter).getObjectMapper();

            JsonHelper.configureJacksonMapper(objectMapper);
         }
      }
   }

   /**
    * The final chain runs as: metrics, custom interceptors in registration order, either the
    * version or the media type interceptor, locale if set, then trace.
    */
   private void configureCustomInterceptors(RestTemplate template) {
      List<ClientHttpRequestInterceptor> interceptors = customRequestInterceptors == null ?
            new ArrayList<ClientHttpRequestInterceptor>() :
            new ArrayList<>(customRequestInterceptors);

      // Adds exactly one of the two header interceptors; see
      // getMediaTypeAndVersioningRequestInterceptor.
      interceptors.add(getMediaTypeAndVersioningRequestInterceptor());
      if (localeHttpRequestInterceptor != null) {
         interceptors.add(localeHttpRequestInterceptor);
      }
      interceptors.add(getTraceRequestInterceptor());
      // Inserted at index 0 after the others are added, so metrics wraps the whole chain,
      // including the custom interceptors.
      interceptors.add(0, getMetricsRequestInterceptor());
      template.setInterceptors(interceptors);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Authentication getAuthentication() {
      return authentication;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RestTemplate getRestTemplate() {
      return template;
   }

   /**
    * Appends the passed string to the saved <code>URI</code> for Rest API request.
    *
    * @param part
    *           Part to append to the Rest API endpoint.
    * @return UriComponentsBuilder.
    */
   protected UriComponentsBuilder appendToRootAsBuilder(String part) {
      UriComponentsBuilder builder = UriComponentsBuilder.fromUri(uri);

      // Splits only at the first question mark (limit 2), so a later question mark stays in the
      // query. A blank query such as in items? is dropped.
      if (StringUtils.contains(part, "?")) {
         String[] splitStr = part.split("\\?", 2);

         part = splitStr[0];
         if (StringUtils.isNotBlank(splitStr[1])) {
            builder.query(splitStr[1]);
         }
      }

      // A part that was only a query, such as ?a=b, returns the root with that query and adds no
      // path.
      if (StringUtil.isNullOrEmpty(part)) {
         return builder;
      }

      // add "/" in between, if needed
      if (!uri.getPath().endsWith("/") && !part.startsWith("/")) {
         part = "/" + part;
      }

      builder.path(part);

      return builder;
   }

   /**
    * Appends the passed string to the saved <code>URI</code> for Rest API request.
    *
    * @param part
    *           Part to append to the Rest API endpoint.
    * @return The Rest API endpoint.
    */
   @Override
   public URI appendToRoot(String part) {
      // Empty input returns the stored root URI object itself, not a rebuilt copy.
      if (StringUtil.isNullOrEmpty(part)) {
         return uri;
      }

      // The URI overloads of RestTemplate do no template expansion, so braces in part are not
      // treated as variables on this path.
      final UriComponentsBuilder builder = this.appendToRootAsBuilder(part);
      return builder.build().toUri();
   }

   /**
    * Appends the passed string to the saved <code>URI</code> for Rest API request.
    *
    * @param part
    *           Part to append to the Rest API endpoint.
    * @return The Rest API endpoint.
    */
   @Override
   public String appendToRootAsString(String part) {
      // Returns a string, not a URI, so {name} placeholders survive and RestTemplate can expand
      // them with the caller's variables.
      return appendToRootAsBuilder(part).build().toString();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T> T get(String resourceUrl, Class<T> type) {
      // Goes through appendToRoot, so this overload expands no URL variables.
      return getRestTemplate().getForObject(appendToRoot(resourceUrl), type);
   }


   @Override
   public <T> T get(String resourceUrl, Class<T> type, Object... urlVariables) {
      // Uses the string form so that urlVariables fill the placeholders in resourceUrl.
      return getRestTemplate().getForObject(appendToRootAsString(resourceUrl), type, urlVariables);
   }


   @Override
   public <T> T getByParameterizedType(String resourceUrl, ParameterizedTypeReference<T> responseType, Object... urlVariables) {

      // A ParameterizedTypeReference keeps generic type data such as List<Foo>, which a plain
      // Class cannot carry. The body is sent empty because the entity is null.
      return getRestTemplate().exchange(appendToRootAsString(resourceUrl), HttpMethod.GET, null, responseType, urlVariables).getBody();

   }

   @Override
   public <T> T getByParameterizedType(String resourceUrl, ParameterizedTypeReference<T> responseType, Map<String, ?> variables) {

      return getRestTemplate().exchange(appendToRootAsString(resourceUrl), HttpMethod.GET, null, responseType, variables).getBody();
   }


   @Override
   public <T> ResponseEntity<T> getForEntity(String resourceUrl, Class<T> type, Object... urlVariables) {
      return getRestTemplate().getForEntity(appendToRootAsString(resourceUrl), type, urlVariables);
   }

   @Override
   public void delete(String resourceUrl) {
      getRestTemplate().delete(appendToRoot(resourceUrl));
   }

   @Override
   public void delete(String resourceUrl, Object... urlVariables) {
      getRestTemplate().delete(appendToRootAsString(resourceUrl), urlVariables);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public URI post(String resourceUrl, Object newEntity) {
      // Returns the Location header of the response, which is null if the server sends none.
      URI location = getRestTemplate().postForLocation(appendToRoot(resourceUrl), newEntity);

      return location;
   }

   @Override
   public URI post(String resourceUrl, Object newEntity, Map<String, ?> variables) {
      return getRestTemplate().postForLocation(appendToRootAsString(resourceUrl), newEntity, variables);
   }

   @Override
   public URI post(String resourceUrl, Object newEntity, Object... urlVariables) {
      URI location = getRestTemplate().postForLocation(appendToRootAsString(resourceUrl), newEntity, urlVariables);

      return location;
   }


   @Override
   public <T> T post(String resourceUrl, Object newEntity, Class<T> responseType) {
      T response = getRestTemplate().postForObject(appendToRootAsString(resourceUrl), newEntity, responseType);
      return response;
   }

   @Override
   public <T> T post(String resourceUrl, Object newEntity, Class<T> responseType, Object... urlVariables) {
      T response = getRestTemplate().postForObject(appendToRootAsString(resourceUrl), newEntity, responseType, urlVariables);
      return response;
   }


   @Override
   public <T> T post(String resourceUrl, Object request, ParameterizedTypeReference<T> responseType, Object... urlVariables) {
      // Normalises the request for exchange: an HttpEntity is used as is, so its headers are kept;
      // another object becomes the body; null becomes an empty entity.
      HttpEntity<?> requestEntity;

      if (request instanceof HttpEntity<?>) {
         requestEntity = (HttpEntity<?>) request;
      } else if (request != null) {
         requestEntity = new HttpEntity<>(request);
      } else {
         requestEntity = HttpEntity.EMPTY;
      }

      return getRestTemplate().exchange(appendToRootAsString(resourceUrl), HttpMethod.POST, requestEntity, responseType,
            urlVariables).getBody();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void put(String resourceUrl, Object object) {
      getRestTemplate().put(appendToRoot(resourceUrl), object);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void put(String resourceUrl, Object object, Object... urlVariables) {
      getRestTemplate().put(appendToRootAsString(resourceUrl), object, urlVariables);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T> T patch(String resourceUrl, Object object, Class<T> responseType, Object... urlVariables) {
      // PATCH goes through exchange because RestTemplate has no patchForObject with variables
      // here. The request factory wraps an Apache HttpClient, which supports PATCH.
      ResponseEntity<T> responseEntity = getRestTemplate().exchange(
            appendToRootAsString(resourceUrl), HttpMethod.PATCH, new HttpEntity<>(object), responseType, urlVariables);
      return responseEntity.getBody();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public synchronized void close() {
      // The flag is set before closing, so isClosed returns true even when close throws and only a
      // warning is logged.
      inClosingState = true;
      // An HttpClient that is not Closeable is left open; only the flag changes.
      if (httpClient instanceof Closeable) {
         try {
            ((Closeable)httpClient).close();
         } catch (IOException e) {
            logger.warn("Error closing client connection", e);
         }
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isClosed() {
      return inClosingState;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setMediaType(MediaType mediaType) {
      // An equal media type leaves the current template alone. A null argument always rebuilds,
      // even when the current type is already null.
      if(this.mediaType != null && this.mediaType.equals(mediaType)){
         return;
      }

      this.mediaType = mediaType;

      // Filters the shared full list again, not the current template's list, so converters dropped
      // for JSON return when switching to XML.
      List<HttpMessageConverter<?>> actualConverters = filterConvertersBasedOnMediaType(availableMessageConverters);

      // The copy reuses the request factory and error handling, but configureCustomInterceptors
      // then installs a new chain for the new media type.
      RestTemplate template = newRestTemplateCopy(actualConverters);
      configureCustomInterceptors(template);
      this.template = template;
   }

   /**
    * Chooses a single header interceptor. Null, application/json and application/xml use the
    * shared versioning interceptor; any other type, such as application/hal+json, gets a
    * MediaTypeHttpRequestInterceptor for that type.
    */
   private ClientHttpRequestInterceptor getMediaTypeAndVersioningRequestInterceptor() {
      ClientHttpRequestInterceptor interceptor = AcceptVersionHttpRequestInterceptor.INSTANCE;

      /*if one of the defaults and so no additional media info do not inject MediaTypeRequestInterceptor*/
      if (this.mediaType != null && !(MediaType.APPLICATION_JSON.equals(mediaType) || MediaType.APPLICATION_XML.equals(mediaType))) {
         interceptor = new MediaTypeHttpRequestInterceptor(this.mediaType);
      }

      return interceptor;
   }

   private ClientHttpRequestInterceptor getMetricsRequestInterceptor() {
      return new MetricsHttpRequestInterceptor();
   }

   private ClientHttpRequestInterceptor getTraceRequestInterceptor() {
      return new TraceHttpRequestInterceptor();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public MediaType getMediaType() {
      return this.mediaType;
   }

   /**
    * Searches for a substring json in the media type, falling back to the
    * "rest.client.media.type" system property.
    *
    * @return true in case of json media type.
    */
   protected boolean isJsonMediaType() {
      // The subtype check is case-insensitive and substring based, so hal+json and vnd.x+json both
      // count as JSON.
      if (mediaType != null && mediaType.getSubtype().toLowerCase().contains(("json"))) {
         return true;
      }

      // Consulted only when the instance media type is null or not JSON. For example, a media type
      // of application/xml with the property set to application/json still counts as JSON.
      String systemMediaType = System.getProperty("rest.client.media.type");

      if (systemMediaType != null) {
         // Any property value that does not contain application/xml means JSON; with the property
         // unset, the answer is false.
         return !systemMediaType.contains("application/xml");
      }

      return false;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RestClient createSubClient(String subPath, Object... uriVariables) {
      // Requires a non-blank sub-path, so a sub-client always differs from its parent's root.
      Assert.hasText(subPath, "Subpath was null or empty");

      // Unlike the string overloads, this expands the variables right away, so the new root holds
      // the real values.
      URI newUri = appendToRootAsBuilder(subPath).buildAndExpand(uriVariables).toUri();

      // Uses the same constructor family as the parent and keeps its media type. The sub-client
      // builds its own HttpClient and template and does not receive the parent's locale header.
      if (trustManager != null) {
         return new RestClientImpl(newUri, authentication, trustManager, connectionConfiguration, getMediaType());
      }

      return new RestClientImpl(newUri, authentication, sslContext, hostnameVerifier, connectionConfiguration, getMediaType());
   }

   /**
    * Not synchronized. Only takes effect if called before the first instance builds the shared
    * converters.
    */
   public static void setCustomPackagesToBeScan(List<String> customPackagesToScan) {
      Assert.notNull(customPackagesToScan, "customPackagesToScan can't be null.");

      customPackagesToBeScan = customPackagesToScan;
   }

   /**
    * Stores the caller's list itself, not a copy, so later add and remove calls change that same
    * list.
    */
   public synchronized static void setCustomRequestInterceptors(
         List<ClientHttpRequestInterceptor> interceptors) {
      Assert.notNull(interceptors, "clientHttpRequestInterceptors can't be null.");

      customRequestInterceptors = interceptors;
   }

   /**
    * Adds interceptors to list of currently registered custom interceptors not listed yet.
    */
   public synchronized static void addCustomRequestInterceptors(
      List<ClientHttpRequestInterceptor> interceptors) {
      Assert.notNull(interceptors, "clientHttpRequestInterceptors can't be null.");

      // Creates the list lazily so that add works before any set call.
      if (customRequestInterceptors == null) {
         customRequestInterceptors = new ArrayList<>();
      }

      for (ClientHttpRequestInterceptor interceptor : interceptors) {
         // Skips interceptors that are already registered (by equals), so adding one twice leaves
         // a single entry.
         if (!customRequestInterceptors.contains(interceptor)) {
            customRequestInterceptors.add(interceptor);
         }
      }
   }

   /**
    * Removes interceptors from list of currently registered custom interceptors.
    */
   public synchronized static void removeCustomRequestInterceptors(
      List<ClientHttpRequestInterceptor> interceptors) {
      Assert.notNull(interceptors, "clientHttpRequestInterceptors can't be null.");

      // Without a registered list there is nothing to remove, and the call does nothing.
      if (customRequestInterceptors != null) {
         customRequestInterceptors.removeAll(interceptors);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setLocaleHeader(String acceptLanguageHeaderValue) {
      // Null removes the locale interceptor from templates built from now on; any other value
      // replaces it.
      if (acceptLanguageHeaderValue == null) {
         localeHttpRequestInterceptor = null;
      } else {
         localeHttpRequestInterceptor = new LocaleHttpRequestInterceptor(acceptLanguageHeaderValue);
      }
      // Keeps the current template's converters, which are already filtered for the media type,
      // and rebuilds the chain with the new locale setting.
      RestTemplate template = newRestTemplateCopy(this.template.getMessageConverters());
      configureCustomInterceptors(template);
      this.template = template;
   }

   @Override
   public void setVersionHeader(String versionNumberValue) {
      // Passes the value to a static method of the interceptor class, so it is not tied to this
      // instance. Null is ignored and keeps the previous version.
      if (versionNumberValue != null) {
         AcceptVersionHttpRequestInterceptor.setCurrentRequestVersion(versionNumberValue);
      }
   }

   private RestTemplate newRestTemplateCopy(List<HttpMessageConverter<?>> actualConverters) {
      // Copies the current chain so the new template is complete as soon as it exists. Both
      // callers then replace that chain with configureCustomInterceptors.
      RestTemplate template = new RestTemplate(actualConverters);
      template.setRequestFactory(requestFactory);
      template.setErrorHandler(new ResponseErrorHandler(template.getMessageConverters()));

      // copy the current interceptors
      template.setInterceptors(this.template.getInterceptors());
      return template;
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public SSLContext getSslContext() {
      // When a trust manager is present it takes precedence and the sslContext field is null;
      // otherwise the field given to the constructor is returned.
      if (trustManager != null) {
         return trustManager.getSSLContext();
      }
      return sslContext;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public HostnameVerifier getHostnameVerifier() {
      if (trustManager != null) {
         return trustManager.getHostnameVerifier();
      }
      return hostnameVerifier;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ConnectionConfiguration getConnectionConfiguration() {
      return connectionConfiguration;
   }

   /**
    * Without the server-conf.properties system property, or when the named file does not exist,
    * the factory keeps its default timeouts.
    */
   private HttpComponentsClientHttpRequestFactory getRequestFactoryInstance() {
      HttpComponentsClientHttpRequestFactory rf = new HttpComponentsClientHttpRequestFactory(this.httpClient);

      String filePath = System.getProperty(SERVER_CONF_PROPERTIES);

      if (filePath == null) {
         return rf;
      }

      File configFile = new File(filePath);
      if (!configFile.exists()) {
         return rf;
      }

      // Read and I/O errors are logged and the factory is still returned, so a bad file never
      // stops construction.
      try (FileInputStream fis = new FileInputStream(configFile)) {
         Properties configProperties = new Properties();
         configProperties.load(fis);

         // Values are in milliseconds for HttpComponentsClientHttpRequestFactory, for example
         // read.timeout=30000 for thirty seconds.
         String readTimeout = configProperties.getProperty("read.timeout");
         String connectTimeout = configProperties.getProperty("connect.timeout");
         if (readTimeout != null) {
            logger.info(String.format("Trying to set the read timeout to %s.", readTimeout));
            // Each timeout is parsed and applied separately, so a bad read.timeout does not block
            // a valid connect.timeout.
            setTimeout(readTimeout, rf::setReadTimeout);
         } else {
            logger.debug("The read timeout is not set in the config file.");
         }

         if (connectTimeout != null) {
            logger.info(String.format("Trying to set the connect timeout to %s.", connectTimeout));
            setTimeout(connectTimeout, rf::setConnectTimeout);
         } else {
            logger.debug("The connect timeout is not set in the config file.");
         }

      } catch (FileNotFoundException e) {
         logger.warn(String.format("The %s has suddenly gone missing.", filePath));
      } catch (IOException e) {
         logger.warn(String.format("Unable to read %s.", filePath), e);
      }
      return rf;
   }

   /**
    * Parses the text as a decimal int and passes it to the given setter. Empty text is ignored.
    */
   private void setTimeout(String timeout, IntConsumer setter) {
      try {
         if (!StringUtil.isNullOrEmpty(timeout)) {
            // Text such as 30s or 1.5 throws NumberFormatException, which is caught below, and the
            // timeout keeps its default.
            int timeoutInt = Integer.valueOf(timeout);
            setter.accept(timeoutInt);
         }
      } catch (NumberFormatException e) {
         // Only a warning is logged, so the client is still built with the default for that
         // timeout.
         logger.warn(String.format("Expected an integer, got %s, timeout *not* set", timeout));
      }
   }
}
