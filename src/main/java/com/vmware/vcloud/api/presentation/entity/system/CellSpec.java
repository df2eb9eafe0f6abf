package com.vmware.vcloud.api.presentation.entity.system;

import java.io.Serializable;

/**
 * A cell of the installation: its id and the UUID it keeps for its whole life.
 */
public class CellSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    private final String cellUuid;

    public CellSpec(String id, String cellUuid) {
        this.id = id;
        this.cellUuid = cellUuid;
    }

    public String getId() {
        return id;
    }

    public String getCellUuid() {
        return cellUuid;
    }
}
