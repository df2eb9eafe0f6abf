/*
 * Holds the settings for one REST call (HTTP method, input and output media types, request body,
 * response class, headers, connection and URL parts) and builds request URLs from them. A URL is
 * the connection's protocol initiator, location and port, followed by a path from the URL prefix,
 * a suffix or the URI parameter. When no connection is set, each lookup asks the injected
 * connection factory for one. Instances are filled through MutableParameterBuilder, whose build()
 * merges Content-Type, Accept and any preset headers into a single HttpHeaders.
 */
package com.vmware.vshield.commons.utils.rest;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.vmware.nsx.logging.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * Define a set of rest parameter, used to describe the REST function.
 */
@Configurable
public final class RestParameters<I,O> {

   @Nullable
   private String urlString;
   @Nullable
   private String urlPrefix;
   @Nullable
   private MediaType outputMediaType;
   @Nullable
   private MediaType inputType;
   /**
    * When null, getConnection() falls back to the connection factory on every call.
    */
   @Nullable
   private RestConnection<I, O> connection;
   @Nullable
   private List<MediaType> acceptableMediaTypes;

   private HttpMethod httpMethod;
   @Nullable
   private I inputData;
   @Nullable
   private AdditionalRestData uriParameter;
   @Nullable
   private Class<O> responseType;
   /**
    * Holds whatever setHeaders() or the copy constructor supplied until build() replaces it with
    * the merged header set.
    */
   private HttpHeaders headerData;
   private Logger logger;

   @Nullable
   public AdditionalRestData getUriParameter() {
      return uriParameter;
   }

   /**
    * Needed whenever no connection is set; getConnection() dereferences it without a null check.
    */
   @Nonnull
   private RestConnectionFactory<I,O> connectionFactory;

   public RestConnectionFactory<I,O> getConnectionFactory() {
      return connectionFactory;
   }
   @Resource(name="nvpConnFactory")
   public void setConnectionFactory(@Nonnull RestConnectionFactory<I,O> connectionFactory) {
      this.connectionFactory = connectionFactory;
   }

   public RestParameters() {
      logger = Logger.getLogger();
   }

   /**
    * Copies every field except httpMethod, urlString and connectionFactory; headers and the media
    * type list are shared by reference, not duplicated.
    */
   public RestParameters(RestParameters<I,O> parameters) {
      logger = Logger.getLogger();
      outputMediaType = parameters.getOutputMediaType();
      inputData = parameters.getInputData();
      responseType = parameters.getResponseType();
      inputType = parameters.getInputType();
      acceptableMediaTypes = parameters.getAcceptableMediaTypes();
      urlPrefix = parameters.urlPrefix;
      uriParameter = parameters.getUriParameter();
      // Because getConnection() falls back to the source's factory, a source without its own
      // connection passes on the connection its factory returns at this moment.
      RestConnection conn = parameters.getConnection();
      if(conn != null) {
         this.connection = conn;
      }
      headerData = parameters.getHeaderData();
   }

   public HttpMethod getHttpMethod() {
      return httpMethod;
   }

   public Logger getLogger() {
      return logger;
   }

   public HttpHeaders getHeaderData() {
      return headerData;
   }

   @Nullable
   public List<MediaType> getAcceptableMediaTypes() {
      return acceptableMediaTypes;
   }


   public MediaType getInputType() {
      return inputType;
   }

   public Class<O> getResponseType() {
      return responseType;
   }

   public I getInputData() {
      return inputData;
   }

   public String getUrlString() {
      return urlString;
   }

   public MediaType getOutputMediaType() {
      return outputMediaType;
   }

   public String getUrl(String urlSuffix) {
      return new StringBuilder().append(getProtocolInitiator()).
                append(getConnection().getLocation()).append(":").append(
                      Joiner.on("/").join(
                         getPort(),
                         new Function<String[], String>() {
                            @Override
                            @Nullable
                            public String apply(@Nullable String[] input) {
                               // Without a URI parameter, prefix and suffix are joined with "/";
                               // Guava's Joiner rejects null parts, so both must be set in this
                               // case.
                               if (uriParameter == null) {
                                  return Joiner.on("/").join(input);
                               }
                               else {
                                  // A URI parameter replaces both prefix and suffix entirely.
                                  return uriParameter.get();
                               }
                            }
                         }.apply(new String[] {urlPrefix, urlSuffix})
                      )
                  ).toString();
   }


   /**
    * Unlike getUrl(String), this keeps the URL prefix even when a URI parameter is present and
    * adds the parameter's postfix as well.
    */
   public String getUrl() {
      String urlString = null;
      if (uriParameter != null) {
         urlString = new StringBuilder().append(getProtocolInitiator()).
                 append(getConnection().getLocation()).append(":").append(
                       Joiner.on("/").join(
                          getPort(),
                          new Function<String[], String>() {
                             @Override
                             @Nullable
                             public String apply(@Nullable String[] input) {
                                // Null parts are dropped here, so a missing URL prefix leaves only
                                // the parameter's prefix.
                                Iterable<String> stringsWithoutNull = Iterables.filter(Arrays.asList(input), Predicates.notNull());
                                return Joiner.on("/").join(stringsWithoutNull);
                             }
                          }.apply( new String[] {urlPrefix, uriParameter.getPrefix()})
                       ).concat(uriParameter.getPostfix())
                   ).toString();
      }
      else {
         // With no URI parameter the URL stops at the port.
         urlString = new StringBuilder().append(getProtocolInitiator()).
                 append(getConnection().getLocation()).append(":").append(getPort()).toString();
      }
      return urlString;
   }

   public String getProtocolInitiator() {
      return getConnection().getConnectionType().getProtocolInitiator();
   }

   public int getPort() {
      return getConnection().getConnectionType().getPort();
   }

   @Nullable
   public RestConnection<I, O> getConnection() {
      // Each call without a set connection asks the factory again, so the factory decides whether
      // callers get the same connection.
      return connection == null ? getConnectionFactory().getConnection() : connection;
   }

   /**
    * Builder for {@link RestParameters}.
    *
    * @param <I>
    * @param <O>
    */
   public static class MutableParameterBuilder<I, O> {

      /**
       * build() returns this same object, so setter calls made after build() still change the
       * built parameters.
       */
      RestParameters<I, O> instance;

      public MutableParameterBuilder() {
         instance = new RestParameters<I,O>();
      }

      /**
       * Sets the same field as setOutputMediaType().
       */
      public MutableParameterBuilder<I, O> setMediaType(MediaType mediaType) {
         instance.outputMediaType = mediaType;
         return this;
      }

      public MutableParameterBuilder<I, O> setHttpMethod(HttpMethod httpMethod) {
         instance.httpMethod = httpMethod;
         return this;
      }

      public MutableParameterBuilder<I, O> setAcceptableMediaTypes(List<MediaType> acceptableMediaTypes) {
         instance.acceptableMediaTypes = acceptableMediaTypes;
         return this;
      }

      public MutableParameterBuilder<I, O> setInputType(MediaType input) {
         instance.inputType = input;
         return this;
      }

      public MutableParameterBuilder<I, O> setResponseType(Class<O> output) {
         instance.responseType = output;
         return this;
      }

      public MutableParameterBuilder<I, O> setInputData(I inputData) {
         instance.inputData = inputData;
         return this;
      }

      public MutableParameterBuilder<I, O> setUrlString(String urlString) {
         instance.urlString = urlString;
         return this;
      }

      public MutableParameterBuilder<I, O> setOutputMediaType(MediaType mediaType) {
         instance.outputMediaType = mediaType;
         return this;
      }

      public MutableParameterBuilder<I, O> setConnection(@Nullable RestConnection<I, O> connection) {
         instance.connection = connection;
         return this;
      }

      public MutableParameterBuilder<I, O> appendUrlPrefix(String urlPrefix) {
         instance.urlPrefix = urlPrefix;
         return this;
      }

      /**
       * Replaces the instance outright, discarding earlier setter calls; call it before the
       * setters whose values should win.
       */
      public MutableParameterBuilder<I, O> copyAll(RestParameters<I, O> param) {
         instance = new RestParameters<I,O>(param);
         return this;
      }

      /**
       * The input type must be set before calling this, since its toString() is called without a
       * null check.
       */
      public RestParameters build() {

         Map<String, String> headers = new HashMap<String, String>();
         headers.put("Content-Type", instance.getInputType().toString());
         MediaType mediaType = instance.getOutputMediaType();
         if (mediaType != null) {
            // Accept is added only when an output media type exists.
            headers.put("Accept", MediaType.toString(Collections.singletonList(mediaType)));
         }

         HttpHeaders headerData = instance.getHeaderData();
         if (headerData != null && !headerData.isEmpty()) {
            // Preset headers go in last, so any Content-Type or Accept they carry overrides the
            // values above; toSingleValueMap keeps only the first value of each header.
            headers.putAll(headerData.toSingleValueMap());
         }
         HttpHeaders mergedHeaders = new HttpHeaders();
         mergedHeaders.setAll(headers);
         // The merged headers replace the previous object rather than changing it, so a source
         // shared through copyAll keeps its own headers.
         instance.headerData = mergedHeaders;
         return instance;
      }

      public MutableParameterBuilder<I, O> appendUriParameters(AdditionalRestData uriData) {
         instance.uriParameter = uriData;
         return this;
      }

      public MutableParameterBuilder<I, O> setHeaders(HttpHeaders headerData) {
         instance.headerData = headerData;
         return this;
      }
   }
}
