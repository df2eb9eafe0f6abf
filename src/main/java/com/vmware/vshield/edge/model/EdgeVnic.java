package com.vmware.vshield.edge.model;

import java.io.Serializable;

/**
 * A vnic of an edge, as EdgeFacade.getLifsOnVdnScopes lists the logical interfaces on transport
 * zones.
 */
public class EdgeVnic implements Serializable {

    private static final long serialVersionUID = 1L;

}
