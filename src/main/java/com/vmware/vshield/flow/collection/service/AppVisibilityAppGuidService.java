/*
 * Maps between integer app GUID keys and GUID names, in both directions.
 */
package com.vmware.vshield.flow.collection.service;

public interface AppVisibilityAppGuidService {

	public String getGuidName(int guidNumber);

	public int getGuidNumber(String guidName);
}
