/*
 * Declares one operation that schedules a publish and returns a String result.
 */
package com.vmware.vshield.vsm.firewall;

public interface IEdgePreRulesPublisher {
    public String schedulePublish();
}
