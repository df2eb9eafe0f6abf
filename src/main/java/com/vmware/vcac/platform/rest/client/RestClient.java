package com.vmware.vcac.platform.rest.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;

import java.net.URI;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * RestClient that is an abstraction for a concrete implementation.
 * <p>
 * This class is the basic class capable of executing rest requests.
 */
public interface RestClient {

    /**
     * API version used by all the requests ({@value})
     */
    static final String API_VERSION = "7.6.0";
    /**
     * A page size of Integer.MAX_VALUE lets a single page hold any result count. Spring Data page
     * indexes start at 0, so this requests page index 1.
     */
    static final Pageable MAX_PAGE = new PageRequest(1, Integer.MAX_VALUE);

    /**
     * Get the interact rest template. (Extension point)
     * @return the interact rest template.
     */
    RestTemplate getRestTemplate();

    /**
     * Appends a <b>relative</b> path to the configured rootpath.
     * This function is to handle uri creation with subcontexts. Example:
     * RestClient client = new RestClient(URI(),"subcontext");
     * client.appendToRoot(/path); -> /subcontext/path
     * @param path
     * @return
     */
    public URI appendToRoot(String path);

    /**
     * Just like {@link #appendToRoot(String)} but returns a String.
     *
     * @param path
     * @return
     */
    public String appendToRootAsString(String path);

    /**
     * @return the authentication used by the client to authenticate requests.
     */
    Authentication getAuthentication();

    /**
     * Get a rest recource. The method checks the headers compatibility and java type flags to make
     * sure that it is possible to get the rest resource using the asked request mappings
     * parameters.
     * @param path
     * @param asJavaType
     * @return
     */
    <T> T get(String path, Class<T> asJavaType);

    /**
     * Posts a request. Does not care about the return value
     * @param url
     * @param entity
     */
    URI post(String url, Object entity);

    /**
     * Posts a request and retuns the result of type asJavaType.<br/>
     * Example: post("/example/rest/endpoint", obj, ExampleRestResetource[].class);
     * @param path
     * @param entity
     * @param asJavaType
     * @return
     */
    <T> T post(String path, Object entity, Class<T> asJavaType);

    /**
     * Executes a PUT request.
     * @param url
     * @param entity
     */
    void put(String url, Object entity);

    /**
     * Does a DELETE on the url.
     * @param path
     */
    void delete(String path);

    /**
     * Get the request with the uri variables.
     * @param path
     * @param asJavaType
     * @param uriVariables
     * @return
     */
    <T> T get(String path, Class<T> asJavaType, Object... uriVariables);

    /**
     * Get the request with uri variables.
     * @param path rest resource path
     * @param typeReference refer the java type. e.g generic type
     * @param uriVariables the uri variables in the path pattern
     * @return the get result.
     */
    <T> T getByParameterizedType(String path,
            ParameterizedTypeReference<T> typeReference,
            Object... uriVariables);

    <T> T getByParameterizedType(String path,
            ParameterizedTypeReference<T> typeReference,
            Map<String, ?> uriVariables);

    /**
     * Get the request with uri variables.
     * @param path
     * @param asJavaType
     * @param uriVariables
     * @return the result entity.
     */
    <T> ResponseEntity<T> getForEntity(String path, Class<T> asJavaType,
            Object... uriVariables);

    /**
     * Posts a request with uri variables to the server. Does not care about the return value.
     * @param url
     * @param entity
     * @param uriVariables
     */
    URI post(String url, Object entity, Object... uriVariables);

    /**
     * Posts a request with uri variables to the server. Does not care about the return value.
     * @param url
     * @param entity
     * @param uriVariables
     */
    URI post(String url, Object entity, Map<String, ?> uriVariables);

    /**
     * Posts a request with uri variables and retuns the result of type asJavaType.<br/>
     * Example: post("/example/rest/endpoint", obj, ExampleRestResetource[].class);
     * @param path
     * @param entity
     * @param asJavaType
     * @param uriVariables
     * @return
     */
    <T> T post(String path, Object entity, Class<T> asJavaType,
            Object... uriVariables);

    /**
     * Posts a request with uri variables and retuns the result of type typeReference.<br/>
     * Example: post("/example/rest/endpoint", obj, ParameterizedTypeReference<T> typeReference);
     * @param path
     * @param entity
     * @param typeReference
     * @param uriVariables
     * @return
     */
    <T> T post(String path, Object entity,
            ParameterizedTypeReference<T> typeReference,
            Object... uriVariables);

    /**
     * Executes a PUT request.
     * @param url
     * @param entity
     * @param uriVariables
     */
    void put(String url, Object entity, Object... uriVariables);

    /**
     * Executes a PATCH request.
     * @param url the url
     * @param body the body of the item specifying the patch.
     * @param responseType the class type of the response to receive
     * @param uriVariables the url variables, e.g., /foo/{bar} would have {@param uriVariables =
     *        "12345"}
     * @return the response from the patch operation.
     */
    <T> T patch(String url, Object body, Class<T> responseType,
            Object... uriVariables);

    /**
     * Executes a delete request.
     * @param path
     * @param uriVariables
     */
    void delete(String path, Object... uriVariables);

    /**
     * close the REST templates and clean the resources. (Extension point).
     */
    void close();

    /**
     * Checks whether or not the given template is closed.
     * @return whether or not the given template is closed.
     */
    boolean isClosed();

    /**
     * Sets the media type used.
     * @param mediaType
     */
    void setMediaType(MediaType mediaType);

    /**
     * @return Retrieves the media type used by the rest client. (Extension point).
     */
    MediaType getMediaType();

    /**
     * Creates a sub client fro the currently used one.<br/>
     * Example: path = /resources/application returns clienturl/resources/application prefix = /resources prefix =
     * /public returns clienturl/public Example on how to preserve the rest template.
     * @param prefix the prefix to use in the sub client.
     * @param ignoredPaths ignored paths on combining paths.
     * @return May return itself, check the documentation of each implementation to validate that.
     */
    public RestClient createSubClient(String prefix, Object... ignoredPaths);

    /**
     * Sets the locale header value tag. (Extension point).
     * @param locale the locale to set.
     */
    public void setLocaleHeader(String locale);

    /**
     * Sets the version of the request header. (Precondition). (Extension point).
     * @param version the accepted version.
     */
    public void setVersionHeader(String version);

    /**
     * @return SSL context. May return null. (Extension point).
     */
    SSLContext getSslContext();

    /**
     * @return Hostname verifier. May return null. (Extension point).
     */
    HostnameVerifier getHostnameVerifier();

    /**
     * @return Connection configuration to use. May return null. (Extension point).
     */
    ConnectionConfiguration getConnectionConfiguration();

}
