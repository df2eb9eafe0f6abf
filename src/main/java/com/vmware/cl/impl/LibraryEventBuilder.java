/*
 * Configures an event builder for catalogs from two static property sources, one over CatalogModel
 * and one over Library. Both use the "catalog" prefix, and the constructor passes them to the
 * superclass in that order.
 */
package com.vmware.cl.impl;

import com.vmware.cl.Library;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.builder.AbstractEventBuilder;
import com.vmware.vcloud.common.model.CatalogModel;

import java.util.Map;

public class LibraryEventBuilder extends BackendEventBuilder {

    private static final String PREFIX = "catalog";

    /**
     * Pairs the model's org.id and published paths with orgId and isPublished; the Library source
     * below maps org.id to orgId in the same way.
     */
    private static final AbstractEventBuilder.EventPropertySource catalogModelSource = createEventPropertySource(CatalogModel.class, PREFIX, new Map.Entry[]{
          mapping("name", "name"),
          mapping("org.id", "orgId"),
          mapping("published", "isPublished")});

    private static final AbstractEventBuilder.EventPropertySource librarySource = createEventPropertySource(Library.class, PREFIX, new Map.Entry[]{
          mapping("id", "id"),
          mapping("name", "name"),
          mapping("org.id", "orgId")});

    public LibraryEventBuilder() {
        super(new AbstractEventBuilder.EventPropertySource[]{catalogModelSource, librarySource});
    }

    @Override
    protected String getEntityType() {
        // The same catalog entity type string that TaskUtils writes into catalog task references.
        return "com.vmware.vcloud.entity.catalog";
    }

    @Override
    protected String getEventPrefix() {
        return PREFIX;
    }
}
