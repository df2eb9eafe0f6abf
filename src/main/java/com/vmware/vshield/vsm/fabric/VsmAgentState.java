package com.vmware.vshield.vsm.fabric;

/**
 * VsmAgentState describes how far VSM has got in processing the
 * provision and power-on hooks of an agent VM.
 * 
 */

public enum VsmAgentState {

    /**
     * VSM received the provision hook.
     */
    PROVISIONED_HOOK_RECEIVED,

    /**
     * VSM has completed processing of the provision hook.
     */
    PROVISIONED_HOOK_PROCESSED,

    /**
     * VSM received the power-on hook.
     */
    POWERON_HOOK_RECEIVED,

    /**
     * VSM has completed processing of the power-on hook.
     */
    POWERON_HOOK_PROCESSED,


    /**
     * The constants are listed in the order the hooks are handled, and the lone semicolon ends the
     * list.
     */
    ;
}
