package com.vmware.vshield.flow.monitoring.service;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;

import java.net.InetAddress;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * FlowService registers, unregisters and looks up an implementation of this interface.
 */
public interface IPConversionService
{
    /**
     * @param startDate
     * @param endDate
     * @param ipAddresses
     * @return Map where each ipAddress maps to a list of userNames
     */
    Map<InetAddress, List<String>> getUserIpMappings(Date startDate, Date endDate, List<InetAddress> ipAddresses);

    /**
     * Returns list of directory groups for a given user
     * 
     * @param domain
     * @param userName
     * @return list of user groups
     */
    BasicDomainObjectInfoList listDirectoryGroupsForUser(String domain, String userName);

    /**
     * Returns list of security groups for the given members.
     * 
     * @param userGroups
     * @return list of security groups
     */
    BasicDomainObjectInfoList listSecurityGroupsForMembers(BasicDomainObjectInfoList userGroups);

}
