/*
 * Manages user accounts and their roles: it creates, updates, deletes and enables users, attaches
 * an AccessControlEntry with its resources, changes passwords, and stores and checks hashed hint
 * answers for password reset. Most public methods turn a userId into an object id with
 * getIdentifier or take an object id, load the UserInfo through the LifecycleManager, and run
 * super-user guards that compare the caller's roles in the Spring SecurityContextHolder with the
 * target's role. They then save through addUser, updateUser or a plain update and record the
 * change with addAuditLog. Some role changes on non-local records also raise an informational
 * event through EventService. An AccessControlEntry that a role update replaces is deleted, with
 * its Resources, after the user has been saved with the new one.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.security.utils.SecurityUtils;
import com.vmware.vshield.vsm.usermgmt.dao.UserMgmtDao;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserAlreadyPresentException;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserNotFoundException;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserRoleAlreadyAddedException;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.HintQuestionAnswer;
import com.vmware.vshield.vsm.usermgmt.model.Resource;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtEventCodes;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtEventingConstants;
import com.vmware.vshield.vsm.usermgmt.utils.UserMgmtUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

@Service("UserManagementService")
public class UserMgmtServiceImpl implements UserMgmtService {
    /**
     * Loads, saves, updates and deletes UserInfo and Resource objects for every path here, and
     * lists all users.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private SecurityUtils securityUtils;

    /**
     * Receives each audit entry that addAuditLog builds.
     */
    @Autowired
    AuditingService auditLogService;

    /**
     * Resolves userIds to object ids, counts users that hold a super-user role, and deletes
     * AccessControlEntry rows directly.
     */
    private UserMgmtDao dao;

    /**
     * Validates user data, roles, passwords and hint lists, converts userIds, generates object
     * ids, and fills in or links the resources of an entry.
     */
    private UserMgmtUtils userMgmtUtils;

    private RelationshipManager relationshipManager;

    private EventService eventService;

    /**
     * Supplies the caller's user name, which updatePassword and setPasswordHintQuestionAnswers use
     * only in log messages and error details.
     */
    private UserContext userContext;

    /**
     * Decides which role names count as super user and lists the available roles.
     */
    private RoleInformationProvider roleInformationProvider;

    /**
     * Holds the scope objects returned by getScopingObjects and getGlobalScopingObject.
     */
    @Autowired
    private ScopeRegistry scopeRegistry;

    private static final Logger logger = Logger.getLogger();

    /**
     * Setter injection; each setter below only stores the bean it is given.
     */
    @Autowired
    public void setUserMgmtDao(UserMgmtDao userMgmtDao) {
        this.dao = userMgmtDao;
    }

    @Autowired
    public void setUserMgmtUtils(UserMgmtUtils userMgmtUtils) {
        this.userMgmtUtils = userMgmtUtils;
    }

    @Autowired
    public void setRelationshipManager(RelationshipManager relationshipManager) {
        this.relationshipManager = relationshipManager;
    }

    @Autowired
    public void setEventService(EventService eventService) {
        this.eventService = eventService;
    }

    @Autowired
    public void setUserContext(UserContext userContext) {
        this.userContext = userContext;
    }

    @Autowired
    public void setRoleInformationProvider(RoleInformationProvider rip) {
        this.roleInformationProvider = rip;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public String createUser(final UserInfo userInfo) {
        // Passes true, so the plain password is hashed before saving; the private createUser also
        // rejects duplicates and applies the super-user guard.
        return createUser(userInfo, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void deleteUser(String objId) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        // This is the secured lookup by object id, so null here means no UserInfo has that id.
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        // First, a caller without a super-user role may not delete a super-user account. Second,
        // the only remaining super user may not be deleted: with a dao count of 1 and a target
        // that holds a super-user role, the call throws before anything is removed.
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.DELETE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        checkUpdateOnLastLocalSuperUser(userInfo,
                ErrorCode.DELETE_LAST_LOCAL_SUPER_USER_NOT_PERMITTED);
        // The event choice below reads isVC and isGroup from the copy loaded before the delete, so
        // it still works after the record is gone.
        deleteUserInfo(objId);
        if (userInfo.isVC()) {
            if (!userInfo.isGroup()) {
                raiseVcUserRoleUnAssignedEvent(UserMgmtEventCodes.VC_USER_ROLE_UNASSIGNMENT);
            } else {
                raiseVcUserRoleUnAssignedEvent(UserMgmtEventCodes.VC_GROUP_ROLE_UNASSIGNMENT);
            }
        }

    }

    /**
     * Reloads the record by object id instead of reusing the caller's copy, which may have been
     * changed.
     */
    private void deleteUserInfo(String objId) {
        logger.debug("Deleting object : {}", objId);
        UserInfo userInfo = lifecycleManager.findByIdentifier(UserInfo.class,
                objId);
        // Removes the entry and its resources first and then clears the link, so the user being
        // deleted no longer points at a deleted entry. The record must have a non-null
        // AccessControlEntry.
        deleteAccessControlEntry(userInfo.getAccessControlEntry());
        userInfo.setAccessControlEntry(null);
        lifecycleManager.delete(userInfo, true);
        // The in-memory copy still carries its name and object id after the delete, so the DELETE
        // entry can name the removed user.
        addAuditLog(userInfo, "", "", "DELETE");
    }

    private void deleteAccessControlEntry(AccessControlEntry ace) {
        // Copies the resources into a new set before deleting them, so each delete cannot change
        // the collection being walked. The entry and its resources collection must be non-null,
        // because the HashSet constructor fails on null.
        Set<Resource> resources = new HashSet<Resource>(ace.getResources());
        for (Resource res : resources) {
            lifecycleManager.delete(res, true);
        }
        // The resource link is cleared before the entry itself is deleted through the dao.
        ace.setResources(null);
        dao.deleteObject(ace);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public UserInfo updateUserInfo(final UserInfo userInfo) {
        if (userInfo == null) {
            throw new InvalidParameterException();
        }

        // A null password means no password change. Any non-null value, even an empty one, takes
        // the password path, where it is validated and hashed.
        if (userInfo.getPassword() == null) {
            return updateUserInfo(userInfo, false);
        }
        return updateUserInfo(userInfo, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public UserInfo getUserInfo() {
        // Reads the caller from the thread's Spring security context. An unauthenticated caller
        // gets null, and so does one with no directly granted authorities, even if its roles come
        // through groups.
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();
        if (authentication == null
                || authentication.getAuthorities().isEmpty()) {
            return null;
        }

        // getIdentifier tries the name as given and then in converted form.
        String objId = getIdentifier(authentication.getName());
        if (objId == null) {
            logger.debug(
                    "Failed to get user info as identifier is null for {}",
                    authentication.getName());
            return null;
        }

        logger.debug("Fetching object : {}", objId);
        UserInfo userInfo = lifecycleManager.findByIdentifier(UserInfo.class,
                objId);
        return userInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public List<String> getContext() {
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();
        if (authentication == null) {
            logger.debug("User not authenticated");
            return null;
        }

        // The user's own context is added first, followed by one per group. Unlike the group
        // contexts, the user's own context is added even when it is null.
        List<String> context = new ArrayList<String>();
        String objId = getIdentifier(authentication.getName());
        if (objId != null) {
            logger.debug("Getting locally set context for user");
            // A record found by object id is expected to have an AccessControlEntry, since its
            // context is read without a check.
            UserInfo userInfo = lifecycleManager.findByIdentifier(
                    UserInfo.class, objId);
            AccessControlEntry accessControlEntry = userInfo
                    .getAccessControlEntry();
            context.add(accessControlEntry.getContext());
        }

        // Only a VsmAuthentication carries group information. Any other Authentication type
        // contributes only the user's own context, if the user has a record.
        if (authentication instanceof VsmAuthentication) {
            logger.debug("Getting contexts for the groups the user is part of");
            Collection<UserInfo> groupInfos = ((VsmAuthentication) authentication)
                    .getGroupInfos();
            AccessControlEntry accessControlEntry = null;
            String groupContext = null;
            // Each group must have an AccessControlEntry. A group whose entry has a null context
            // adds nothing.
            for (UserInfo groupInfo : groupInfos) {
                accessControlEntry = groupInfo.getAccessControlEntry();
                groupContext = accessControlEntry.getContext();
                if (groupContext != null) {
                    context.add(groupContext);
                }
            }
        }
        return context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ)
    public UserInfo getUserInfo(String objId) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        logger.debug("Fetching object : {}", objId);
        // Returns null when no UserInfo has this object id; callers in this class turn that into
        // ObjectNotFoundException.
        UserInfo userInfo = lifecycleManager.findByIdentifier(UserInfo.class,
                objId);
        return userInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void addUserRole(String objId, AccessControlEntry accessControlEntry) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        // A user that already holds an entry is refused; replacing a role goes through
        // updateUserRole, which deletes the old entry.
        if (userInfo.getAccessControlEntry() != null) {
            throw new UserRoleAlreadyAddedException(userInfo.getUserId());
        }
        // The user's local flag is passed to validateRole along with the userId.
        userMgmtUtils.validateRole(accessControlEntry, userInfo.isLocal(),
                userInfo.getUserId());
        userInfo.setAccessControlEntry(accessControlEntry);

        logger.debug("Updating object : {} for user : {}", objId,
                userInfo.getUserId());
        // updateUser fills in the entry's resources, saves, and links them to their parents; the
        // audit entry then records the new role as the new value, with an empty old value.
        updateUser(userInfo);
        addAuditLog(userInfo, "", accessControlEntry.getRole(), "MODIFY");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void addVcUserRole(String userId, AccessControlEntry accessControlEntry) {
        // Passes isGroup false. The userId must not match any existing record, because this
        // creates a new non-local record instead of changing one.
        addRoleToVcUserOrGroup(userId, false, accessControlEntry);
    }

    private void addRoleToVcUserOrGroup(String userId, boolean isGroup,
            AccessControlEntry accessControlEntry) {
        // Validation runs on the userId as given, but the lookup and the stored record use the
        // converted id.
        userMgmtUtils.validateUserId(userId);
        userMgmtUtils.validateRole(accessControlEntry, false, userId);
        userId = userMgmtUtils.convertUserId(userId);
        // getIdentifier also tries the converted id's own conversion, so an id present in either
        // form is rejected with UserAlreadyPresentException.
        String objId = getIdentifier(userId);
        if (objId != null) {
            logger.error(ErrorCode.USER_ALREADY_PRESENT.getId(),
                    "Cannot add role to user or group '{}' since a user or group is present with the same id",
                    userId);
            throw new UserAlreadyPresentException(userId);
        }
        // The new record is non-local, enabled and has no password. The group flag comes from the
        // caller, and the CLI flag is not set here.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setLocal(false);
        userInfo.setEnabled(true);
        userInfo.setGroup(isGroup);
        userInfo.setAccessControlEntry(accessControlEntry);
        logger.debug("Adding role to vCenter user : {}", userId);
        // addUser sets the name from the userId, assigns a new object id, saves, writes a CREATE
        // audit entry and links resource parents.
        addUser(userInfo);

        // The event code follows isGroup: addGroupRole passes true and raises
        // VC_GROUP_ROLE_ASSIGNMENT, while addVcUserRole raises VC_USER_ROLE_ASSIGNMENT.
        if (!isGroup) {
            raiseVcUserRoleAssignmentEvent(UserMgmtEventCodes.VC_USER_ROLE_ASSIGNMENT);
        } else {
            raiseVcUserRoleAssignmentEvent(UserMgmtEventCodes.VC_GROUP_ROLE_ASSIGNMENT);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void addGroupRole(String groupId, AccessControlEntry accessControlEntry) {
        addRoleToVcUserOrGroup(groupId, true, accessControlEntry);
    }

    private void raiseVcUserRoleAssignmentEvent(UserMgmtEventCodes eventCode) {
        // Builds a single event source for this manager node, addressed by its URL-ready IP, and
        // posts an informational event stamped with the current time. Four of the later arguments
        // are passed as null.
        EventSourceInfo eventSourceinfo = new EventSourceInfo(
                VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(eventCode.getEventId(),
                UserMgmtEventingConstants.REPORTERNAME,
                UserMgmtEventingConstants.REPORTER_TYPE,
                UserMgmtEventingConstants.ROLE_ASSIGNMENT_SRC,
                UserMgmtEventingConstants.ROLE_ASSIGNMENT_SRC_TYPE, new Date(),
                EventSeverity.INFORMATIONAL,
                UserMgmtEventingConstants.USERMGMT_COMPONENT, null, null, null,
                null, Arrays.asList(eventSourceinfo));
    }

    private void raiseVcUserRoleUnAssignedEvent(UserMgmtEventCodes eventCode) {
        // Built like the assignment event, with the same source, reporter and component constants;
        // only the event code passed in differs.
        EventSourceInfo eventSourceinfo = new EventSourceInfo(
                VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(eventCode.getEventId(),
                UserMgmtEventingConstants.REPORTERNAME,
                UserMgmtEventingConstants.REPORTER_TYPE,
                UserMgmtEventingConstants.ROLE_ASSIGNMENT_SRC,
                UserMgmtEventingConstants.ROLE_ASSIGNMENT_SRC_TYPE, new Date(),
                EventSeverity.INFORMATIONAL,
                UserMgmtEventingConstants.USERMGMT_COMPONENT, null, null, null,
                null, Arrays.asList(eventSourceinfo));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void deleteUserRole(String objId) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        // Uses the same two guards as deleteUser, in the same order, before the local check.
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.DELETE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        checkUpdateOnLastLocalSuperUser(userInfo,
                ErrorCode.DELETE_LAST_LOCAL_SUPER_USER_NOT_PERMITTED);
        // For a non-local record, removing the role deletes the whole record through
        // deleteUserInfo. A local user is refused with OperationNotPermittedException, and only
        // after both super-user checks have passed.
        if (!userInfo.isLocal()) {
            deleteUserInfo(objId);
            if (userInfo.isVC()) {
                if (!userInfo.isGroup()) {
                    raiseVcUserRoleUnAssignedEvent(UserMgmtEventCodes.VC_USER_ROLE_UNASSIGNMENT);
                } else {
                    raiseVcUserRoleUnAssignedEvent(UserMgmtEventCodes.VC_GROUP_ROLE_UNASSIGNMENT);
                }
            }
        } else {
            throw new OperationNotPermittedException(
                    ErrorCode.DELETE_LOCAL_USER_ROLE_NOT_PERMITTED,
                    userInfo.getUserId());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public AccessControlEntry updateUserRole(String objId,
            AccessControlEntry accessControlEntry) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        // CLI users are validated like local users when their role is checked.
        userMgmtUtils.validateRole(accessControlEntry,
                (userInfo.isLocal()) || (userInfo.isCli()), userInfo.getUserId());
        // The guard runs twice: here against the current role, and again after the new entry is
        // set. So a caller without a super-user role can neither change a super user's role nor
        // grant a super-user role.
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.UPDATE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        // The last-super-user check matters only when the new role is not a super-user role. With
        // a dao count of 1, moving that super user to another role is refused, while giving it a
        // super-user role again is allowed.
        if (!roleInformationProvider.isSuperuser(accessControlEntry.getRole())) {
            checkUpdateOnLastLocalSuperUser(userInfo,
                    ErrorCode.UPDATE_LAST_LOCAL_SUPER_USER_ROLE_NOT_PERMITTED);
        }
        // The old entry is kept so its role can go into the audit entry and it can be deleted
        // after the update; it must be non-null.
        AccessControlEntry prevAccessControlEntry = userInfo
                .getAccessControlEntry();
        userInfo.setAccessControlEntry(accessControlEntry);
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.UPDATE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        logger.debug("Updating object : {} for user : {}", objId,
                userInfo.getUserId());
        // The user-role assignment event is raised for any non-local record, before the update is
        // saved.
        if (!userInfo.isLocal()) {
            raiseVcUserRoleAssignmentEvent(UserMgmtEventCodes.VC_USER_ROLE_ASSIGNMENT);
        }
        UserInfo userInfoAfterUpdation;
        // The entry returned is the one on the record reloaded after saving, so its role is the
        // stored one.
        userInfoAfterUpdation = updateUser(userInfo);
        AccessControlEntry updatedAccessControlEntry = userInfoAfterUpdation
                .getAccessControlEntry();
        addAuditLog(userInfo, prevAccessControlEntry.getRole(),
                updatedAccessControlEntry.getRole(), "MODIFY");
        // The old entry and its resources are removed only after the user is saved with the new
        // entry.
        deleteAccessControlEntry(prevAccessControlEntry);
        return updatedAccessControlEntry;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void setUserState(String objId, boolean state) {
        if (objId == null) {
            throw new InvalidParameterException();
        }
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.DISABLE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        // Only disabling needs the last-super-user check; enabling an account never removes a
        // super user.
        if (!state) {
            checkUpdateOnLastLocalSuperUser(userInfo,
                    ErrorCode.DISABLE_LAST_LOCAL_SUPER_USER_NOT_PERMITTED);
        }
        userInfo.setEnabled(state);
        logger.debug("Updating object : {} for user : {}", objId,
                userInfo.getUserId());
        // A plain update: unlike updateUser, it does not repopulate resources or relink parents,
        // since only the enabled flag changes.
        lifecycleManager.update(userInfo);
        addAuditLog(userInfo, "", "", "MODIFY");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public void updatePassword(String oldPassword, String newPassword) {
        // Only the old password is null-checked here; the new one is handed to validatePassword
        // inside updateWithPassword.
        if (oldPassword == null) {
            throw new InvalidParameterException(ErrorCode.NULL_OBJECT);
        }
        String userId = userContext.getUserName();
        // Acts on the caller's own record from the security context, never on an object id from
        // the request.
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            logger.debug("Failed to retrieve user info for '{}'", userId);
            throw new InvalidParameterException(
                    ErrorCode.USER_DETAILS_NOT_FOUND, userId);
        }
        // The plain password is placed on the entity only to pass it to updateWithPassword, which
        // hashes it and clears it before saving.
        userInfo.setPassword(newPassword);
        updateWithPassword(userInfo, oldPassword);
    }

    private UserInfo updateWithPassword(UserInfo userInfo, String oldPassword) {
        String userId = userInfo.getUserId();
        String newPassword = userInfo.getPassword();
        // The new password is validated before the local-user check, so a non-local caller with an
        // invalid password gets the validation error first.
        userMgmtUtils.validatePassword(newPassword);
        if (!userInfo.isLocal()) {
            logger.debug("User '{}' is not a local user, operation not supported",
                    userId);
            throw new OperationNotSupportedException(
                    ErrorCode.PASSWORD_CHANGE_FOR_NON_LOCAL_USER_NOT_SUPPORTED,
                    userId);
        }
        // A null oldPassword skips verification; updateUserInfo passes null, while updatePassword
        // always supplies one, which must match the stored hash through isPasswordValid.
        if (oldPassword != null
                && !securityUtils.isPasswordValid(userInfo.getPasswordHash(),
                        oldPassword)) {
            logger.debug("Failed to verify existing password for user '{}'",
                    userId);
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PARAMETER_EXISTING_PASSWORD);
        }
        // The hash replaces the plain text and the password field is cleared before updateUser, so
        // this path saves only the hash.
        userInfo.setPasswordHash(securityUtils.generateHash(newPassword));
        userInfo.setPassword(null);
        logger.debug("Updating password for user : '{}'", userId);

        // The reloaded record is used for the PASSWORD_CHANGE audit entry and is returned.
        userInfo = updateUser(userInfo);
        addAuditLog(userInfo, "", "", "PASSWORD_CHANGE");
        return userInfo;
    }

    @Override
    @Transactional
    public void setPasswordHintQuestionAnswers(
            List<HintQuestionAnswer> hintQuestionAnswers) {

        // The list is validated before the user lookup, while the answers are still plain text.
        userMgmtUtils.validatePasswordHintQuestions(hintQuestionAnswers);
        String userId = userContext.getUserName();
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            logger.debug("Failed to retrieve user info for '{}'", userId);
            throw new InvalidParameterException(
                    ErrorCode.USER_DETAILS_NOT_FOUND, userId);
        }
        // Hint answers can be set only for local users.
        if (!userInfo.isLocal()) {
            logger.debug("User '{}' is not a local user, operation not supported",
                    userId);
            throw new OperationNotSupportedException(
                    ErrorCode.LOCAL_USER_OPERATION, userId);
        }

        // Generate hash for answers and store it
        for (HintQuestionAnswer hintQuestionAnswer : hintQuestionAnswers) {
            // Each answer is replaced in place by its hash, so the caller's list objects are
            // changed and then stored as the user's hint list.
            hintQuestionAnswer.setAnswer(securityUtils
                    .generateHash(hintQuestionAnswer.getAnswer()));
        }
        userInfo.setHintQuestionAnswers(hintQuestionAnswers);

        // Update user info
        lifecycleManager.update(userInfo);
        addAuditLog(userInfo, "", "", "MODIFY");
    }

    @Override
    @Transactional
    @SetSecurityContext(role = "system_urm")
    public List<HintQuestionAnswer> getPasswordHintQuestions(String objId) {
        // Runs under the role named in SetSecurityContext. The answers in the returned list are
        // the stored hashes, not plain text.
        return getPasswordHintQuestionAnswers(objId);
    }

    private List<HintQuestionAnswer> getPasswordHintQuestionAnswers(
            String objId) {
        // Uses the secured getUserInfo, so the caller's security context must pass its READ check.
        UserInfo userInfo = getUserInfo(objId);
        if (userInfo == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", objId);
            throw new ObjectNotFoundException(objId);
        }
        if (!userInfo.isLocal()) {
            throw new InvalidParameterException(ErrorCode.LOCAL_USER_OPERATION,
                    userInfo.getUserId());
        }
        List<HintQuestionAnswer> hintQuestionAnswers = userInfo
                .getHintQuestionAnswers();
        // A null or empty list means hints were never set. Throwing here matters: verifying an
        // empty received list against an empty stored one would otherwise return true.
        if (hintQuestionAnswers == null || hintQuestionAnswers.isEmpty()) {
            throw new InvalidParameterException(
                    ErrorCode.PASSWORD_HINT_NOT_SET, userInfo.getUserId());
        }
        return hintQuestionAnswers;
    }

    @Override
    @Transactional
    @SetSecurityContext(role = "system_urm")
    public boolean verifyHintQuestionAnswers(String objId,
            List<HintQuestionAnswer> hintQuestionAnswers) {
        // Missing, non-local or hint-less users cause an exception from the lookup, not a false
        // result.
        List<HintQuestionAnswer> referenceQuestionAnswers = getPasswordHintQuestionAnswers(objId);
        return verifyHintQuestionAnswers(referenceQuestionAnswers,
                hintQuestionAnswers);
    }

    private boolean verifyHintQuestionAnswers(
            List<HintQuestionAnswer> referenceQuestionAnswers,
            List<HintQuestionAnswer> receivedQuestionAnswers) {
        // The lists are compared by position, so the same answers in another order fail: stored
        // [Q1, Q2] against received [Q2, Q1] returns false at index 0. A different length fails at
        // once.
        if (receivedQuestionAnswers.size() != referenceQuestionAnswers.size()) {
            return false;
        }
        for (int i = 0; i < referenceQuestionAnswers.size(); i++) {
            HintQuestionAnswer expectedQA = referenceQuestionAnswers.get(i);
            HintQuestionAnswer actualQA = receivedQuestionAnswers.get(i);
            // Questions must match exactly with equals. Each received answer is checked against
            // the stored hash with isPasswordValid, the same check used for passwords.
            if (!expectedQA.getQuestion().equals(actualQA.getQuestion())
                    || !securityUtils.isPasswordValid(expectedQA.getAnswer(),
                            actualQA.getAnswer())) {
                return false;
            }
        }
        return true;
    }

    @Override
    @Transactional
    @SetSecurityContext(role = "system_urm")
    public void resetPassword(String objId,
            List<HintQuestionAnswer> hintQuestionAnswers, String password) {

        // Verification goes through the public verifyHintQuestionAnswers, which throws if the user
        // is missing, non-local or has no hints; a plain mismatch gives
        // INVALID_PASSWORD_HINT_QUESTIONS_ANSWERS.
        if (verifyHintQuestionAnswers(objId, hintQuestionAnswers)) {
            userMgmtUtils.validatePassword(password);
            UserInfo userInfo = getUserInfo(objId);
            // The new hash is set directly. No old password is asked for and the password field is
            // not used, so updateWithPassword is not involved.
            userInfo.setPasswordHash(securityUtils.generateHash(password));
            // A plain update; no resources are repopulated and the audit entry is MODIFY, not
            // PASSWORD_CHANGE.
            lifecycleManager.update(userInfo);
            addAuditLog(userInfo, "", "", "MODIFY");
        } else {
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PASSWORD_HINT_QUESTIONS_ANSWERS);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ)
    public List<UserInfo> getVsmUsers() {
        // Returns every stored UserInfo, including groups, non-local users and CLI users.
        return lifecycleManager.findAll(UserInfo.class);
    }

    @Override
    @Transactional
    public Map<String, String> getVsmUserIdToFullNameMap() {
        List<UserInfo> userInfos = lifecycleManager.findAll(UserInfo.class);
        // TreeMap keeps the result sorted by userId; if two records share a userId, the later one
        // overwrites the earlier.
        Map<String, String> userIdsToFullNames = new TreeMap<String, String>();
        for (UserInfo userInfo : userInfos) {
            if (userInfo.isLocal()) {
                userIdsToFullNames.put(userInfo.getUserId(),
                        userInfo.getFullname());
            } else {
                // Non-local users map to their own userId, so a non-local "ops" gives the entry
                // ops -> ops.
                userIdsToFullNames.put(userInfo.getUserId(),
                        userInfo.getUserId());
            }
        }
        return userIdsToFullNames;
    }

    @Override
    @Transactional
    public Map<String, String> getVsmUserObjIdToUserIdMap() {
        List<UserInfo> userInfos = lifecycleManager.findAll(UserInfo.class);
        // Sorted by object id; each record contributes exactly one entry.
        Map<String, String> objIdstoUserIds = new TreeMap<String, String>();
        for (UserInfo userInfo : userInfos) {
            objIdstoUserIds.put(userInfo.getObjectId(), userInfo.getUserId());
        }
        return objIdstoUserIds;
    }

    @Override
    @Transactional
    public String getIdentifier(String userId) {
        if (userId != null) {
            // The first object id returned wins when the dao reports several.
            List<String> userObjIds = dao.getIdentifier(userId);
            if ((userObjIds != null) && (!userObjIds.isEmpty())) {
                return userObjIds.get(0);
            }
            // Falls back to the converted form, for example when the stored id was converted at
            // creation but the caller passes the raw form. A null userId skips both lookups and
            // returns null.
            userId = userMgmtUtils.convertUserId(userId);
            userObjIds = dao.getIdentifier(userId);
            if ((userObjIds != null) && (!userObjIds.isEmpty())) {
                return userObjIds.get(0);
            }
        }
        return null;
    }

    @Override
    @Transactional
    public DomainObject getScopingObjectForResource(String id) {
        // The resource must exist first; its parent is then fetched separately through the
        // relationship manager.
        Resource resource = lifecycleManager.findByIdentifier(Resource.class,
                id);
        if (resource == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' not found", id);
            throw new ObjectNotFoundException(id);
        }
        DomainObject domainObject = relationshipManager.getParent(id);
        // A resource without a parent is reported as an invalid parameter, not as a missing
        // object.
        if (domainObject == null) {
            logger.error(ErrorCode.INVALID_PARAMETER_VALUE.getId(),
                    "Parent not found for : {}", id);
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PARAMETER_VALUE, id);
        }
        return domainObject;
    }

    /**
     * Create user Object
     *
     * @param userInfo
     * @return created identifier
     */
    @Transactional
    private String addUser(final UserInfo userInfo) {
        // The name is copied from the userId, so audit entries, which record the name, identify
        // the user by userId.
        userInfo.setName(userInfo.getUserId());
        // Resources are filled in before the save, and parents are linked only after it.
        userMgmtUtils.populateResources(userInfo.getAccessControlEntry());

        // generate object id
        userInfo.setObjectId(userMgmtUtils.getUniqueIdentifier(UserInfo.class));
        lifecycleManager.save(userInfo, true);
        addAuditLog(userInfo, "", "", "CREATE");
        userMgmtUtils.addParents(userInfo.getAccessControlEntry());
        return userInfo.getObjectId();
    }

    @Transactional
    private UserInfo updateUser(final UserInfo userInfo) {
        // Resource ids are read from the entry before the update and written back to it
        // afterwards, and then the parents are linked.
        userMgmtUtils.populateResources(userInfo.getAccessControlEntry());
        List<String> prevResourceIds = userMgmtUtils.getResourceIds(userInfo
                .getAccessControlEntry());
        lifecycleManager.update(userInfo, true);
        userMgmtUtils.putResourceIds(userInfo.getAccessControlEntry(),
                prevResourceIds);
        userMgmtUtils.addParents(userInfo.getAccessControlEntry());
        // Reloads by object id so callers receive the stored state, not the object they passed in.
        return lifecycleManager.findByIdentifier(UserInfo.class,
                userInfo.getObjectId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public String migrateUser(String userId, String password, String fullname,
            String email, String role, String... resources) {
        UserInfo userInfo = new UserInfo(userId, password, fullname, email,
                role, resources);
        String objId = getIdentifier(userId);
        // An absent user is created without hashing, so the password argument is stored as the
        // hash exactly as given.
        if (objId == null) {
            return createUser(userInfo, false);
        }
        UserInfo tmpUserInfo = lifecycleManager.findByIdentifier(
                UserInfo.class, objId);
        AccessControlEntry prevAccessControlEntry = tmpUserInfo
                .getAccessControlEntry();
        // The user is first saved without any entry and audited with the old role as the old
        // value; the new details and entry are then set and saved in a second step.
        tmpUserInfo.setAccessControlEntry(null);
        lifecycleManager.update(tmpUserInfo, true);
        addAuditLog(tmpUserInfo,
                (prevAccessControlEntry == null) ? "" : prevAccessControlEntry
                        .getRole(), "", "MODIFY");

        tmpUserInfo.setEmail(userInfo.getEmail());
        tmpUserInfo.setFullname(userInfo.getFullname());
        tmpUserInfo.setAccessControlEntry(userInfo.getAccessControlEntry());
        // Here too the password argument is treated as an already hashed value and stored
        // unchanged.
        tmpUserInfo.setPasswordHash(userInfo.getPassword());
        String updatedObjId = updateUser(tmpUserInfo).getObjectId();
        // Two MODIFY entries result for an existing user: one for dropping the old role and one
        // for the new details.
        addAuditLog(tmpUserInfo, "", "", "MODIFY");
        return updatedObjId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public String createUser(String userId, String password, String fullname,
            String email, String role, String... resources) {
        UserInfo userInfo = new UserInfo(userId, password, fullname, email,
                role, resources);
        // Passes true, so the password supplied is hashed before it is stored.
        return createUser(userInfo, true);
    }

    private String createUser(UserInfo userInfo, boolean isPasswordHashingNeeded) {
        if (userInfo == null) {
            throw new InvalidParameterException();
        }
        String userId = userInfo.getUserId();
        // Rejects any userId that resolves, directly or in converted form, to an existing record.
        String objId = getIdentifier(userId);
        if (objId != null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Object '{}' already present for user '{}'", objId, userId);
            throw new UserAlreadyPresentException(userId);
        }
        // The new account is always forced to be local and not a group, whatever the caller set.
        userInfo.setGroup(false);
        userInfo.setLocal(true);
        userMgmtUtils.validateUserInfo(userInfo, isPasswordHashingNeeded);
        // Runs before hashing: a caller without a super-user role cannot create an account whose
        // entry holds a super-user role.
        checkOperationOnSuperUser(
                userInfo,
                ErrorCode.CREATE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        // When hashing is needed, the plain password is cleared after hashing. Otherwise, as with
        // migrateUser, the value in password becomes the hash unchanged.
        if (isPasswordHashingNeeded) {
            userInfo.setPasswordHash(securityUtils.generateHash(userInfo
                    .getPassword()));
            userInfo.setPassword(null);
        } else {
            userInfo.setPasswordHash(userInfo.getPassword());
        }
        userInfo.setEnabled(true);
        logger.debug("Creating object for user : {}", userId);

        objId = addUser(userInfo);
        return objId;
    }

    private UserInfo updateUserInfo(UserInfo userInfo,
            boolean isPasswordUpdateRequested) {
        if (userInfo == null) {
            throw new InvalidParameterException();
        }
        String userId = userInfo.getUserId();
        // The record is found by the userId in the request body; the stored copy, tmpUserInfo, is
        // the object that gets changed and saved.
        String objId = getIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Update failed as no object found for user : {}", userId);
            throw new UserNotFoundException(userId);
        }

        UserInfo tmpUserInfo = getUserInfo(objId);
        // Checked against the stored record and, after validation, the requested role, so either
        // one being super user needs super-user rights.
        checkOperationOnSuperUser(tmpUserInfo,
                ErrorCode.UPDATE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        // The local, CLI and group flags are copied from the stored record, so the request cannot
        // change them and validation sees the stored type.
        userInfo.setLocal(tmpUserInfo.isLocal());
        userInfo.setCli(tmpUserInfo.isCli());
        userInfo.setGroup(tmpUserInfo.isGroup());
        userMgmtUtils.validateUserInfo(userInfo, isPasswordUpdateRequested);
        checkOperationOnSuperUser(userInfo,
                ErrorCode.UPDATE_SUPER_USER_ACCOUNT_BY_NON_SUPER_USER_NOT_PERMITTED);
        // The request must carry an AccessControlEntry. The last-super-user check uses the stored
        // record, so demoting the only super user fails.
        if (!roleInformationProvider.isSuperuser(userInfo
                .getAccessControlEntry().getRole())) {
            checkUpdateOnLastLocalSuperUser(tmpUserInfo,
                    ErrorCode.UPDATE_LAST_LOCAL_SUPER_USER_ROLE_NOT_PERMITTED);
        }
        AccessControlEntry prevAccessControlEntry = tmpUserInfo
                .getAccessControlEntry();
        // Only email, full name, entry and, when requested, password are taken from the request;
        // all other stored fields are kept.
        tmpUserInfo.setEmail(userInfo.getEmail());
        tmpUserInfo.setFullname(userInfo.getFullname());
        tmpUserInfo.setAccessControlEntry(userInfo.getAccessControlEntry());
        logger.debug("Updating object : {} for user : {}", objId, userId);
        UserInfo userInfoAfterUpdation;
        // With a new password, saving goes through updateWithPassword with no old-password check
        // and is audited only as PASSWORD_CHANGE. Without one, updateUser saves and a MODIFY entry
        // is written.
        if (isPasswordUpdateRequested) {
            tmpUserInfo.setPassword(userInfo.getPassword());
            userInfoAfterUpdation = updateWithPassword(tmpUserInfo, null);
        } else {
            userInfoAfterUpdation = updateUser(tmpUserInfo);
            addAuditLog(tmpUserInfo, "", "", "MODIFY");
        }
        // The stored record's previous entry is deleted in both branches, after the save.
        deleteAccessControlEntry(prevAccessControlEntry);
        return userInfoAfterUpdation;
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.object_access_control", permission = Permission.READ)
    @Override
    public Collection<DomainObject> getScopingObjects() {
        // Returns all scopes in the registry; access is guarded by the object access control READ
        // check.
        Collection<DomainObject> result = scopeRegistry.getScopes();
        return result;
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public DomainObject getGlobalScopingObject() {
        Collection<GlobalRoot> result = scopeRegistry
                .getScopes(GlobalRoot.class);
        // Returns the first GlobalRoot the registry yields, or null when there is none; any
        // further ones are ignored.
        for (GlobalRoot globalRoot : result) {
            return globalRoot;
        }
        return null;
    }

    private void checkUpdateOnLastLocalSuperUser(UserInfo userInfo,
            ErrorCode errorCode) {
        // Throws only when the dao's count of users with a super-user role is exactly 1 and this
        // user's role is a super-user role. A count of 1 with a super-user target throws, while a
        // count of 2 passes. The user must have an AccessControlEntry.
        long count = dao.getUsersCountWithSuperUserRole();
        if (count == 1
                && roleInformationProvider.isSuperuser(userInfo
                        .getAccessControlEntry().getRole())) {
            throw new OperationNotPermittedException(errorCode,
                    userInfo.getUserId());
        }
    }

    private void checkOperationOnSuperUser(UserInfo userInfo,
            ErrorCode errorCode) {
        boolean isLoggedInUserWithSuperUserRole = false;
        // The target must have an AccessControlEntry, since its role is read at once.
        boolean isUserBeingModifiedWithSuperUserRole = roleInformationProvider
                .isSuperuser(userInfo.getAccessControlEntry().getRole());
        // An Authentication must be present in the security context for this check.
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();
        Collection<GrantedAuthority> grantedAuthorities = (Collection<GrantedAuthority>) authentication
                .getAuthorities();
        // Directly granted authorities decide the answer whenever there are any. Groups are
        // checked only when there are none, so a caller with a non-super direct role is treated as
        // non-super even if one of its groups holds a super-user role.
        if (!grantedAuthorities.isEmpty()) {
            for (GrantedAuthority grantedAuthority : grantedAuthorities) {
                if (roleInformationProvider.isSuperuser(grantedAuthority
                        .getAuthority())) {
                    isLoggedInUserWithSuperUserRole = true;
                    break;
                }
            }
        } else {
            // In this branch the authentication is cast to VsmAuthentication to read its groups.
            Collection<String> groups = ((VsmAuthentication) authentication)
                    .getGroups();
            if (groups != null && !groups.isEmpty()) {
                // The group values are loaded with getUserInfos as identifiers, and each group
                // found must have an AccessControlEntry.
                Collection<UserInfo> groupUserinfos = getUserInfos(groups.toArray(new String[0]));
                String role;
                for (UserInfo groupUserinfo : groupUserinfos) {
                    role = groupUserinfo.getAccessControlEntry().getRole();
                    if (roleInformationProvider.isSuperuser(role)) {
                        isLoggedInUserWithSuperUserRole = true;
                        break;
                    }
                }
            }
        }
        // Throws only when the target holds a super-user role and the caller does not; the error
        // carries the caller's name, not the target's.
        if ((!isLoggedInUserWithSuperUserRole)
                && isUserBeingModifiedWithSuperUserRole) {
            throw new OperationNotPermittedException(errorCode,
                    authentication.getName());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<UserInfo> getUserInfos(String[] ids) {
        // A null or empty array is refused with InvalidParameterException rather than returning an
        // empty collection.
        if (ids != null && ids.length > 0) {
            logger.debug("Fetching objects : {}", ids);
            return lifecycleManager.find(UserInfo.class, Arrays.asList(ids));
        }
        throw new InvalidParameterException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<String> getIdentifiers(String[] userIds) {
        // Same rule as getUserInfos: a null or empty array throws instead of returning an empty
        // result.
        if (userIds != null && userIds.length > 0) {
            return dao.getIdentifiers(userIds);
        }
        throw new InvalidParameterException();
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.object_access_control", permission = Permission.READ)
    public String getSecuredIdentifier(String userId) {
        // The same lookup as getIdentifier, placed behind the object access control READ check.
        return getIdentifier(userId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ_WRITE)
    public void addCliUserRole(String userId, AccessControlEntry accessControlEntry) {
        userMgmtUtils.validateUserId(userId);
        // The role is validated as for a local user.
        userMgmtUtils.validateRole(accessControlEntry, true, userId);
        // Unlike the VC path, the userId is stored without conversion, but getIdentifier still
        // tries the converted form, so a converted match is also refused.
        String objId = getIdentifier(userId);
        if (objId != null) {
            logger.error(ErrorCode.USER_ALREADY_PRESENT.getId(),
                    "Cannot add role to user '{}' since a user is present with the same id",
                    userId);
            throw new UserAlreadyPresentException(userId);
        }

        // The new record is enabled and flagged as CLI; its local and group flags are not set
        // here, and it has no password.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setCli(true);
        userInfo.setEnabled(true);
        userInfo.setAccessControlEntry(accessControlEntry);
        logger.debug("Adding role to local cli user : {}", userId);
        addUser(userInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public String getLoggedInUserName() {
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();
        // Returns null when there is no Authentication; getLoggedInUserRoles returns an empty list
        // in the same case.
        if (authentication == null) {
            logger.debug("User not authenticated");
            return null;
        }
        logger.debug("Current Logged In User {}", authentication.getName());
        return authentication.getName();
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> getLoggedInUserRoles() {
        Authentication authentication = SecurityContextHolder.getContext()
                .getAuthentication();
        if (authentication == null) {
            logger.debug("User not authenticated");
            return Collections.emptyList();
        }
        logger.debug("Fetching roles for user {}", authentication.getName());
        List<String> roles = new ArrayList<String>();
        // An Authentication that is not a VsmAuthentication gives an empty list even though the
        // caller is authenticated.
        if (authentication instanceof VsmAuthentication) {
            Collection<? extends GrantedAuthority> userAuthorities = ((VsmAuthentication) authentication)
                    .getAuthorities();
            for (GrantedAuthority ga : userAuthorities) {
                roles.add(ga.getAuthority());
            }
            // Group roles are used only when there are no direct authorities. Groups without an
            // entry are skipped and duplicates are kept, so two groups with the same role list it
            // twice.
            if (roles.isEmpty()) {
                logger.debug("Getting contexts for the groups the user is part of");
                Collection<UserInfo> groupInfos = ((VsmAuthentication) authentication)
                        .getGroupInfos();
                AccessControlEntry accessControlEntry = null;
                for (UserInfo groupInfo : groupInfos) {
                    accessControlEntry = groupInfo.getAccessControlEntry();
                    if (accessControlEntry != null) {
                        roles.add(accessControlEntry.getRole());
                    }
                }
            }
        }
        return roles;
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "urm.user_account_management", permission = Permission.READ)
    public List<String> getVsmRoles() {
        // Returns whatever role list the provider gives, behind the user account management READ
        // check.
        return roleInformationProvider.getRoles();
    }

    /**
     * Method for creating audit log entry
     */
    private void addAuditLog(UserInfo userInfo, String oldValue, String newValue,
            String operation) {
        // The status is always SUCCESS, because every caller writes the entry only after its
        // change has been applied. Each old and new value is stored twice, as the value and as the
        // value to log.
        AuditLog auditLog = new AuditLog();
        auditLog.setModule("ACCESS_CONTROL");
        auditLog.setOperation(operation);
        // The resource is the user's name, which addUser sets equal to the userId.
        auditLog.setResource(userInfo.getName());
        auditLog.setResourceId(userInfo.getObjectId());
        auditLog.setStatus(OperationStatus.SUCCESS.toString());
        auditLog.setOldValue(oldValue);
        auditLog.setNewValue(newValue);
        auditLog.setOldValueToLog(oldValue);
        auditLog.setNewValueToLog(newValue);

        auditLogService.addLog(auditLog);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String createUser_aroundBody0(UserMgmtServiceImpl ajc$this, UserInfo a0, JoinPoint thisJoinPoint) {
        // Calls the public method of the same name on the given instance with the same arguments;
        // the JoinPoint parameter is not used. The following members follow the same pattern.
        return ajc$this.createUser(a0);
    }

    static final String createUser_aroundBody2(UserMgmtServiceImpl ajc$this, UserInfo a0, JoinPoint thisJoinPoint) {
        return ajc$this.createUser(a0);
    }

    static final void deleteUser_aroundBody4(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteUser(a0);
    }

    static final void deleteUser_aroundBody6(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteUser(a0);
    }

    static final UserInfo updateUserInfo_aroundBody8(UserMgmtServiceImpl ajc$this, UserInfo a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateUserInfo(a0);
    }

    static final UserInfo updateUserInfo_aroundBody10(UserMgmtServiceImpl ajc$this, UserInfo a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateUserInfo(a0);
    }

    /**
     * Takes no JoinPoint and calls the instance method directly.
     */
    static final UserInfo getUserInfo_aroundBody12(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getUserInfo();
    }

    static final List<String> getContext_aroundBody14(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getContext();
    }

    static final UserInfo getUserInfo_aroundBody16(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUserInfo(a0);
    }

    static final UserInfo getUserInfo_aroundBody18(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUserInfo(a0);
    }

    static final void addUserRole_aroundBody20(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addUserRole(a0, a1);
    }

    static final void addUserRole_aroundBody22(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addUserRole(a0, a1);
    }

    static final void addVcUserRole_aroundBody24(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addVcUserRole(a0, a1);
    }

    static final void addVcUserRole_aroundBody26(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addVcUserRole(a0, a1);
    }

    static final void addGroupRole_aroundBody28(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addGroupRole(a0, a1);
    }

    static final void addGroupRole_aroundBody30(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addGroupRole(a0, a1);
    }

    static final void deleteUserRole_aroundBody32(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteUserRole(a0);
    }

    static final void deleteUserRole_aroundBody34(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        ajc$this.deleteUserRole(a0);
    }

    static final AccessControlEntry updateUserRole_aroundBody36(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        return ajc$this.updateUserRole(a0, a1);
    }

    static final AccessControlEntry updateUserRole_aroundBody38(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        return ajc$this.updateUserRole(a0, a1);
    }

    static final void setUserState_aroundBody40(UserMgmtServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.setUserState(a0, a1);
    }

    static final void setUserState_aroundBody42(UserMgmtServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.setUserState(a0, a1);
    }

    /**
     * The two arguments keep their order, old password first and new second.
     */
    static final void updatePassword_aroundBody44(UserMgmtServiceImpl ajc$this, String a0, String a1) {
        ajc$this.updatePassword(a0, a1);
    }

    /**
     * The list is passed on as a raw List.
     */
    static final void setPasswordHintQuestionAnswers_aroundBody46(UserMgmtServiceImpl ajc$this, List a0) {
        ajc$this.setPasswordHintQuestionAnswers(a0);
    }

    static final List<HintQuestionAnswer> getPasswordHintQuestions_aroundBody48(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPasswordHintQuestions(a0);
    }

    static final List<HintQuestionAnswer> getPasswordHintQuestions_aroundBody50(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPasswordHintQuestions(a0);
    }

    static final boolean verifyHintQuestionAnswers_aroundBody52(UserMgmtServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        return ajc$this.verifyHintQuestionAnswers(a0, a1);
    }

    static final boolean verifyHintQuestionAnswers_aroundBody54(UserMgmtServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        return ajc$this.verifyHintQuestionAnswers(a0, a1);
    }

    /**
     * Unlike its neighbours, this one calls the method on target rather than on ajc$this.
     */
    static final boolean verifyHintQuestionAnswers_aroundBody56(UserMgmtServiceImpl ajc$this, UserMgmtServiceImpl target, String a0, List a1, JoinPoint thisJoinPoint) {
        return target.verifyHintQuestionAnswers(a0, a1);
    }

    static final void resetPassword_aroundBody58(UserMgmtServiceImpl ajc$this, String a0, List a1, String a2, JoinPoint thisJoinPoint) {
        ajc$this.resetPassword(a0, a1, a2);
    }

    static final void resetPassword_aroundBody60(UserMgmtServiceImpl ajc$this, String a0, List a1, String a2, JoinPoint thisJoinPoint) {
        ajc$this.resetPassword(a0, a1, a2);
    }

    static final List<UserInfo> getVsmUsers_aroundBody62(UserMgmtServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVsmUsers();
    }

    static final List<UserInfo> getVsmUsers_aroundBody64(UserMgmtServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVsmUsers();
    }

    static final Map<String, String> getVsmUserIdToFullNameMap_aroundBody66(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getVsmUserIdToFullNameMap();
    }

    static final Map<String, String> getVsmUserObjIdToUserIdMap_aroundBody68(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getVsmUserObjIdToUserIdMap();
    }

    static final String getIdentifier_aroundBody70(UserMgmtServiceImpl ajc$this, String a0) {
        return ajc$this.getIdentifier(a0);
    }

    static final DomainObject getScopingObjectForResource_aroundBody72(UserMgmtServiceImpl ajc$this, String a0) {
        return ajc$this.getScopingObjectForResource(a0);
    }

    /**
     * Reaches the private addUser, which only code in this class may call.
     */
    static final String addUser_aroundBody74(UserMgmtServiceImpl ajc$this, UserInfo a0) {
        return ajc$this.addUser(a0);
    }

    /**
     * Reaches the private updateUser in the same way.
     */
    static final UserInfo updateUser_aroundBody76(UserMgmtServiceImpl ajc$this, UserInfo a0) {
        return ajc$this.updateUser(a0);
    }

    /**
     * The resources arrive as a plain String array and are passed on as the varargs parameter.
     */
    static final String migrateUser_aroundBody78(UserMgmtServiceImpl ajc$this, String a0, String a1, String a2, String a3, String a4, String[] a5) {
        return ajc$this.migrateUser(a0, a1, a2, a3, a4, a5);
    }

    /**
     * Reaches the public createUser overload that hashes the password.
     */
    static final String createUser_aroundBody80(UserMgmtServiceImpl ajc$this, String a0, String a1, String a2, String a3, String a4, String[] a5) {
        return ajc$this.createUser(a0, a1, a2, a3, a4, a5);
    }

    static final Collection<DomainObject> getScopingObjects_aroundBody82(UserMgmtServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getScopingObjects();
    }

    static final String getSecuredIdentifier_aroundBody84(UserMgmtServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecuredIdentifier(a0);
    }

    static final void addCliUserRole_aroundBody86(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addCliUserRole(a0, a1);
    }

    static final void addCliUserRole_aroundBody88(UserMgmtServiceImpl ajc$this, String a0, AccessControlEntry a1, JoinPoint thisJoinPoint) {
        ajc$this.addCliUserRole(a0, a1);
    }

    static final String getLoggedInUserName_aroundBody90(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getLoggedInUserName();
    }

    /**
     * Returns the same list as getLoggedInUserRoles, which is empty when nobody is logged in.
     */
    static final List<String> getLoggedInUserRoles_aroundBody92(UserMgmtServiceImpl ajc$this) {
        return ajc$this.getLoggedInUserRoles();
    }

    static final List<String> getVsmRoles_aroundBody94(UserMgmtServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVsmRoles();
    }

    /**
     * Same delegation as the member above it.
     */
    static final List<String> getVsmRoles_aroundBody96(UserMgmtServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVsmRoles();
    }
}
