/*
 * Spring service facade for user and role management: it checks incoming DTOs, converts them to
 * domain objects with ObjectConverter, calls UserMgmtService, and converts the results back to
 * DTOs. Most calls that take a user id first turn it into an object id with getSecuredIdentifier,
 * throw UserNotFoundException when that yields null, and then refuse users whose role the
 * RoleInformationProvider reports as a system role. The password-recovery calls look up the id
 * with getIdentifier instead. Read paths rewrite each access control entry's resources through
 * replaceResourcesWithScopingObjects before hasGlobalObjectAccess inspects those resources, so the
 * global-access flag is computed on the rewritten entry.
 */
package com.vmware.vshield.vsm.usermgmt.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.usermgmt.dto.AccessControlEntryDto;
import com.vmware.vshield.vsm.usermgmt.dto.HintQuestionAnswerDto;
import com.vmware.vshield.vsm.usermgmt.dto.ResourceDto;
import com.vmware.vshield.vsm.usermgmt.dto.SecurityProfileDto;
import com.vmware.vshield.vsm.usermgmt.dto.UserInfoDto;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserNotFoundException;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.usermgmt.utils.ObjectConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("UserManagementFacade")
public class UserMgmtFacadeImpl implements UserMgmtFacade {

    /**
     * Receives every lookup, persistence and role operation; injected through setUserMgmtService
     * rather than on the field.
     */
    private UserMgmtService userMgmtService;

    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private ObjectConverter objectConverter;

    @Autowired
    LifecycleManager lifecycleManager;

    @Autowired
    private GlobalRootService globalRootService;

    /**
     * Decides which roles count as system roles and which roles grant global object access scope;
     * drives both system-user guards and the global-access flag.
     */
    private RoleInformationProvider roleInformationProvider;

    private static final Logger logger = Logger.getLogger();

    /**
     * Answers feature-level permission checks for getPermissions and supplies the feature
     * permission map.
     */
    private VsmPermissionEvaluator vsmPermissionEvaluator;

    /**
     * Read only for the "system_user.name" entry used by getVsmUserIdToFullNameMap.
     */
    @Autowired
    private Properties configProperties;

    @Autowired
    public void setUserMgmtService(UserMgmtService service) {
        this.userMgmtService = service;
    }

    @Autowired
    public void setRoleInformationProvider(RoleInformationProvider roleInformationProvider) {
        this.roleInformationProvider = roleInformationProvider;
    }

    @Autowired
    public void setVsmPermisssionEvaluator(VsmPermissionEvaluator vsmPermissionEvaluator) {
        this.vsmPermissionEvaluator = vsmPermissionEvaluator;
    }

    @Override
    public String createUser(UserInfoDto userInfoDto) {
        if (userInfoDto == null) {
            throw new InvalidParameterException();
        }

        UserInfo userInfo = objectConverter.toDo(userInfoDto);
        checkSystemRole(userInfo.getAccessControlEntry());

        logger.debug("Creating user with id : {}", new Object[] { userInfo.getUserId() });

        return userMgmtService.createUser(userInfo);
    }

    @Override
    public void deleteUser(String userId) {
        if (userId == null) {
            throw new InvalidParameterException();
        }

        String objId = userMgmtService.getSecuredIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }

        // system_user is not allowed to delete/update
        if (isSystemUser(objId)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        logger.debug("Deleting user with id : {}", new Object[] { userId });

        userMgmtService.deleteUser(objId);
    }

    @Transactional
    @Override
    public UserInfoDto updateUserInfo(UserInfoDto userInfoDto) {
        if (userInfoDto == null) {
            throw new InvalidParameterException();
        }
        String objId = userMgmtService.getSecuredIdentifier(userInfoDto.getUserId());
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userInfoDto
                    .getUserId() });
            throw new UserNotFoundException(userInfoDto.getUserId());
        }

        UserInfo userInfo = userMgmtService.getUserInfo(objId);

        // system_user is not allowed to delete/update
        if (isSystemUser(userInfo)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        // Only local users can be changed here; any other user is logged under
        // LOCAL_USER_OPERATION and rejected without an error code.
        if (!userInfo.isLocal()) {
            logger
                    .error(ErrorCode.LOCAL_USER_OPERATION.getId(), "User '{}' is not a local user, update failed",
                            new Object[] { userInfo.getUserId() });
            throw new OperationNotPermittedException();
        }

        // Convert dto to do
        userInfo = objectConverter.toDo(userInfoDto);

        // Checks the new entry as well, so an update cannot raise an ordinary user to a system
        // role.
        checkSystemRole(userInfo.getAccessControlEntry());

        logger.debug("Updating user : {}", new Object[] { userInfo.getUserId() });
        UserInfoDto updatedUserInfoDto = objectConverter.toDto(userMgmtService.updateUserInfo(userInfo));

        // replace resources with scoping objects
        replaceResourcesWithScopingObjects(updatedUserInfoDto.getAccessControlEntry());
        updatedUserInfoDto.setHasGlobalObjectAccess(hasGlobalObjectAccess(updatedUserInfoDto.getAccessControlEntry()));
        return updatedUserInfoDto;
    }

    @Transactional(readOnly = true)
    @Override
    public UserInfoDto getUserInfo(String userId) {
        if (userId == null) {
            throw new InvalidParameterException();
        }

        String objId = userMgmtService.getSecuredIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }

        logger.debug("Fetching user information for user : {}", new Object[] { userId });
        UserInfo userInfo = userMgmtService.getUserInfo(objId);

        // system_user is not allowed to delete/update
        if (isSystemUser(userInfo)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        UserInfoDto userInfoDto = objectConverter.toDto(userInfo);

        // replace resources with scoping objects
        replaceResourcesWithScopingObjects(userInfoDto.getAccessControlEntry());
        userInfoDto.setHasGlobalObjectAccess(hasGlobalObjectAccess(userInfoDto.getAccessControlEntry()));
        return userInfoDto;
    }

    @Transactional(readOnly = true)
    @Override
    public UserInfoDto getUserInfo() {
        UserInfo userInfo = userMgmtService.getUserInfo();
        if (userInfo == null) {
            return null;
        }

        UserInfoDto userInfoDto = objectConverter.toDto(userInfo);

        // replace resources with scoping objects
        replaceResourcesWithScopingObjects(userInfoDto.getAccessControlEntry());
        userInfoDto.setHasGlobalObjectAccess(hasGlobalObjectAccess(userInfoDto.getAccessControlEntry()));

        // Read the hint questions too
        // For external user the hint question can be empty value
        SecurityProfileDto securityProfile = new SecurityProfileDto();
        securityProfile.setPasswordHintQuestionAnswers(objectConverter.toDto(userInfo.getHintQuestionAnswers()));
        userInfoDto.setSecurityProfile(securityProfile);

        return userInfoDto;
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> getContext() {
        return userMgmtService.getContext();
    }

    @Override
    public void addUserRole(String userId, boolean isGroup, boolean isCli,
            AccessControlEntryDto accessControlEntryDto) {
        if (userId == null || accessControlEntryDto == null) {
            throw new InvalidParameterException();
        }

        AccessControlEntry accessControlEntryDo = objectConverter.toDo(accessControlEntryDto);
        checkSystemRole(accessControlEntryDo);

        String objId = userMgmtService.getSecuredIdentifier(userId);
        // With no secured id, the flags choose the target: isCli wins over isGroup, so isCli=true,
        // isGroup=true calls addCliUserRole, and false/false calls addVcUserRole.
        if (objId == null) {
            if (isCli) {
                userMgmtService.addCliUserRole(userId, accessControlEntryDo);
            } else if (isGroup) {
                userMgmtService.addGroupRole(userId, accessControlEntryDo);
            } else {
                userMgmtService.addVcUserRole(userId, accessControlEntryDo);
            }
        } else {
            userMgmtService.addUserRole(objId, accessControlEntryDo);
        }
    }

    @Override
    public void deleteUserRole(String userId) {
        if (userId == null) {
            throw new InvalidParameterException();
        }

        String objId = userMgmtService.getSecuredIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }

        // system_user is not allowed to delete/update
        if (isSystemUser(objId)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        logger.debug("Deleting role for user : {}", new Object[] { userId });
        userMgmtService.deleteUserRole(objId);
    }

    @Transactional
    @Override
    public AccessControlEntryDto updateUserRole(String userId, AccessControlEntryDto accessControlEntryDto) {
        if (userId == null || accessControlEntryDto == null) {
            throw new InvalidParameterException();
        }

        String objId = userMgmtService.getSecuredIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }

        // system_user is not allowed to delete/update
        if (isSystemUser(objId)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        AccessControlEntry accessControlEntryDo = objectConverter.toDo(accessControlEntryDto);
        checkSystemRole(accessControlEntryDo);
        logger.debug("Updating role for user : {}", new Object[] { userId });

        // convert to do
        // update DB
        // return dto
        AccessControlEntryDto updatedAccessControlEntryDto = objectConverter.toDto(userMgmtService.updateUserRole(
                objId, accessControlEntryDo));

        // replace resources with scoping objects
        return replaceResourcesWithScopingObjects(updatedAccessControlEntryDto);
    }

    @Override
    public void setUserState(List<String> userIdList, boolean state) {
        if (userIdList == null) {
            throw new InvalidParameterException();
        }

        for (String user : userIdList) {
            setUserState(user, state);
        }
    }

    @Override
    public void setUserState(String userId, boolean state) {
        if (userId == null) {
            throw new InvalidParameterException();
        }

        String objId = userMgmtService.getSecuredIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }

        // system_user is not allowed to delete/update
        if (isSystemUser(objId)) {
            throw new OperationNotPermittedException(ErrorCode.SYSTEM_USER_ACCESS_DENIED);
        }

        userMgmtService.setUserState(objId, state);
    }

    @Transactional
    @Override
    public void updatePassword(String oldPassword, String newPassword) {
        userMgmtService.updatePassword(oldPassword, newPassword);
    }

    @Transactional
    @Override
    public void setPasswordHintQuestionAnswers(List<HintQuestionAnswerDto> hintQuestionAnswers) {
        userMgmtService.setPasswordHintQuestionAnswers(objectConverter.toDo(hintQuestionAnswers));
    }

    @Transactional
    @Override
    public List<HintQuestionAnswerDto> getPasswordHintQuestions(String userId) {
        String objId = getObjectId(userId);
        return objectConverter.toDto(userMgmtService.getPasswordHintQuestions(objId));
    }

    @Transactional
    @Override
    public boolean verifyHintQuestionAnswers(String userId, List<HintQuestionAnswerDto> hintQuestionAnswers) {
        String objId = getObjectId(userId);
        return userMgmtService.verifyHintQuestionAnswers(objId, objectConverter.toDo(hintQuestionAnswers));
    }

    @Transactional
    @Override
    public void resetPassword(String userId, List<HintQuestionAnswerDto> hintQuestionAnswers, String password) {
        String objId = getObjectId(userId);
        userMgmtService.resetPassword(objId, objectConverter.toDo(hintQuestionAnswers), password);
    }

    /**
     * Same not-found handling as the other methods, but the lookup uses getIdentifier.
     */
    private String getObjectId(String userId) {
        String objId = userMgmtService.getIdentifier(userId);
        if (objId == null) {
            logger.error(ErrorCode.USER_NOT_FOUND.getId(), "User '{}' does not exist", new Object[] { userId });
            throw new UserNotFoundException(userId);
        }
        return objId;
    }

    @Transactional(readOnly = true)
    @Override
    public List<UserInfoDto> getVsmUsers() {
        List<UserInfo> doList = userMgmtService.getVsmUsers();
        List<UserInfoDto> dtoList = new ArrayList<UserInfoDto>();

        if (!doList.isEmpty()) {
            for (UserInfo dataObj : doList) {
                // we do not want to return "system_user" from the internal user
                // db
                if (isSystemUser(dataObj)) {
                    continue;
                }

                UserInfoDto dto = objectConverter.toDto(dataObj);
                replaceResourcesWithScopingObjects(dto.getAccessControlEntry());
                dto.setHasGlobalObjectAccess(hasGlobalObjectAccess(dto.getAccessControlEntry()));
                dtoList.add(dto);
            }
            return dtoList;
        } else {
            return dtoList;
        }
    }

    /**
     * A null entry gives false. Otherwise access is global when the role's scope is global, or
     * when the entry has exactly one resource and its object id equals the global scoping object's
     * id. For example, [global] gives true, while [global, X] gives false because the size is 2.
     * An empty resource list also gives false.
     */
    private boolean hasGlobalObjectAccess(AccessControlEntryDto accessControlEntry) {
        if (accessControlEntry == null) {
            return false;
        }
        // if the access is available at the global build root level then return true
        // got it from the role
        if (roleInformationProvider.isObjectAccessScopeGlobal(accessControlEntry.getRole())) {
            return true;
        }

        // the scoping object would be global build root
        List<ResourceDto> resourceList = accessControlEntry.getResources();
        if (1 == resourceList.size()
                && resourceList.get(0).getObjectId().equals(userMgmtService.getGlobalScopingObject().getObjectId())) {
            return true;
        }

        return false;
    }

    @Override
    public Map<String, String> getVsmUserIdToFullNameMap() {
        Map<String, String> userIdToFullNameMap = new TreeMap<String, String>();
        String systemUserName = configProperties.getProperty("system_user.name");
        userIdToFullNameMap.put(systemUserName, systemUserName);

        userIdToFullNameMap.putAll(userMgmtService.getVsmUserIdToFullNameMap());
        return userIdToFullNameMap;
    }

    @Override
    public List<String> getVsmRoles() {
        return userMgmtService.getVsmRoles();
    }

    @Override
    public Set<ResourceDto> getUserAccessScopingObjects() {
        return getAccessScopingObjects(true);
    }

    @Override
    public Set<ResourceDto> getUserAccessScopingObjectsWithoutGlobalScope() {
        return getAccessScopingObjects(false);
    }

    @Transactional(readOnly = true)
    @Override
    public ResourceDto getGlobalAccessScopingObject() {
        return objectConverter.toDto(userMgmtService.getGlobalScopingObject());
    }

    @Override
    public Map<String, String> getFeaturePermissionMap() {
        return vsmPermissionEvaluator.getFeaturePermissionMap();
    }

    /**
     * Replaces each resource of the entry with its scoping object. If the input object is null, null is returned;
     * otherwise the same object is returned.
     */
    private AccessControlEntryDto replaceResourcesWithScopingObjects(AccessControlEntryDto accessControlEntryDto) {
        if (accessControlEntryDto == null) {
            return null;
        }

        List<ResourceDto> resourceDtos = accessControlEntryDto.getResources();
        for (ResourceDto resourceDto : resourceDtos) {
            DomainObject scopingObject = userMgmtService.getScopingObjectForResource(resourceDto.getObjectId());
            domainObjectConverter.toDto(resourceDto, scopingObject);
        }

        return accessControlEntryDto;
    }

    /**
     * Returns a set of DTO's for all scoping objects. If retainGlobalScope is true, then it will contain scoping object
     * for users with access scope of global also, else the global root and universal root scoping objects are removed.
     */
    @Transactional
    private Set<ResourceDto> getAccessScopingObjects(boolean retainGlobalScope) {
        Set<ResourceDto> scopingObjects = new HashSet<ResourceDto>();

        Collection<DomainObject> scopes = userMgmtService.getScopingObjects();
        if (!retainGlobalScope) {
            Iterator<DomainObject> scopeItr = scopes.iterator();
            while (scopeItr.hasNext()) {
                DomainObject object = scopeItr.next();
                if (object.getObjectId().equals(globalRootService.getGlobalRoot().getId())
                        || object.getObjectId().equals("universalroot-0")) {
                    scopeItr.remove();
                }
            }
        }

        for (DomainObject object : scopes) {
            scopingObjects.add(objectConverter.toDto(object));
        }
        return scopingObjects;
    }

    /**
     * A user with no access control entry is never treated as a system user; otherwise the answer
     * is whether the provider calls its role a system role.
     */
    private boolean isSystemUser(UserInfo userInfo) {
        AccessControlEntry accessControlEntry = userInfo.getAccessControlEntry();
        if (accessControlEntry == null) {
            return false;
        }

        if (roleInformationProvider.isSystemRole(accessControlEntry.getRole())) {
            return true;
        }

        return false;

    }

    /**
     * Loads the user by object id so that the entity-based check can be applied to it.
     */
    private boolean isSystemUser(String objId) {
        UserInfo userInfo = userMgmtService.getUserInfo(objId);
        return (isSystemUser(userInfo));
    }

    /**
     * A null entry passes. A system role fails with INVALID_PARAMETER naming the role, so callers
     * run this before any write.
     */
    private void checkSystemRole(AccessControlEntry accessControlEntry) {
        if (accessControlEntry == null) {
            return;
        }

        String role = accessControlEntry.getRole();
        if (roleInformationProvider.isSystemRole(role)) {
            throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER, role);
        }

    }

    @Override
    public InteractionPermissionsDto getPermissions() {
        boolean canManageUsers = vsmPermissionEvaluator.hasFeaturePermission("urm.user_account_management",
                Permission.READ_WRITE);
        boolean canviewUserInfomration = vsmPermissionEvaluator.hasFeaturePermission("urm.user_account_management",
                Permission.READ);

        InteractionPermissionsDto userPerm = new InteractionPermissionsDto();
        userPerm.setManagePermission(canManageUsers);
        userPerm.setViewPermission(canviewUserInfomration);

        return userPerm;
    }

}
