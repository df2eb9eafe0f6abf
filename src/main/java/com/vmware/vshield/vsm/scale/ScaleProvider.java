/*
 * Contract for anything that reports its list of ScaleParameter values when asked.
 */
package com.vmware.vshield.vsm.scale;

import java.util.List;

public interface ScaleProvider {
  List<ScaleParameter> getScaleParameters();
}
