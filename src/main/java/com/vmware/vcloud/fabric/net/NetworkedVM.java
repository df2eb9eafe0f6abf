package com.vmware.vcloud.fabric.net;

/**
 * A VM as the network fabric knows it: its network interfaces.
 */
public interface NetworkedVM {

   /**
    * The interface the VM's guest uses first; null when it has none.
    */
   Nic getPrimaryNic();
}
