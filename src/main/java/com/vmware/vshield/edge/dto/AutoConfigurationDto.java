package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;

import java.io.Serializable;

@XStreamAlias("autoConfiguration")
public class AutoConfigurationDto extends IDiffImpl<AutoConfigurationDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This is a Boolean wrapper, so it may be null. Unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean enabled;

    /**
     * Must match a Priority value when validated. The setter stores any string.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.Priority")
    private String rulePriority;

    /**
     * Gets auto configuration is enabled or not.
     * @return the auto configuration is enabled or not.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Sets auto configuration is enabled or not.
     * @param enabled set auto configuration enabled or not.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gets rule priority.
     * @return the rule priority.
     */
    public String getRulePriority() {
        return rulePriority;
    }

    /**
     * Sets rule priority.
     * @param rulePriority the rule priority.
     */
    public void setRulePriority(String rulePriority) {
        this.rulePriority = rulePriority;
    }

}
