package com.vmware.vshield.edge.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * The appliance VMs deployed for an edge: the version running on the VM of each HA index (0 and
 * 1), or null where none is deployed.
 */
@Entity
@Table(name = "edge_vm_info")
public class EdgeVmInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

    @OneToOne(optional = false)
    @JoinColumn(name = "EDGE_ID_FK", referencedColumnName = "OBJECTID")
    private Edge edge;

    @Column(name = "vm_version_0")
    private String vmVersion0;

    @Column(name = "vm_version_1")
    private String vmVersion1;

    public String getVmVersion0() {
        return vmVersion0;
    }

    /**
     * The version of the VM of the given HA index; null for an index other than 0 and 1.
     */
    public String getVmVersion(int haIndex) {
        switch (haIndex) {
        case 0:
            return vmVersion0;
        case 1:
            return vmVersion1;
        default:
            return null;
        }
    }
}
