/*
 * Stands in for the transfer service (outside code), which moves files into and out of the cloud through transfer sessions.
 */
package com.vmware.ts;

import java.net.URI;
import java.util.Collection;

public interface TransferService {

   Collection<TransferItemState> getItemStates(URI transferSessionId);
}
