package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

public class MulticastIgmpConfigDto extends IDiffImpl<MulticastIgmpConfigDto> implements Serializable {
    private static final long serialVersionUID = 1L;
    /*
    * QUERY INTERVAL:
    * Sets the interval between general queries sent by
    * the Querier.
    * Valid values: 1 - 31744
    */
    @Min(1)
    @Max(31744)
    private Short queryInterval;
    /*
    * QUERY MAX RESPONSE TIME:
    * Specifies the maximum time allowed before
    * sending a responding report.
    * Valid values: 1 - 25
    */
    @Min(1)
    @Max(25)
    private Short queryMaxResponseTime;
    /*
    * Last Member Query Interval:
    * Valid values: 1 - 25
    */
    @Min(1)
    @Max(25)
    private Integer lastMemberQueryInterval;
    /*
    * Robustness Variable:
    * Allows tuning for the expected packet loss on a subnet.
    * Valid values: 1 - 255
    */
    @Min(1)
    @Max(255)
    private Short robustnessVariable;
    /**
     * The Short fields top out at 32767, so the 31744 limit still fits the field type.
     */
    public Short getQueryInterval() {
        return queryInterval;
    }
    public void setQueryInterval(Short query_interval) {
        this.queryInterval = query_interval;
    }
    public Short getQueryMaxResponseTime() {
        return queryMaxResponseTime;
    }
    public void setQueryMaxResponseTime(Short query_response_time) {
        this.queryMaxResponseTime = query_response_time;
    }
    /**
     * This one is an Integer, while the other three are Shorts. Callers must pass the matching
     * boxed type.
     */
    public Integer getLastMemberQueryInterval() {
        return lastMemberQueryInterval;
    }
    public void setLastMemberQueryInterval(Integer last_member_query_interval) {
        this.lastMemberQueryInterval = last_member_query_interval;
    }
    public Short getRobustnessVariable() {
        return robustnessVariable;
    }
    public void setRobustnessVariable(Short robustness_variable) {
        this.robustnessVariable = robustness_variable;
    }
}
