/*
 * Configures an event builder for catalog items. It hands one static property source over
 * CatalogItemModel, keyed by the "catalogItem" prefix, to the superclass constructor. Entity type
 * and prefix come from the two overrides.
 */
package com.vmware.cl.impl;

import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.builder.AbstractEventBuilder;
import com.vmware.vcloud.common.model.CatalogItemModel;

import java.util.Map;

public class CatalogItemEventBuilder extends BackendEventBuilder {

   private static final String PREFIX = "catalogItem";

   /**
    * Created once when the class loads and shared by every instance; its two mappings pair the
    * catalog id and catalog name paths.
    */
   private static final AbstractEventBuilder.EventPropertySource catalogItemModelSource =
         createEventPropertySource(
               CatalogItemModel.class, PREFIX,
               new Map.Entry[]{
                     mapping("catalog.id", "catalog.id"),
                     mapping("catalog.name", "catalog.name")});

   public CatalogItemEventBuilder() {
      super(new AbstractEventBuilder.EventPropertySource[]{catalogItemModelSource});
   }

   @Override
   protected String getEntityType() {
      return "com.vmware.vcloud.entity.catalogitem";
   }

   @Override
   protected String getEventPrefix() {
      return PREFIX;
   }
}
