/*
 * Lists the catalog object kinds, pairing each with a model class and the name written to JSON.
 * asJsonString returns that name, so the shared ClspSimpleJsonObject serializer writes LIBRARY as
 * "vcsp.Catalog".
 */
package com.vmware.cl.clsp;

import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.clsp.json.ClspSimpleJsonObject;

public enum ItemType implements ClspSimpleJsonObject {
    LIBRARY(Library.class, "vcsp.Catalog"),
    LIBRARY_ITEM(LibraryItem.class, "vcsp.CatalogItem"),
    /**
     * TRANSFER has no model class, so getModelClass returns null for it.
     */
    TRANSFER(null, "vcsp.Transfer");
    
    private Class<?> modelClass;
    private String clspName;

    
    ItemType(Class<?> modelClass, String clspName) {
        this.modelClass = modelClass;
        this.clspName = clspName;
    }

    public Class<?> getModelClass() {
        return modelClass;
    }

    public String getClspName() {
        return clspName;
    }

    @Override
    public String asJsonString() {
        return getClspName();
    }
    
}
