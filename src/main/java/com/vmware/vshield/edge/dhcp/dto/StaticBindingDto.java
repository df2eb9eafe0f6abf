package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * One DHCP static binding of the edgeSpock API, listed in StaticBindingsDto.
 */
@XStreamAlias("staticBinding")
@XStreamAliasNamespace("edgeSpock")
public class StaticBindingDto extends IDiffImpl<StaticBindingDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
