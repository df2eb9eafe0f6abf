/*
 * Serializable type that carries no data beyond its serialization version.
 */
package com.vmware.vcac.reservation.rest.stubs;

import java.io.Serializable;

/**
 * A reservation as listed.
 */
public class ReservationInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
