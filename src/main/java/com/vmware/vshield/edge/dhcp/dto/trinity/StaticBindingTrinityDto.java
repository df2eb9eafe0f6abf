/*
 * A DHCP static binding DTO that XStream writes as a staticBinding element under the edgeTrinity
 * namespace alias, with its diff behaviour taken from IDiffImpl typed to itself.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * One DHCP static binding, listed in StaticBindingsTrinityDto.
 */
@XStreamAlias("staticBinding")
@XStreamAliasNamespace("edgeTrinity")
public class StaticBindingTrinityDto extends IDiffImpl<StaticBindingTrinityDto> implements Serializable {

    /**
     * A fixed value, so Java serialization doesn't compute an identifier from the class shape.
     */
    private static final long serialVersionUID = 1L;
}
