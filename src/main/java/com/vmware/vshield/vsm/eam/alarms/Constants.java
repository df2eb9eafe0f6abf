/*
 * Shared constants naming the alarm reporter, the EAM source and component, the alarms feature key
 * and the resolve-alarm action.
 */
package com.vmware.vshield.vsm.eam.alarms;

public class Constants {

    public final static String REPORTER_NAME = "VSM";

    public static final int REPORTER_TYPE = 1;
    
    public final static String EAM_SRC = "eam";
    
    public static final int EAM_TYPE = 1;
    
    public static final String EAM_COMPONENT = "eam";
    
    public final static String FEATURE_ALARMS = "secfabric.alarms";

    public static final String RESOLVE_EAM_ALARM = "RESOLVE_EAM_ALARM";

}
