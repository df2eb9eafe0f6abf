/*
 * XStream-mapped wrapper that carries a set of BindingStatusDto entries under the
 * "bindingStatuses" element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("bindingStatuses")
public class BindingStatusesDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Implicit set: each status is written directly inside the wrapper, and equal entries collapse
     * to one.
     */
    @XStreamImplicit
    private Set<BindingStatusDto> statuses;

    public Set<BindingStatusDto> getStatuses() {
        return statuses;
    }

    public void setStatuses(Set<BindingStatusDto> statuses) {
        this.statuses = statuses;
    }
}
