/*
 * Shared constants for a traffic filter: a security tag, a length limit, and three settings (agent
 * name, default action, failure policy), each given as a display label paired with a key.
 */
package com.vmware.vshield.vsm.si.service.impl;

public interface TrafficFilterConstants {
   // security tag that identifies the a vmci filter
   String VMCI_DVFILTER_SECURITY_TAG = "dvfilter:SlowPathConnect";

   // agent name
   String AGENT_NAME = "Agent Name";
   String AGENT_NAME_KEY = "agentName";
   String AGENT_NAME_NOT_SPECIFIED = "agent-name-not-specified";
   /**
    * Maximum length, 38, kept beside the agent-name constants.
    */
   int AGENT_VALUE_MAX_LEN     = 38;

   String DEFAULT_ACTION     = "Default Action";
   String DEFAULT_ACTION_KEY = "default-action";
   
   String FAIL_OPEN          = "Failure Policy";
   String FAIL_OPEN_KEY      = "failOpen";   
}
