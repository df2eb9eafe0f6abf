/*
 * Stands in for the transfer service (outside code), which moves files into and out of the cloud through transfer sessions.
 */
package com.vmware.ts;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

public interface TransferService {

   Collection<TransferItemState> getItemStates(URI transferSessionId);

   /**
    * Opens a session for the given files and returns its id.
    */
   URI createSession(Set<TransferItem> items);

   /**
    * Starts fetching the files of the session that have a source.
    */
   void startTransfer(URI transferSessionId, Set<TransferItem> items);

   /**
    * Closes the session and drops what it holds.
    */
   void releaseSession(URI transferSessionId);
}
