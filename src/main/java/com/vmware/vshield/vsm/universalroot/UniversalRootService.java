/*
 * Contract for fetching the single UniversalRoot instance.
 */
package com.vmware.vshield.vsm.universalroot;

public interface UniversalRootService {

   public UniversalRoot getUniversalRoot();

}
