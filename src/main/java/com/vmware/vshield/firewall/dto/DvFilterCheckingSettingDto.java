package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * Whether the hosts check the filters on the virtual NICs.
 */
@XStreamAlias("dvFilterCheckingSetting")
public class DvFilterCheckingSettingDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
