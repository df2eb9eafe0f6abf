/*
 * Supplies registered thumbprints that ThumbprintTrustManager matches case-insensitively against a
 * server leaf certificate.
 */
package com.vmware.vshield.commons.utils.trust;

public interface ThumbprintProvider {
   public String[] getAllRegisteredThumbprints();
}
