package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Appliance set of one Edge: the shared size, version and flags, plus the per-appliance entries.
 */
@XStreamAlias("appliances")
public class AppliancesDto extends IDiffImpl<AppliancesDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Checked against EdgeVmSize by ValidateString during validation. The setter stores any
     * string.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.EdgeVmSize")
    private String applianceSize;

    private String applianceVersion;

    /**
     * XStreamImplicit writes the entries directly under the appliances element, without a wrapper
     * element. The list starts empty and setAppliances never stores null, so add can be called
     * straight away.
     */
    @Valid
    @XStreamImplicit
    private List<ApplianceDto> appliances = new ArrayList<>();

    /**
     * These are wrapper types, so each flag can be null as well as true or false. Check for null
     * before unboxing.
     */
    private Boolean deployAppliances;

    private Boolean enableCoreDump;

    private String deploymentContainerId;

    /**
     * Gets the appliance size.
     *
     * @return the appliance size.
     */
    public String getApplianceSize() {
        return applianceSize;
    }

    /**
     * Sets the appliance size.
     *
     * @param applianceSize the appliance size.
     */
    public void setApplianceSize(String applianceSize) {
        this.applianceSize = applianceSize;
    }

    /**
     * Gets the appliance version.
     *
     * @return the appliance version.
     */
    public String getApplianceVersion() {
        return applianceVersion;
    }

    /**
     * Sets the appliance version.
     *
     * @param applianceVersion the appliance version.
     */
    public void setApplianceVersion(String applianceVersion) {
        this.applianceVersion = applianceVersion;
    }

    /**
     * Gets the appliances list.
     *
     * @return the appliances list.
     */
    public List<ApplianceDto> getAppliances() {
        return appliances;
    }

    /**
     * Sets the appliances list.
     *
     * @param appliances maybe null.
     */
    public void setAppliances(List<ApplianceDto> appliances) {
        // Null becomes a new empty list. A non-null list is kept as is rather than copied, so the
        // caller and this DTO share it.
        if (appliances != null) {
            this.appliances = appliances;
        } else {
            this.appliances = new ArrayList<>();
        }
    }

    /**
     * Add a new appliance.
     *
     * @param appliance the appliance.
     */
    public void add(ApplianceDto appliance) {
        // Null entries and duplicate appliances are not rejected here.
        this.appliances.add(appliance);
    }

    /**
     * Gets the deploy appliances flag.
     *
     * @return the deploy appliance flag.
     */
    public Boolean getDeployAppliances() {
        return deployAppliances;
    }

    /**
     * Sets the deploy appliances flag.
     *
     * @param deployAppliances the deploy appliances flag.
     */
    public void setDeployAppliances(Boolean deployAppliances) {
        this.deployAppliances = deployAppliances;
    }

    /**
     * Gets the deployment container ID.
     *
     * @return the deployment container ID.
     */
    public String getDeploymentContainerId() {
        return deploymentContainerId;
    }

    /**
     * Set the deployment container ID.
     *
     * @param deploymentContainerId the deployment container ID.
     */
    public void setDeploymentContainerId(String deploymentContainerId) {
        this.deploymentContainerId = deploymentContainerId;
    }

    /**
     * Gets the enable core dump flag.
     *
     * @return the enable core dump flag.
     */
    public Boolean getEnableCoreDump() {
        return enableCoreDump;
    }

    /**
     * Sets the enable core dump flag.
     *
     * @param enableCoreDump the enable core dump flag.
     */
    public void setEnableCoreDump(Boolean enableCoreDump) {
        this.enableCoreDump = enableCoreDump;
    }
}
