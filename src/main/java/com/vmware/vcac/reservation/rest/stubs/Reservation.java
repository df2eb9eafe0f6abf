/*
 * Serializable bean holding only a reservation identifier, set and read through its plain
 * accessors.
 */
package com.vmware.vcac.reservation.rest.stubs;

import java.io.Serializable;

/**
 * A reservation of resources.
 */
public class Reservation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
