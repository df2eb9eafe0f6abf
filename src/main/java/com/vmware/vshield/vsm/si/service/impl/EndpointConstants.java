/*
 * Pairs each endpoint attribute key (solutionId, ipAddress, port) with a readable label such as
 * "Solution Id".
 */
package com.vmware.vshield.vsm.si.service.impl;

public class EndpointConstants {
    
    public static final String SOLUTION_ID_KEY = "solutionId";
    
    public static final String SOLUTION_ID_NAME = "Solution Id";
    
    public static final String IP_ADDRESS_ID_KEY = "ipAddress";
    
    public static final String IP_ADDRESS_ID_NAME = "IP Address";

    public static final String PORT_ID_KEY = "port";
    
    public static final String PORT_ID_NAME = "Port";
}
