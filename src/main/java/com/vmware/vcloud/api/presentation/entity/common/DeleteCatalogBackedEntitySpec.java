package com.vmware.vcloud.api.presentation.entity.common;

/**
 * A request to delete an entity that a catalog item offers, and with it, if asked, the item.
 */
public class DeleteCatalogBackedEntitySpec extends DeleteEntitySpec {

    private static final long serialVersionUID = 1L;

    private boolean removeCatalogItem;

    public DeleteCatalogBackedEntitySpec(EntityRef entityRef) {
        super(entityRef);
    }

    public boolean isRemoveCatalogItem() {
        return removeCatalogItem;
    }

    public void setRemoveCatalogItem(boolean removeCatalogItem) {
        this.removeCatalogItem = removeCatalogItem;
    }
}
