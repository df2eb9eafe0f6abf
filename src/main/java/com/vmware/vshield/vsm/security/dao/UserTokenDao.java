package com.vmware.vshield.vsm.security.dao;

import com.vmware.vshield.vsm.security.model.UserTokenInfo;

/**
 * Access object for logged in users token info
 *
 */
public interface UserTokenDao {

    /**
     * Retrieve an instance of user token info
     *
     * @param userId user id
     * @return token info of the user, or null if none is found
     */
    public UserTokenInfo getUserTokenInfoById(String userId);

    /**
     * Update user token info
     *
     * @param userTokenInfo user token info.
     */
    public void update(UserTokenInfo userTokenInfo);


    /**
     * Deletes all records from database which has tokenInvalidationTime < given timestamp
     *
     * @param timestamp
     */
    public void deleteUserTokenInfo(long timestamp);

}
