/*
 * Stands in for the metadata manager of the cloud back end (outside code): the metadata entries
 * of entities, kept in memory by entity id.
 */
package com.vmware.vcloud.metadata;

import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataLocatorSpec;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataOperationsManager {

   private final Map<String, List<MetadataKeyValuePair<? extends Object>>> metadata = new ConcurrentHashMap<>();

   /**
    * @param includeSystem whether the entries of the SYSTEM domain are returned too
    */
   public MetadataSpec getMetadata(MetadataLocatorSpec locator, boolean includeSystem) {
      List<MetadataKeyValuePair<? extends Object>> result = new ArrayList<>();
      for (MetadataKeyValuePair<? extends Object> entry : metadata.getOrDefault(locator.getEntityRef().getId(),
            new ArrayList<>())) {
         if (includeSystem || !"SYSTEM".equals(entry.getDomain().name())) {
            result.add(entry);
         }
      }
      return new MetadataSpec(locator.getEntityRef(), result);
   }

   /**
    * Adds the entries to the entity's, replacing those of the same key.
    */
   public void updateMetadata(MetadataSpec spec) {
      List<MetadataKeyValuePair<? extends Object>> entries =
            metadata.computeIfAbsent(spec.getEntityRef().getId(), id -> new ArrayList<>());
      synchronized (entries) {
         for (MetadataKeyValuePair<? extends Object> entry : spec.getMetadata()) {
            entries.removeIf(old -> old.getKey().equals(entry.getKey()));
            entries.add(entry);
         }
      }
   }

   public void deleteMetadata(MetadataLocatorSpec locator) {
      metadata.remove(locator.getEntityRef().getId());
   }
}
