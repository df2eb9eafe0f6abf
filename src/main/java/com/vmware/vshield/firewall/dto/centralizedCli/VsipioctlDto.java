package com.vmware.vshield.firewall.dto.centralizedCli;

import java.io.Serializable;

/**
 * Parameter holder: a command and a subCommand, targeted by hostId, filterId and vnicId. Nothing
 * here checks which fields a given command needs.
 */
public class VsipioctlDto implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String command;

    private String filterId;

    private String hostId;

    private String vnicId;

    private String stats;

    private String subCommand;

    /**
     * Primitive int, so an unset rule id reads 0, and a caller cannot tell a missing rule from
     * rule 0.
     */
    private int ruleId;

    /**
     * addrsets and ipaddr are kept as raw strings with no format check.
     */
    private String addrsets;
    private String ipaddr;

    
    /**
     * @return the addrsets
     */
    public String getAddrsets() {
        return addrsets;
    }

    /**
     * @param addrsets the addrsets to set
     */
    public void setAddrsets(String addrsets) {
        this.addrsets = addrsets;
    }

    /**
     * @return the ipaddr
     */
    public String getIpaddr() {
        return ipaddr;
    }

    /**
     * @param ipaddr the ipaddr to set
     */
    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    /**
     * @return the subCommand
     */
    public String getSubCommand()
    {
        return subCommand;
    }

    /**
     * @param subCommand the subCommand to set
     */
    public void setSubCommand(String subCommand)
    {
        this.subCommand = subCommand;
    }

    /**
     * @return the hostId
     */
    public String getHostId()
    {
        return hostId;
    }

    /**
     * @param hostId the hostId to set
     */
    public void setHostId(String hostId)
    {
        this.hostId = hostId;
    }

    /**
     * @return the vnicId
     */
    public String getVnicId()
    {
        return vnicId;
    }

    /**
     * @param vnicId the vnicId to set
     */
    public void setVnicId(String vnicId)
    {
        this.vnicId = vnicId;
    }

    /**
     * @return the filterId
     */
    public String getFilterId()
    {
        return filterId;
    }

    /**
     * @param filterId the filterId to set
     */
    public void setFilterId(String filterId)
    {
        this.filterId = filterId;
    }

        /**
     * @return the command
     */
    public String getCommand()
    {
        return command;
    }

    /**
     * @param command the command to set
     */
    public void setCommand(String command)
    {
        this.command = command;
    }

    /**
     * @return the stats
     */
    public String getStats()
    {
        return stats;
    }

    /**
     * @param stats the stats to set
     */
    public void setStats(String stats)
    {
        this.stats = stats;
    }

    /**
     * @return the ruleId
     */
    public int getRuleId() {
        return ruleId;
    }

    /**
     * @param ruleId the ruleId to set
     */
    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
