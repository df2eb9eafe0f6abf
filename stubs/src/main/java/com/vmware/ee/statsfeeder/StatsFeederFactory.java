// Stand-in for the stats feeder library (outside code): makes a feeder for an execution context.
package com.vmware.ee.statsfeeder;

public final class StatsFeederFactory {

   private StatsFeederFactory() {
   }

   public static StatsFeeder create(ExecutionContext context) {
      return new StatsFeeder(context);
   }
}
