/*
 * Load-balancing algorithm choices; IpQualifier holds one, defaulting to ROUND_ROBIN.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

public enum DLBAlgorithmType {
    ROUND_ROBIN, LEAST_CONNECTIONS, RANDOM;
}
