/*
 * Declares the install, uninstall, enable, disable and update operations for a service manager's
 * versioned deployment spec, each returning a String.
 */
package com.vmware.vshield.vsm.si.install;

public interface ImplTypeInstallService {
	String install(String serviceManagerId, long versionedDepSpecId);
	String uninstall(String serviceManagerId,  long versionedDepSpecId);
	String enable(String serviceManagerId, long versionedDepSpecId);
	String disable(String serviceManagerId, long versionedDepSpecId);
	String update(String serviceManagerId, long versionedDepSpecId);
}
