package com.vmware.vshield.vsm.housekeeping.service;

/**
 * Housekeeping job to implement by all the housekeeping module
 * 
 */
public interface Housekeeper {
    /**
     * Takes and returns nothing, so a run can report failure only by throwing.
     */
    void execute();
}
