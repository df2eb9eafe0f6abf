package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.util.Assert;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

public abstract class AbstractService {
   private final Logger logger = LoggerFactory.getLogger(AbstractService.class);
   protected static final Pageable MAX_PAGE = RestClient.MAX_PAGE;
   public static final String PERMISSION_FILTER = "permissionFiltered";
   public static final String ONLY_JSON_SUPPORTED_MSG = "This method currently only works with the 'application/json' MediaType. Please configure the RestClient associated with this SDK service class to use a mediaType of MediaType.APPLICATION_JSON.";

   private final RestClient restClient;

   private final Pageable defaultPageRequest;

   /**
    * Instantiates a service configured to use the given rest client.
    * 
    * @param restClient the rest client that will be used to send requests
    */
   public AbstractService(final RestClient restClient) {
      Validate.notNull(restClient, "restClient cannot be null");
      this.restClient = restClient;
      this.defaultPageRequest = new PageRequest(1, 20);
   }

   /**
    * Gets the rest client that this service uses to send requests.
    * 
    * @return the rest client.
    */
   public RestClient getRestClient() {
      return this.restClient;
   }

   /**
    * Get the rest template from the rest client.
    * 
    * @return the rest template.
    * @see RestClient#getRestTemplate()
    */
   @SuppressWarnings("deprecation")
   protected RestTemplate getRestTemplate() {
      return restClient.getRestTemplate();
   }

   protected URI buildUri(final String part) {
      return restClient.appendToRoot(part);
   }

   protected <T> T get(final String resourceUrl, final Class<T> type) {
      try {
         return restClient.get(resourceUrl, type);
      } catch (ResourceAccessException rae) {
         if (rae.getCause() instanceof InterruptedIOException) {
            logger.info("Timeout exception during request for {}.  Retrying.", resourceUrl);
            return restClient.get(resourceUrl, type);
         } else {
            throw rae;
         }
      }
   }

   protected <T> T get(final String resourceUrl, final Class<T> type, final Object... urlVariables) {
      try {
         return restClient.get(resourceUrl, type, urlVariables);
      } catch (ResourceAccessException rae) {
         if (rae.getCause() instanceof InterruptedIOException) {
            logger.info("Timeout exception during request for {}.  Retrying.", resourceUrl);
            return restClient.get(resourceUrl, type, urlVariables);
         } else {
            throw rae;
         }
      }
   }

   /**
    * Perform a get request to the given url using
    * {@link RestClient#getByParameterizedType(String, org.springframework.core.ParameterizedTypeReference, Map)}.
    * 
    * @param resourceUrl The URL to get data from.
    * @param responseType Type reference to generic response type T.
    * @param queryParameters Map of query parameters and their values to pass in the request.
    * @return The populated object.
    */
   protected <T> T get(final String resourceUrl, final ParameterizedTypeReference<T> responseType, final Map<String, ?> queryParameters) {
      return restClient.getByParameterizedType(resourceUrl, responseType, queryParameters);
   }

   /**
    * Perform a get request to the given url using
    * {@link RestClient#getByParameterizedType(String pathVar, ParameterizedTypeReference<T> responseType, Object... uriVariables)}.
    * 
    * @param resourceUrl The URL to get data from.
    * @param pageable The paging values appended to the URL.
    * @param responseType Type reference to generic response type T.
    * @param urlVariables Values to use in the URL template.
    * @return The populated object.
    */
   protected <T> T get(final String resourceUrl, final Pageable pageable, final ParameterizedTypeReference<T> responseType, final Object... urlVariables) {
      String uriString = appendPagingInfo(resourceUrl, pageable);
      return getRestClient().getByParameterizedType(uriString, responseType, urlVariables);
   }

   protected <T> T get(final String resourceUrl, final Pageable pageable, final ParameterizedTypeReference<T> responseType,
         final Map<String, ?> queryParameters, final Object... urlVariables) {
      String uriString = appendPagingInfo(resourceUrl, pageable);
      if (queryParameters != null) {
         uriString = appendQueryParameters(uriString, queryParameters);
      }
      return getRestClient().getByParameterizedType(uriString, responseType, urlVariables);
   }

   /**
    * Method to append multiple query parameters to a url.
    * 
    * @param resourceUrl URL to append parameters to
    * @param parameters Map of key/values to append to resource url (note: MultiValueMap<String,?> is a subclass of Map,so it can be directly passed).
    * @return The url with parameters appended.
    */
   protected String appendQueryParameters(final String resourceUrl, final Map<String, ?> parameters) {
      return ServiceUriUtils.appendQueryParameters(resourceUrl, parameters);
   }

   protected String appendPagingInfo(final String resourceUrl, final Pageable pageable) {
      return ServiceUriUtils.appendPagingInfo(resourceUrl, pageable, defaultPageRequest);
   }

   protected URI post(final String resourceUrl, final Object object) {
      return restClient.post(resourceUrl, object);
   }

   protected URI post(final String resourceUrl, final Object object, final Object... urlVariables) {
      return restClient.post(resourceUrl, object, urlVariables);
   }

   /**
    * Post the specified object to the specified URL together with the
    * specified query parameters.
    * 
    * @param resourceUrl The URL that the object will be posted to.
    * @param object The object that will be used as the posted object.
    * @param queryParameters Map of query parameters to append to resourceUrl (note:
    *           MultiValueMap<String,?> is a subclass of Map,so it can be
    *           directly passed).
    * @return The URI returned by the rest client for the post.
    */
   protected <T> URI post(final String resourceUrl, final Object object, final Map<String, ?> queryParameters) {
      return restClient.post(resourceUrl, object, queryParameters);
   }

   protected <T> T postForObject(final String resourceUrl, final Object object, final Class<T> responseType, final Object... urlVariables) {
      return this.restClient.post(resourceUrl, object, responseType, urlVariables);
   }

   protected void put(final String resourceUrl, final Object object) {
      restClient.put(resourceUrl, object);
   }

   protected void put(final String resourceUrl, final Object object, final Object... urlVariables) {
      restClient.put(resourceUrl, object, urlVariables);
   }

   protected <T> T patch(final String resourceUrl, final Object object, final Class<T> responseType, final Object... urlVariables) {
      return restClient.patch(resourceUrl, object, responseType, urlVariables);
   }

   protected void delete(final String resourceUrl) {
      restClient.delete(resourceUrl);
   }

   protected void delete(final String resourceUrl, final Pageable pageable) {
      String uriString = appendPagingInfo(resourceUrl, pageable);
      restClient.delete(uriString);
   }

   protected void delete(final String resourceUrl, final Object... urlVariables) {
      restClient.delete(resourceUrl, urlVariables);
   }

   protected void delete(final String resourceUrl, final Pageable pageable, final Object... urlVariables) {
      String uriString = appendPagingInfo(resourceUrl, pageable);
      restClient.delete(uriString, urlVariables);
   }

   protected String urlEncode(String s) {
      try {
         if (s == null) {
            s = "";
         }
         return URLEncoder.encode(s, "UTF-8");
      } catch (final UnsupportedEncodingException e) {
         // should never happen, UTF-8 is always supported
         throw new RuntimeException(e);
      }
   }

   protected URI toUri(String uri) {
      try {
         return new URI(uri);
      } catch (URISyntaxException e) {
         throw new RuntimeException(e);
      }
   }

   protected String extractEntityId(final String url, final String entityServiceUrlPath) {
      Assert.notNull(url, "The url paramater must not be null or empty.");
      Assert.hasText(entityServiceUrlPath, "The entityServiceUrlPath paramater must not be null or empty.");
      int startIndex = url.indexOf(entityServiceUrlPath);
      startIndex = startIndex + entityServiceUrlPath.length();
      int endIndex = url.length();
      if (url.endsWith("/")) {
         endIndex = endIndex - 1;
      }
      String s = url.substring(startIndex, endIndex);
      return s;
   }

   protected String extractEntityId(final URI url, final String entityServiceUrlPath) {
      Assert.notNull(url, "URL must not be null.");
      return extractEntityId(url.toASCIIString(), entityServiceUrlPath);
   }

   protected void putParameterIfProvided(final Map<String, Object> parameterMap, final String parameterName, final Object parameterValue) {
      if (parameterValue != null) {
         parameterMap.put(parameterName, parameterValue);
      }
   }

   /**
    * @return default pageable whose current page is 1 and size is 20
    */
   protected Pageable getDefaultPageable() {
      return this.defaultPageRequest;
   }

   protected void ensureJsonMediaType() {
      if (!MediaType.APPLICATION_JSON.equals(this.getRestClient().getMediaType())) {
         throw new UnsupportedOperationException(ONLY_JSON_SUPPORTED_MSG);
      }
   }
}
