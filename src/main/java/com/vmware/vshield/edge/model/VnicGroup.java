package com.vmware.vshield.edge.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A group of vnics of an edge, held by the edge (the group rows carry the edge's key in
 * VNICGROUP_ID_FK).
 */
@Entity
@Table(name = "edge_vnic_group")
public class VnicGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long id;

}
