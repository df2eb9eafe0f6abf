package com.vmware.vshield.edge.vse.pojo;

import java.io.Serializable;

/**
 * A reference to an edge vnic, as EdgeFacade.getEdgeVnicsConnectedToVirtualWires lists them per
 * virtual wire.
 */
public class VnicRef implements Serializable {

    private static final long serialVersionUID = 1L;

}
