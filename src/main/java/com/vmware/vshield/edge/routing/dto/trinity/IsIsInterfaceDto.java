/*
 * Holds one IS-IS interface's settings as a bean, with Bean Validation bounds on each field and a
 * clearSensitiveData hook that drops the password. Every numeric field is a wrapper type, and the
 * standard @Min, @Max and @Size checks treat null as valid, so only vnic is required and the rest
 * may be left unset. The upper bound of meshGroup is computed in long arithmetic as 2147483647 * 2
 * + 1 = 4294967295; in int arithmetic the product would overflow. IsIsInterfacesDto holds these
 * entries in a list, and its @Valid runs each entry's checks.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateLongMinMax;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.ClearSensitiveData;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class IsIsInterfaceDto extends IDiffImpl<IsIsInterfaceDto> implements Serializable,
        ClearSensitiveData {
    private static final long serialVersionUID = 1L;
    @NotNull
    @Min(0)
    @Max(4103)
    private Integer vnic;
    // unsigned 32-bit range
    @ValidateLongMinMax(acceptNull = true, min = 0L, max = Integer.MAX_VALUE * 2L + 1L, message = "ISIS_INVALID_MESHGROUP")
    private Long meshGroup;

    /**
     * Optional; when set it must lie in 10..600000, so 5 or 600001 is rejected.
     */
    @Min(10)
    @Max(600000)
    private Integer helloInterval;

    /**
     * Optional value in 2..100; nothing here relates it to helloInterval.
     */
    @Min(2)
    @Max(100)
    private Integer helloMultiplier;

    @Min(1)
    @Max(65535)
    private Integer lspInterval;

    @Min(1)
    @Max(16777215)
    private Integer metric;

    @Min(0)
    @Max(127)
    private Integer priority;

    /**
     * Only the three listed strings pass; acceptNull is not given here, so how a null is treated
     * depends on ValidateString.
     */
    @ValidateString(acceptedValues = { "level-1", "level-2", "level-1-2" })
    private String circuitType;

    /**
     * Length must be 1..15 when present, so an empty string fails; null passes, which is the state
     * clearSensitiveData leaves behind.
     */
    @Size(min = 1, max = 15, message = "INPUT_LENGTH_BETWEEN_1_AND_15")
    private String password;

    public Integer getVnic() {
        return this.vnic;
    }

    public void setVnic(Integer vnic) {
        this.vnic = vnic;
    }

    public String getCircuitType() {
        return this.circuitType;
    }

    public void setCircuitType(String circuitType) {
        this.circuitType = circuitType;
    }

    public Long getMeshGroup() {
        return meshGroup;
    }

    public void setMeshGroup(Long meshgroup) {
        this.meshGroup = meshgroup;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getHelloInterval() {
        return this.helloInterval;
    }

    public void setHelloInterval(Integer helloInterval) {
        this.helloInterval = helloInterval;
    }

    public Integer getHelloMultiplier() {
        return this.helloMultiplier;
    }

    public void setHelloMultiplier(Integer helloMultiplier) {
        this.helloMultiplier = helloMultiplier;
    }

    public Integer getLspInterval() {
        return this.lspInterval;
    }

    public void setLspInterval(Integer lspInterval) {
        this.lspInterval = lspInterval;
    }

    public Integer getMetric() {
        return this.metric;
    }

    public void setMetric(Integer metric) {
        this.metric = metric;
    }

    public Integer getPriority() {
        return this.priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * Nulls only the password; every other field keeps its value.
     */
    @Override
    public void clearSensitiveData() {
        password = null;
    }

}
