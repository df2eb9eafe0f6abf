/*
 * Pairs a CSV flag with a collection of StatList objects; the flag can be read as a public field
 * or through isCSV().
 */
package com.vmware.vcloud.statsfeeder.cassandra;

import java.util.Collection;

public class Entity {

   public final boolean isCSV;
   private final Collection<StatList> statLists;

   public Entity(boolean isCsv, Collection<StatList> statsList) {
      this.isCSV = isCsv;
      this.statLists = statsList;
   }

   public boolean isCSV() {
      return isCSV;
   }

   public Collection<StatList> getStatLists() {
      return statLists;
   }

}
