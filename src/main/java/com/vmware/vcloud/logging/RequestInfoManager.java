package com.vmware.vcloud.logging;

import java.util.Map;

/**
 * Keeps a stack of request ids. Each push adds one on top and popRequestId removes the most
 * recent, as the example below shows.
 */
public interface RequestInfoManager {

    String pushRequestInfo(final String requestLabel, final Map<String, String> contextMap);

    String getRequestId();

    long getRequestExecutionTime();

    /**
     * Removes the most recent request id from the top of the stack. If there is
     * another request id in the stack - it becomes the current most recent
     * request id. Example: if we have 1234:2345:3456:4567, once we hit
     * popRequestId, after we return 4567, 1234:2345:3456 becomes the current
     * most recent request id.
     * 
     * @return the most recently added request id, a value of null if there was
     *         no request id in the stack
     */
    String popRequestId();

    /**
     * @return the id of the most recent activity currently being executed with
     *         its apiRequestTracingId as a prefix, or null if not found.
     */
    String getMostRecentActivityId();

}
