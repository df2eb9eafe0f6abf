/*
 * Describes one OSPF area: a required, non-negative areaId, a type string checked against the
 * OspfAreaType enum, nested authentication settings and a type-7 to type-5 translation flag. The
 * areaId also serves as the area's equivalence key.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class OspfAreaDto extends IDiffImpl<OspfAreaDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Required and at least 0, with no upper bound; a null fails with the OSPF_AREAID_MANDATORY
     * message.
     */
    @NotNull(message = "OSPF_AREAID_MANDATORY")
    @Min(0)
    private Long areaId;

    @ValidateString(enumClass = "com.vmware.vshield.edge.enums.OspfAreaType")
    private String type;

    @Valid
    private AuthenticationDto authentication;

    private Boolean translateType7ToType5;

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long id) {
        this.areaId = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AuthenticationDto getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthenticationDto authentication) {
        this.authentication = authentication;
    }

    public Boolean getTranslateType7ToType5() {
        return translateType7ToType5;
    }

    public void setTranslateType7ToType5(Boolean translateType7ToType5) {
        this.translateType7ToType5 = translateType7ToType5;
    }

    /**
     * Returns the areaId as text, so area 51 yields "51"; String.valueOf on a null Long gives the
     * string "null".
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(this.areaId);
    }

}
