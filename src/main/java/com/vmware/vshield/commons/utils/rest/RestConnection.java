/*
 * Contract for a REST connection whose POST, GET, PUT and DELETE requests, described by
 * RestParameters, return Spring ResponseEntity objects. It is set up either from a host and
 * credentials or by configureConnection() from state it already holds. It joins a prefix and a URI
 * into a full URL and exposes its location, RestTemplate and connection type.
 */
package com.vmware.vshield.commons.utils.rest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public interface RestConnection<I, O> {

    public void configureConnection (String hostName, String username, String password,
            String thumbprint);

    public ResponseEntity<O> doPost(RestParameters<I,O> restConnectionParameters);

    public ResponseEntity<O> doGet(RestParameters<I,O> restConnectionParameters);

    public ResponseEntity<O> doPut(RestParameters<I,O> restConnectionParameters);

    public ResponseEntity<?> doDelete(RestParameters<I, ?> restConnectionParameters);

    public void setUrlPrefix(String urlprefix);

    public String getUrl(String uri);

    public String getLocation();

    public void setLocation(Locatable loc);

    public RestTemplate getTemplate();
    
    public RestConnectionType getConnectionType();

    void setTemplate(RestTemplate template);
    
    void configureConnection();

}
