/*
 * Stands in for the root service of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.interfaces.services;

import com.vmware.ssdc.backend.interfaces.IAkimbiSystems;

public interface BackendRootService {

   IAkimbiSystems GetRootObject();
}
