/*
 * Describes the management interface as an "mgmtInterface" element, adding its index and the id
 * and name of what it connects to on top of InterfaceBaseDto. Unlike InterfaceDto it has no type
 * check, no index range and no required connection, and it does not override obtainEquivalenceKey.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.InterfaceBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Size;

@XStreamAlias("mgmtInterface")
@XStreamAliasNamespace("edgeTrinity")
public class MgmtInterfaceDto extends InterfaceBaseDto<MgmtInterfaceDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String index;

    /**
     * Only the length is capped, at 255 characters; null and empty values pass.
     */
    @Size(max = 255)
    private String connectedToId;

    private String connectedToName;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getConnectedToId() {
        return connectedToId;
    }

    public void setConnectedToId(String connectedToId) {
        this.connectedToId = connectedToId;
    }

    public String getConnectedToName() {
        return connectedToName;
    }

    public void setConnectedToName(String connectedToName) {
        this.connectedToName = connectedToName;
    }
}
