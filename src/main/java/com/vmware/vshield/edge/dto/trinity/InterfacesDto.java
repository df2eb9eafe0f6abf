/*
 * Wraps the list of InterfaceDto entries as an "interfaces" element. @XStreamImplicit writes each
 * entry directly as an "interface" child with no inner list element, and @Valid makes validation
 * descend into every entry.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("interfaces")
@XStreamAliasNamespace("edgeTrinity")
public class InterfacesDto extends IDiffImpl<InterfacesDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "interface")
    private List<InterfaceDto> interfaces = new ArrayList<InterfaceDto>();

    public List<InterfaceDto> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<InterfaceDto> interfaces) {
        this.interfaces = interfaces;
    }
}
