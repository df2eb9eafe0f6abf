/*
 * Providers are registered and unregistered by module name, and all their parameters are fetched
 * together as ModuleScaleParams.
 */
package com.vmware.vshield.vsm.scale;

import java.util.List;

public interface ScaleRegistry {

  public void registerScaleProvider(String moduleName, ScaleProvider scaleProvider);

  public void unregisterScaleProvider(String moduleName);

  public List<ModuleScaleParams> getAllScaleParams();

}
