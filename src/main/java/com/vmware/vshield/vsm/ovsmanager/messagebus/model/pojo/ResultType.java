package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

/**
 * Data object class that defines the different possible values of a result
 * attribute in messages.
 *
 */
public enum ResultType {
   /**
    * There are only two outcomes. A result field that was never set stays null, which is a third
    * state.
    */
   SUCCESS,
   FAILURE;
}
