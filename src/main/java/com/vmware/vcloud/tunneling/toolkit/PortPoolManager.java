/*
 * Contract for reserving, allocating and releasing numbered ports.
 */
package com.vmware.vcloud.tunneling.toolkit;

public interface PortPoolManager {
  void reserve(final int port);
  
  int allocatePort();
  
  void releasePort(final int port);
}
