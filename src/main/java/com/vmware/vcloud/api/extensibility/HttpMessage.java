/*
 * Carries one HTTP exchange between the API and its external services as a plain bean that Jackson
 * maps to and from JSON. The two factories decide whether a message is a request, and that flag is
 * the only field without a setter. Setters fill every other field. A field the message's side does
 * not use stays at its default: null, or 0 for the status code and ports. Nothing here checks that
 * a request has a method or that a response has a status code.
 */
package com.vmware.vcloud.api.extensibility;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An HTTP request or response as the external services receive and return it. A request carries
 * the method, URI, query string and the addresses of both ends; a response carries the status
 * code. Both carry an id (a response has the id of its request), the headers and the body.
 */
public class HttpMessage {

    /**
     * Annotating the private field lets Jackson set it when reading JSON even though there is no
     * setter; without this the flag of a message read back would not be restored.
     */
    @JsonProperty("request")
    private boolean request;

    private String id;

    private Map<String, String> headers;

    /**
     * The same array is kept and returned, not a copy, so a caller that changes it changes the
     * message.
     */
    private byte[] body;

    /**
     * 0 means no status was set; the response post-processor turns 0 into 200.
     */
    private int statusCode;

    private String method;

    private String requestUri;

    private String queryString;

    private String protocol;

    private String scheme;

    private String remoteAddr;

    private int remotePort;

    private String localAddr;

    private int localPort;

    /**
     * Private, so messages are made only through the two factories below, which set the request
     * flag.
     */
    private HttpMessage() {
    }

    public static HttpMessage createRequest() {
        HttpMessage message = new HttpMessage();
        message.request = true;
        return message;
    }

    public static HttpMessage createResponse() {
        return new HttpMessage();
    }

    public boolean isRequest() {
        return request;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getRequestUri() {
        return requestUri;
    }

    public void setRequestUri(String requestUri) {
        this.requestUri = requestUri;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getRemoteAddr() {
        return remoteAddr;
    }

    public void setRemoteAddr(String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public String getLocalAddr() {
        return localAddr;
    }

    public void setLocalAddr(String localAddr) {
        this.localAddr = localAddr;
    }

    public int getLocalPort() {
        return localPort;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }
}
