package com.vmware.cl.clsp.sync;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.SourceInfo;
import com.vmware.cl.clsp.json.JsonMap;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Source side of a library sync. Subclasses fill in libraryUri and libraryItemsUrl as needed.
 */
public abstract class ClspEndpoint implements SynchronizationSourceEndpoint {

   @Autowired
   protected ObjectMapper objectMapper;

   /** Set by subclasses as needed. */
   protected URI libraryUri;

   protected URI libraryItemsUrl;

   protected void setLibraryUri(URI libraryUri) {
      this.libraryUri = libraryUri;
   }

   public abstract JsonMap getJson(String stringUrl) throws IOException;

   /**
    * Resolves the source so that after this call the source is guaranteed to contain resolved
    * {@link SourceInfo#getLocation()}.
    * 
    * @param source the source to resolve.
    */
   @Override
   public abstract void resolveLibraryItemSource(SourceInfo source);

   /**
    * A null result makes the synchronizer leave local items untouched. An empty collection instead
    * lets local synced items be deleted.
    */
   @Override
   public abstract Collection<JsonMap> getItems() throws IOException;

   @Override
   public abstract Collection<JsonMap> getItemById(URI itemUri) throws IOException;

}
