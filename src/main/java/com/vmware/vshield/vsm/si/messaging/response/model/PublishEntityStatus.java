/*
 * Keeps the highest request and response generation numbers seen for one published entity, plus
 * error messages keyed by generation. Both numbers start at 0 and can only rise through their
 * setters. Each rise of the response number empties the error map, so the map holds only errors
 * recorded since the last rise.
 */
package com.vmware.vshield.vsm.si.messaging.response.model;

import java.util.HashMap;
import java.util.Map;

public class PublishEntityStatus {

    private long requestGenNo = 0;
    private long responseGenNo = 0;
    private long eventNum;
    private long lastRequestTime;
    private Map<Long, String> errorList = new HashMap<Long, String>();

    public long getRequestGenNo() {
        return requestGenNo;
    }

    /**
     * Lower or equal numbers are ignored, but the request time is stamped on every call; for
     * example, at 5, setRequestGenNo(3) keeps 5 and still updates lastRequestTime.
     */
    public void setRequestGenNo(long requestGenNo) {
        if (this.requestGenNo < requestGenNo) {
            this.requestGenNo = requestGenNo;
        }
        lastRequestTime = System.currentTimeMillis();
    }

    public long getResponseGenNo() {
        return responseGenNo;
    }

    /**
     * With responseGenNo at 5, a call with 7 stores 7 and clears all errors, while a call with 5
     * or 4 changes nothing, errors included.
     */
    public void setResponseGenNo(long responseGenNo) {
        if (this.responseGenNo < responseGenNo) {
            this.responseGenNo = responseGenNo;
            errorList.clear();
        }
    }

    public long getlastRequestTime() {
        return lastRequestTime;
    }

    public void setlastRequestTime(long lastRequestTime) {
        this.lastRequestTime = lastRequestTime;
    }

    public long getEventNum() {
        return eventNum;
    }

    public void setEventNum(long eventNum) {
        this.eventNum = eventNum;
    }

    /**
     * A second error for the same generation number replaces the first.
     */
    public void setError(Long genNumber, String errorMsg) {
        errorList.put(genNumber, errorMsg);
    }

    /**
     * Returns the map itself rather than a copy, so callers see later clears and can change its
     * entries.
     */
    public Map<Long, String> getErrorList() {
        return errorList;
    }

    @Override
    public String toString() {
        return new StringBuilder("PublishEntityStatus [requestGenNo=").append(requestGenNo)
                .append(", responseGenNo=").append(responseGenNo).append(", errorList=")
                .append(errorList.toString()).append("]").toString();
    }

}
