package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.UserDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination. add, modify and apply take the user or list
 * first and gatewayId last, while remove and get take gatewayId first, then userId. Both are
 * Strings, so a swapped pair still compiles.
 */
@RemotingDestination
public interface UserFacade {
    /**
     * Add a user to configuration
     * 
     * @param user
     *            to be added
     */
    public String addUser(UserDto user, String gatewayId);

    /**
     * Modify an existing user
     * 
     * @param user
     *            to be modified
     */
    public void modifyUser(UserDto user, String gatewayId);

    /**
     * remove the user identified based on userId passed
     * 
     * @param userId
     *            of user to be removed
     */
    public void removeUser(String gatewayId, String userId);

    /**
     * get a user configuration details given a user id
     * 
     * @param userId
     *            whose details need to be fetched
     */
    public UserDto getUser(String gatewayId, String userId);

    /**
     * get all users configured
     */
    public List<UserDto> getAllUsers(String gatewayId);

    /**
     * Applies the given user configuration to Sslvpn gateway
     */
    public void applyUsers(List<UserDto> users, String gatewayId);

    /**
     * delete all users
     */
    public void deleteAllUsers(String gatewayId);

}
