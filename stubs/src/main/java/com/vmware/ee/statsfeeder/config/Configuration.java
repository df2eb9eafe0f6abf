// Stand-in for the stats feeder library (outside code): a feeder's configuration: the entities to
// read, how often, on how many threads, and the receivers of the samples.
package com.vmware.ee.statsfeeder.config;

import com.vmware.ee.statsfeeder.ReceiverDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Configuration {

   private final boolean feeder;
   private final int threadCount;
   private final EntityConfiguration entityConfig;
   private final int frequency;
   private final List<ReceiverDefinition> receivers;
   private final boolean csv;

   private Configuration(ConfigurationBuilder builder) {
      feeder = builder.feeder;
      threadCount = builder.threadCount;
      entityConfig = builder.entityConfig;
      frequency = builder.frequency;
      receivers = Collections.unmodifiableList(new ArrayList<ReceiverDefinition>(builder.receivers));
      csv = builder.csv;
   }

   public static ConfigurationBuilder builder() {
      return new ConfigurationBuilder();
   }

   public boolean isFeeder() {
      return feeder;
   }

   public int getThreadCount() {
      return threadCount;
   }

   public EntityConfiguration getEntityConfig() {
      return entityConfig;
   }

   /**
    * @return seconds between two reads
    */
   public int getFrequency() {
      return frequency;
   }

   public List<ReceiverDefinition> getReceivers() {
      return receivers;
   }

   public boolean isCSV() {
      return csv;
   }

   public static class ConfigurationBuilder {
      private boolean feeder;
      private int threadCount = 1;
      private EntityConfiguration entityConfig = EntityConfiguration.builder().build();
      private int frequency;
      private final List<ReceiverDefinition> receivers = new ArrayList<ReceiverDefinition>();
      private boolean csv;

      public ConfigurationBuilder asFeeder(boolean feeder) {
         this.feeder = feeder;
         return this;
      }

      public ConfigurationBuilder withThreadCount(int threadCount) {
         this.threadCount = threadCount;
         return this;
      }

      public ConfigurationBuilder withEntityConfig(EntityConfiguration entityConfig) {
         this.entityConfig = entityConfig;
         return this;
      }

      public ConfigurationBuilder andFequency(int frequency) {
         this.frequency = frequency;
         return this;
      }

      public ConfigurationBuilder addReceiver(ReceiverDefinition receiver) {
         receivers.add(receiver);
         return this;
      }

      public ConfigurationBuilder isCSV(boolean csv) {
         this.csv = csv;
         return this;
      }

      public Configuration build() {
         return new Configuration(this);
      }
   }
}
