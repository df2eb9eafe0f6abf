package com.vmware.vcloud.fabric.net;

/**
 * A network pool of the network fabric whose networks are VXLANs; a universal pool spans the
 * network managers of several sites and is known by its universal id.
 */
public interface VxlanNetworkPool {

   String getUniversalId();
}
