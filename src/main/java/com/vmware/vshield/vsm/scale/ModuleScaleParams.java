/*
 * Pairs a module name with its list of scale parameters as a mutable bean. The list is stored by
 * the reference passed in, so later changes a caller makes to it show through getScaleParameters.
 */
package com.vmware.vshield.vsm.scale;

import java.util.List;

/**
 * The scale parameters of one module.
 */
public class ModuleScaleParams {

    private String moduleName;
    private List<ScaleParameter> scaleParameters;

    public ModuleScaleParams() {
    }

    public ModuleScaleParams(String moduleName, List<ScaleParameter> scaleParameters) {
        this.moduleName = moduleName;
        this.scaleParameters = scaleParameters;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<ScaleParameter> getScaleParameters() {
        return scaleParameters;
    }

    public void setScaleParameters(List<ScaleParameter> scaleParameters) {
        this.scaleParameters = scaleParameters;
    }
}
