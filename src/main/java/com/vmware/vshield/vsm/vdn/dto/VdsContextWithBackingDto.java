/*
 * Extends a switch context with backing type, value and status strings plus a missingOnVc flag,
 * serialized as vdsContextWithBacking. Its constructors reuse the parent copy constructor, so only
 * the switch and the MTU come from the given context. The backing values are then added on top.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("vdsContextWithBacking")
public class VdsContextWithBackingDto extends VdsContextDto {
    private static final long serialVersionUID = 1L;

    public VdsContextWithBackingDto() {

    }

    public VdsContextWithBackingDto(VdsContextDto vdsContextDto) {
        super(vdsContextDto);
    }

    /**
     * The parent copy takes only the switch and the MTU. The source's teaming policy, uplink names
     * and promiscuous flag are not carried over and keep their defaults.
     */
    public VdsContextWithBackingDto(VdsContextDto vdsContextDto, String backingType, String backingValue,
            String backingStatus) {
        super(vdsContextDto);
        this.backingType = backingType;
        this.backingValue = backingValue;
        this.backingStatus = backingStatus;
    }

    @XStreamAlias("backingType")
    private String backingType;

    @XStreamAlias("backingValue")
    private String backingValue;

    @XStreamAlias("backingStatus")
    private String backingStatus;

    private boolean missingOnVc;

    public String getBackingType() {
        return backingType;
    }

    public void setBackingType(String backingType) {
        this.backingType = backingType;
    }

    public String getBackingValue() {
        return backingValue;
    }

    public void setBackingValue(String backingValue) {
        this.backingValue = backingValue;
    }

    public String getBackingStatus() {
        return backingStatus;
    }

    public void setBackingStatus(String backingStatus) {
        this.backingStatus = backingStatus;
    }

    public boolean getMissingOnVc() {
        return missingOnVc;
    }

    public void setMissingOnVc(boolean missingOnVc) {
        this.missingOnVc = missingOnVc;
    }
}
