/*
 * AttributesDto that is serialized under the "siRule" element instead of "attributes".
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("siRule")
public class RuleDto extends AttributesDto {
    private static final long serialVersionUID = 1L;
}
