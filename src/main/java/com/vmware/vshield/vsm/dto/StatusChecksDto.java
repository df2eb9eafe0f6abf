/*
 * Wraps a list of StatusCheckDto items bound to the XML element checks.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("checks")
public class StatusChecksDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Implicit collection, so each item element sits directly inside checks with no wrapper
     * element for the list; null until set or parsed.
     */
    @XStreamImplicit
    List<StatusCheckDto> checks;

    public List<StatusCheckDto> getChecks() {
        return checks;
    }

    public void setChecks(List<StatusCheckDto> checks) {
        this.checks = checks;
    }

}
