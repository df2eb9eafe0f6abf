package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.security.core.session.SessionInformation;
import org.springframework.security.core.session.SessionRegistry;

/**
 * Handler to handle notifications related to UserInfo object.
 * For create notification the user name is cached for the user object id.
 * 
 * For modify and delete notifications the sessions of the user are expired. If the user has
 * no sessions, the id is treated as a group and the sessions of its member users are expired.
 * For delete the cached user name is removed as well.
 */

@MessageEndpoint
public class UserInfoNotificationHandler implements DataChangeNotificationHandler {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private UserCacheManager userCacheManager;

    @Autowired
    private UserMgmtService userMgmtService;

    @Autowired
    private SessionRegistry sessionRegistry;

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler#handleChange(com.vmware.vshield.vsm.dcn.messages.DataChangeNotification)
     */
    @Override
    @ServiceActivator(inputChannel = "userInfoDataChange")
    public void handleChange(DataChangeNotification notification) {

        Identifier identifier = notification.getIdentifier();
        String id = identifier.getId();

        // Only UserInfo notifications are acted on. Any other object type falls through with no
        // action and no log.
        ObjectType notificationObjType = notification.getIdentifier().getObjectType();
        ObjectType userInfoObjType = ObjectType.getType(Utils.getTypeName(UserInfo.class));
        List<SessionInformation> sessionInfoList = null;
        if (notificationObjType.equals(userInfoObjType)) {
            switch (notification.getType()) {
            case CREATE:
                // The id to user name mapping cached here is what the MODIFY and DELETE branches
                // use to find the user's sessions. A null UserInfo would fail on the next line.
                UserInfo userInfo = userMgmtService.getUserInfo(id);
                userCacheManager.putUserName(id, userInfo.getUserId());
                logger.info("UserInfo: Received Create data change notification for id : " + identifier);
                break;
            case MODIFY:
                // Get all user sessions for this user.
                sessionInfoList = sessionRegistry.getAllSessions(userCacheManager.getUserName(id), true);
                // No live session for the cached name is taken to mean the id is a group, not a
                // user. This includes the case where no name is cached for the id.
                if (sessionInfoList == null || sessionInfoList.isEmpty()) {
                    //If a group role is changed, expire the sessions of the users belonging to the group
                    invalidateSessionsForUsersOfGrp(id);
                } else {
                    // Expire the sessions
                    for (SessionInformation sessionInfo : sessionInfoList) {
                        sessionInfo.expireNow();
                    }
                }
                // The cached authentication for the user is dropped after its sessions are
                // expired. For a group id the name lookup may find nothing to clear.
                userCacheManager.clearAuthenticationInfo(userCacheManager.getUserName(id));
                logger.info("UserInfo: Received Modify data change notification for id : " + identifier);
                break;
            case DELETE:
                // Get all user sessions for this user.
                sessionInfoList = sessionRegistry.getAllSessions(userCacheManager.getUserName(id), true);
                if (sessionInfoList == null || sessionInfoList.isEmpty()) {
                    //Check if its a group 
                    invalidateSessionsForUsersOfGrp(id);
                    // The name is cleared only after the session lookup above, because that lookup
                    // needs it. Both branches clear it.
                    userCacheManager.clearUserName(id);
                } else {
                    // Expire the sessions
                    for (SessionInformation sessionInfo : sessionInfoList) {
                        sessionInfo.expireNow();
                    }
                    userCacheManager.clearUserName(id);
                }
                logger.info("UserInfo: Received Delete data change notification for id : " + identifier);
                break;
            default:
                logger.warn("UserInfo: Received Invalid data change notification for id : " + identifier);
                // This fails only when the JVM runs with assertions enabled. Otherwise only the
                // warning is left.
                assert (false);
            }
        }
    }

    /**
     * Expires the sessions of every cached user whose groups contain the id, then drops each such
     * user's cached authentication.
     */
    private void invalidateSessionsForUsersOfGrp(String id) {
        //If a group role is changed, might have to expire session for users belonging to group in case user role has been changed for the resource.
        Map<String, VsmAuthentication> userAuthnMap = userCacheManager.getUsernameToAuthenticationMap();
        // Names are collected here and cleared after the loop, so the cache map is not changed
        // while its values are being iterated.
        List<String> names = new ArrayList<String>();
        for (VsmAuthentication vsmAuthentication : userAuthnMap.values()) {
            Collection<String> groups = vsmAuthentication.getGroups();
            // Users with no groups are skipped.
            if (null != groups && groups.contains(id)) {
                List<SessionInformation> sessionInfoList = sessionRegistry
                        .getAllSessions(vsmAuthentication.getName(), true);
                for (SessionInformation sessionInfo : sessionInfoList) {
                    sessionInfo.expireNow();
                }
                names.add(vsmAuthentication.getName());
            }
        }
        for (String name : names) {
            userCacheManager.clearAuthenticationInfo(name);
        }
    }
}
