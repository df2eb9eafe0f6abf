package com.vmware.vshield.flow.monitoring.service;

/**
 * Holds one public string field and no methods or behaviour.
 */
public class FlowData
{
    public String dummy;
}
