/*
 * Stands in for the transfer service (outside code): its sessions and the state of their items are
 * kept in memory for the life of the cell. Each item is transferred through the path
 * /transfer/<session>/<item name>, the file <directory>/<session>/<item name>, which the cell's web
 * server serves for download; an item started with a source is fetched from it (file: or http(s):
 * URL, with its credentials) on a thread of its own, its bytes counted as they arrive.
 */
package com.vmware.ts.impl;

import com.vmware.ts.TransferItem;
import com.vmware.ts.TransferItemState;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.PreDestroy;

public class InMemoryTransferService implements TransferService {

   private final Map<URI, Map<String, TransferItemState>> sessions = new ConcurrentHashMap<>();

   private final Map<URI, List<Future<?>>> fetches = new ConcurrentHashMap<>();

   private final ExecutorService threads = Executors.newCachedThreadPool();

   private File directory = new File("target/cell/data/transfer");

   public void setDirectory(File directory) {
      this.directory = directory;
   }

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
            fetches.computeIfAbsent(transferSessionId, id -> new ArrayList<>())
                  .add(threads.submit(() -> fetch(file(transferSessionId, item.name), state)));
         }
      }
   }

   /**
    * Waits until the items of the session that have a source are fetched.
    *
    * @throws ExecutionException if one could not be fetched
    */
   public void awaitTransfer(URI transferSessionId) throws InterruptedException, ExecutionException {
      for (Future<?> fetch : fetches.getOrDefault(transferSessionId, List.of())) {
         fetch.get();
      }
   }

   @Override
   public void releaseSession(URI transferSessionId) {
      sessions.remove(transferSessionId);
      fetches.remove(transferSessionId);
      File[] files = file(transferSessionId, "").listFiles();
      for (File file : files == null ? new File[0] : files) {
         file.delete();
      }
      file(transferSessionId, "").delete();
   }

   @PreDestroy
   public void stop() {
      threads.shutdownNow();
   }

   private File file(URI transferSessionId, String name) {
      return new File(new File(directory, BaseObjectId.from(transferSessionId).getId().toString()), name);
   }

   private Void fetch(File file, TransferItemState state) throws IOException {
      URLConnection connection = state.source.url.openConnection();
      if (state.source.username != null) {
         connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(
               (state.source.username + ":" + state.source.password).getBytes(StandardCharsets.UTF_8)));
      }
      file.getParentFile().mkdirs();
      try (InputStream in = connection.getInputStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
         byte[] buffer = new byte[65536];
         for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            state.source.bytesTransferred += n;
         }
      }
      state.sizeInBytes = state.source.bytesTransferred;
      return null;
   }
}
