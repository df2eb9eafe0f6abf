/*
 * Holds string keys shared by VSM global configuration code, including the logon banner parameter.
 */
package com.vmware.vshield.vsm.vsmconfig.utils;

public class VsmConfigConstants {
    public static final String CONTEXT = "VSM_GLOBAL_CONFIGURATION";

    public static final String LOGON_BANNER_PARAM = "LOGON_PARAM";
    
}
