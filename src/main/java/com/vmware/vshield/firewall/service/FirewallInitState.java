package com.vmware.vshield.firewall.service;

/**
 * State of the initialization of FirewallConfig part of firewall service.
 */
public enum FirewallInitState {

   /**
    * Declaration order sets ordinal() and compareTo(), so reordering changes any comparison
    * between states.
    */
   NOT_READY, IN_PROGRESS, INIT_DONE;
}
