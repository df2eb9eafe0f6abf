package com.vmware.vshield.commons.utils.rest;

/**
 * Interface for additional data which is needed for REST class
 * Typically, when we are calling REST interface to get
 * dto information, we need one id parameter like vmid. Since often, REST class is first built
 * and later on the implementation for the rest detail.
 * So we create a supplement data for providing the details of the data
 * needed.
 * This can be used to create more complex REST interfaces with URLs with parameters.
 *
 * ex. GET http://host.example?type=Application&version=4
 *
 * the type and version parameter is not part of POJO, but can be provided seprately via an interface.
 */
public interface SupplementData<T> {
   /**
    * Implementations decide how the value is produced and whether it may be null. This interface
    * places no constraint on either.
    */
   T get();
}
