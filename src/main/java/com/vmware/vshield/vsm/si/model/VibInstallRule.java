/*
 * Plain bean holding a VIB name pattern and a version pattern; VersionedDeploymentSpec stores sets
 * of these as JSON through these getters and setters.
 */
package com.vmware.vshield.vsm.si.model;

public class VibInstallRule {
    private String vibNameRegex;
    private String vibVersionRegex;

    public String getVibNameRegex() {
        return vibNameRegex;
    }

    public void setVibNameRegex(String vibNameRegex) {
        this.vibNameRegex = vibNameRegex;
    }

    public String getVibVersionRegex() {
        return vibVersionRegex;
    }

    public void setVibVersionRegex(String vibVersionRegex) {
        this.vibVersionRegex = vibVersionRegex;
    }


}
