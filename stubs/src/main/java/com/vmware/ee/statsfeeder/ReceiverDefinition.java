// Stand-in for the stats feeder library (outside code): a receiver named in the configuration,
// either given as an instance or as a class made with its properties.
package com.vmware.ee.statsfeeder;

import java.util.Properties;

public class ReceiverDefinition {

   private final Properties properties = new Properties();
   private String name;
   private String className;
   private StatsListReceiver statsListReceiver;

   public Properties getProperties() {
      return properties;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getClassName() {
      return className;
   }

   public void setClassName(String className) {
      this.className = className;
   }

   public StatsListReceiver getStatsListReceiver() {
      return statsListReceiver;
   }

   public void setStatsListReceiver(StatsListReceiver statsListReceiver) {
      this.statsListReceiver = statsListReceiver;
   }
}
