/*
 * Collects the stat names to request for one interval id, with a sample limit and an instance
 * filter. The list starts empty, and callers fill it through getStatList.
 */
package com.vmware.vcloud.statsfeeder.cassandra;

import java.util.ArrayList;
import java.util.List;

public class StatList {

   private List<String> statList;
   private int intervalId;
   private int maxSamples;
   private String instance;

   public StatList(int maxSamples, int intervalId) {
      // When no instance is given, the filter defaults to "*".
      this(maxSamples, intervalId, "*");
   }

   public StatList(int maxSamples, int intervalId, String instance) {
      this.maxSamples = maxSamples;
      this.intervalId = intervalId;
      this.instance = instance;
      statList = new ArrayList<String>();
   }

   public String getInstance() {
      return instance;
   }

   public int getIntervalId() {
      return intervalId;
   }

   public int getMaxSamples() {
      return maxSamples;
   }

   public List<String> getStatList() {
      return statList;
   }

}
