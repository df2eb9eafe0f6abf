/*
 * Stands in for the transfer service (outside code): its sessions and the state of their items are
 * kept in memory for the life of the cell. Each item is transferred through the path
 * /transfer/<session>/<item name>; an item started with a source records where it is fetched from,
 * with nothing of it transferred yet (no remote server is reached here).
 */
package com.vmware.ts.impl;

import com.vmware.ts.TransferItem;
import com.vmware.ts.TransferItemState;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryTransferService implements TransferService {

   private final Map<URI, Map<String, TransferItemState>> sessions = new ConcurrentHashMap<>();

   @Override
   public Collection<TransferItemState> getItemStates(URI transferSessionId) {
      return new ArrayList<>(sessions.getOrDefault(transferSessionId, Map.of()).values());
   }

   @Override
   public URI createSession(Set<TransferItem> items) {
      BaseObjectId sessionId = BaseObjectId.from(UUID.randomUUID());
      Map<String, TransferItemState> states = new ConcurrentHashMap<>();
      for (TransferItem item : items) {
         TransferItemState state = new TransferItemState();
         state.name = item.name;
         state.sizeInBytes = item.sizeInBytes;
         state.transferUrl = URI.create("/transfer/" + sessionId.getId() + "/" + item.name);
         states.put(item.name, state);
      }
      URI uri = sessionId.toURI();
      sessions.put(uri, states);
      return uri;
   }

   @Override
   public void startTransfer(URI transferSessionId, Set<TransferItem> items) {
      Map<String, TransferItemState> states = sessions.getOrDefault(transferSessionId, Map.of());
      for (TransferItem item : items) {
         TransferItemState state = states.get(item.name);
         if (state != null && item.source != null && item.source.url != null) {
            state.source = new TransferItemState.Source();
            state.source.url = item.source.url;
            state.source.username = item.source.username;
            state.source.password = item.source.password;
         }
      }
   }

   @Override
   public void releaseSession(URI transferSessionId) {
      sessions.remove(transferSessionId);
   }
}
