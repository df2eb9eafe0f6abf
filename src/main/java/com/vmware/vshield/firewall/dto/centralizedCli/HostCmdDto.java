package com.vmware.vshield.firewall.dto.centralizedCli;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a target host id, a command string and a list of logging arguments. It declares no XML
 * element names, unlike the aliased DTOs beside it.
 */
public class HostCmdDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String hostId;

    private String commandString;

    
    /**
     * Stored as given with no defaulting, so callers must handle null as well as an empty list.
     */
    private List<String> loggingArgus;
  /**
   * @return the hostId
   */
  public String getHostId() {
      return hostId;
  }

  /**
   * @param hostId the hostId to set
   */
  public void setHostId(String hostId) {
      this.hostId = hostId;
  }

  /**
   * @return the commandString
   */
  public String getCommandString() {
      return commandString;
  }

  /**
   * @param commandString the commandString to set
   */
  public void setCommandString(String commandString) {
      this.commandString = commandString;
  }
  
  /**
   * @return the loggingArgus
   */
 public  List<String> getLoggingArgus() {
      return loggingArgus;
  }
  
  /**
   * @param loggingArgus the loggingArgus to set
   */
  public  void setLoggingArgus(List<String> loggingArgus) {
      this.loggingArgus = loggingArgus;
  }

}
