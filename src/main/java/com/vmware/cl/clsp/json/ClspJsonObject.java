/*
 * Contract for CLSP JSON payloads, giving the values for their ETag and Location response headers.
 */
package com.vmware.cl.clsp.json;

public interface ClspJsonObject {

    String getEtagHeaderValue();

    String getLocationHeaderValue();

}
