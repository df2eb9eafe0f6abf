// Stand-in for the stats feeder library (outside code): a receiver that is given the feeder's
// execution context (its connection to the hypervisor manager) before the first samples.
package com.vmware.ee.statsfeeder;

public interface StatsExecutionContextAware {

   void setExecutionContext(ExecutionContext context);
}
