/*
 * Transfer objects describing an HTTP-style command to run: headers, method, URL, optional body
 * and a timeout. A tracking id and an optional channel check config ride along but are marked for
 * Jackson to ignore, so they are not part of the object's JSON form. Headers can be added after
 * construction, and the map is created on first use if none was given.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CommandRequestTO {

    // Building blocks of the request call.
    private Map<String, String> requestHeaders;
    private String requestMethod;
    private String requestUrl;
    private String requestBody;
    /**
     * Set to DEFAULT_TIMEOUT by the three-argument constructor unless the five-argument
     * constructor overrides it.
     */
    private long timeout;

    // Request id for command tracking.
    @JsonIgnore
    private String requestID;
    
    /**
     * Optional {@link ChannelAvailabilityCheckConfig} if post submit checking for 
     * channel availability is needed. Null for no additional checking.
     */
    @JsonIgnore
    private @Nullable ChannelAvailabilityCheckConfig channelAvailabilityCheckConfig;
 
    public static final int DEFAULT_TIMEOUT = 30000;

    private CommandRequestTO() {
        // Hiding default constructor.
    }

    /**
     * Leaves requestBody null.
     */
    public CommandRequestTO(Map<String, String> requestHeaders, String requestMethod, String requestUrl) {
        this.requestHeaders = requestHeaders;
        this.requestMethod = requestMethod;
        this.requestUrl = requestUrl;
        timeout = DEFAULT_TIMEOUT;
    }

    /**
     * Runs the three-argument constructor first, then overwrites the default timeout with the
     * given value.
     */
    public CommandRequestTO(Map<String, String> requestHeaders,
            String requestMethod,
            String requestUrl,
            String requestBody,
            long timeout) {
        this(requestHeaders, requestMethod, requestUrl);
        this.requestBody = requestBody;
        this.timeout = timeout;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * Creates a map only when none exists. Otherwise it writes into the map passed to the
     * constructor, so the caller sees the added entry, and an unmodifiable map would throw
     * UnsupportedOperationException. A repeated header name replaces the earlier value.
     */
    public void addRequestHeader(@Nonnull String header, @Nonnull String value) {
        if (requestHeaders == null) {
            requestHeaders = new HashMap<String, String>(1);
        }
        requestHeaders.put(header, value);
    }

    public String getRequestBody() {
        return requestBody;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }
    
    public ChannelAvailabilityCheckConfig getChannelAvailabilityCheckConfig() {
        return channelAvailabilityCheckConfig;
    }

    public void setChannelAvailabilityCheckConfig(ChannelAvailabilityCheckConfig channelAvailabilityCheckConfig) {
        this.channelAvailabilityCheckConfig = channelAvailabilityCheckConfig;
    }
    
    @Override
    public String toString() {
        // Prints only the id, URL and method, each on a new line. Headers and body are left out,
        // and an unset id prints as "null".
        return String.format("\nRequest ID: %s\nRequest Url: %s\nRequest Method: %s",
                getRequestID(), getRequestUrl(), getRequestMethod());
    }
}
