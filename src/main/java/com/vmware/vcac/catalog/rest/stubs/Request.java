/*
 * Serializable catalog request that carries only an id, which stays null until setId is called.
 */
package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * A catalog request.
 */
public class Request implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
