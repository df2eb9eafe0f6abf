/*
 * Holds public static debug switches: a master enableDebug flag, flags named for disabling the
 * controller or failing after publish or instance delete, allow flags for LIF and relay add,
 * update and delete, and an allow counter and a current counter for each of those six operations.
 * The fields are neither synchronized nor volatile, so a value one thread writes is not guaranteed
 * to be visible to another.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

public class VdrDebugParam {
    public static boolean enableDebug                   = false;
    
    public static boolean disableController             = false;
    public static boolean failAfterPublish              = false;
    public static boolean failAfterVdrInstanceDelete    = false;
    
    public static boolean allowAddLif                   = true;
    public static boolean allowUpdateLif                = true;
    public static boolean allowDeleteLif                = true;
    public static boolean allowAddRelay                 = true;
    public static boolean allowUpdateRelay              = true;
    public static boolean allowDeleteRelay              = true;
    
    public static int     allowLifAddCounter            = 0;
    public static int     allowLifUpdateCounter         = 0;
    public static int     allowLifDeleteCounter         = 0;
    public static int     allowRelayAddCounter          = 0;
    public static int     allowRelayUpdateCounter       = 0;
    public static int     allowRelayDeleteCounter       = 0;
    
    public static int     currLifAddCounter             = 0;
    public static int     currLifUpdateCounter          = 0;
    public static int     currLifDeleteCounter          = 0;
    public static int     currRelayAddCounter           = 0;
    public static int     currRelayUpdateCounter        = 0;
    public static int     currRelayDeleteCounter        = 0;
}
