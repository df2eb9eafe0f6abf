// Stand-in for the stats feeder library (outside code): an entity of the hypervisor manager's
// inventory to read, with its stat lists and the name of its receiver. A container entity stands
// for the objects of its child type under it; the stat lists and CSV flag are those of the
// library's entity that 012 holds a copy of.
package com.vmware.ee.statsfeeder.ds;

import com.vmware.vcloud.statsfeeder.cassandra.StatList;

import java.util.ArrayList;
import java.util.List;

public class Entity extends com.vmware.vcloud.statsfeeder.cassandra.Entity {

   private final String receiver;
   private final String name;
   private final String type;
   private final String childFilter;
   private final boolean container;

   private Entity(EntityBuilder builder) {
      super(builder.csv, builder.statLists);
      receiver = builder.receiver;
      name = builder.name;
      type = builder.type;
      childFilter = builder.childFilter;
      container = builder.container;
   }

   public static EntityBuilder builder() {
      return new EntityBuilder();
   }

   public String getReceiver() {
      return receiver;
   }

   public String getName() {
      return name;
   }

   public String getType() {
      return type;
   }

   public String getChildFilter() {
      return childFilter;
   }

   public boolean isContainer() {
      return container;
   }

   public static class EntityBuilder {
      private String receiver;
      private List<StatList> statLists = new ArrayList<StatList>();
      private String name;
      private String type;
      private String childFilter;
      private boolean csv;
      private boolean container;

      public EntityBuilder withReceiver(String receiver) {
         this.receiver = receiver;
         return this;
      }

      public EntityBuilder withStatsLists(List<StatList> statLists) {
         this.statLists = statLists;
         return this;
      }

      public EntityBuilder withName(String name) {
         this.name = name;
         return this;
      }

      public EntityBuilder andType(String type) {
         this.type = type;
         return this;
      }

      public EntityBuilder andChildFilter(String childFilter) {
         this.childFilter = childFilter;
         return this;
      }

      public EntityBuilder isCSV(boolean csv) {
         this.csv = csv;
         return this;
      }

      public EntityBuilder isContainer(boolean container) {
         this.container = container;
         return this;
      }

      public Entity build() {
         return new Entity(this);
      }
   }
}
