/*
 * Wraps a single summary flag, false by default, under the XML name SummaryRequest, with equality
 * and hashing on that flag alone.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("SummaryRequest")
public class SummaryRequestDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private Boolean summary = false;

    public Boolean getSummary() {
        return summary;
    }

    public void setSummary(Boolean summary) {
        this.summary = summary;
    }

    /**
     * Yields 31 + 1237 = 1268 for false, 31 + 1231 = 1262 for true, and 31 for null, so all three
     * states hash apart.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.summary == null) ? 0 : this.summary.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        SummaryRequestDto other = (SummaryRequestDto) obj;
        if (this.summary == null) {
            if (other.summary != null) return false;
        } else if (!this.summary.equals(other.summary)) return false;

        return true;
    }

}
