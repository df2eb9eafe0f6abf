// Stand-in for the stats feeder library (outside code): the entities a feeder reads.
package com.vmware.ee.statsfeeder.config;

import com.vmware.ee.statsfeeder.ds.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntityConfiguration {

   private final List<Entity> entities;

   private EntityConfiguration(List<Entity> entities) {
      this.entities = Collections.unmodifiableList(new ArrayList<Entity>(entities));
   }

   public static EntityConfigurationBuilder builder() {
      return new EntityConfigurationBuilder();
   }

   public List<Entity> getEntities() {
      return entities;
   }

   public static class EntityConfigurationBuilder {
      private final List<Entity> entities = new ArrayList<Entity>();

      public EntityConfigurationBuilder add(Entity entity) {
         entities.add(entity);
         return this;
      }

      public EntityConfiguration build() {
         return new EntityConfiguration(entities);
      }
   }
}
