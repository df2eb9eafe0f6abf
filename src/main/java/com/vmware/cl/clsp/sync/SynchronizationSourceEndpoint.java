package com.vmware.cl.clsp.sync;

import com.vmware.cl.SourceInfo;
import com.vmware.cl.clsp.json.JsonMap;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;

/**
 * An abstraction layer over source types for synchronization.
 */
public interface SynchronizationSourceEndpoint {

    /**
     * Gets synchronization source metadata of all listed items in the source.
     *
     * @return Collection of source metadata of the items listed in the synchronization source.
     */
    Collection<JsonMap> getItems() throws IOException;

    /**
     * Gets synchronization source metadata of a specified library item in the source.
     *
     * @param itemId
     *            Identifier of the library item.
     * @return If the item is found, Collection of source metadata of the item specified by the itemId; otherwise
     *         null.
     */
    Collection<JsonMap> getItemById(URI itemId) throws IOException;

    /**
     * Resolves and updates the URL of library item source.
     *
     * @param source
     *            A source with authentication credentials if any.
     */
    void resolveLibraryItemSource(SourceInfo source);
}
