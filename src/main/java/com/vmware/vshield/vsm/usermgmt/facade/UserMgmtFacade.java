package com.vmware.vshield.vsm.usermgmt.facade;

import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;
import com.vmware.vshield.vsm.usermgmt.dto.AccessControlEntryDto;
import com.vmware.vshield.vsm.usermgmt.dto.HintQuestionAnswerDto;
import com.vmware.vshield.vsm.usermgmt.dto.ResourceDto;
import com.vmware.vshield.vsm.usermgmt.dto.UserInfoDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * User management, user specific API's
 */
@RemotingDestination
public interface UserMgmtFacade {

    /**
     * Create a new user and role assignment in vshield security manager. User can be a VC user (role can include vc objects) or cli user (user
     * defined in vshield + defined CLI roles + vc objects)
     * 
     * @param userDto details about user
     * @return Generated user Id.
     */
    String createUser(final UserInfoDto userDto);

    /**
     * Delete user. User can be a vshield user (user id, role assignment) or a directory user (gives up role assignment)
     * 
     * @param userId - user to be deleted from config db
     */
    void deleteUser(final String userId);

    /**
     * Update user information. Can only update vshield users (vc user info not vaulted in vshield)
     * 
     * @param userDto - user object to info to be updated
     * @return - updated user
     */
    UserInfoDto updateUserInfo(final UserInfoDto userDto);

    /**
     * get user details
     * 
     * @param userId
     * 
     * @return user object
     */
    UserInfoDto getUserInfo(final String userId);

    /**
     * get user details for current logged in user
     * 
     * @return user object
     */
    UserInfoDto getUserInfo();

    /**
     * add access for user to objects. Update to user. Not new user.
     * 
     * @param userId
     * @param isAdmin
     * @param isDelete
     * @param accessControlEntryDto
     */
    void addUserRole(final String userId, final boolean isAdmin, final boolean isDelete, final AccessControlEntryDto accessControlEntryDto);

    /**
     * delete user access for user to objects. Delete the role assignment itself.
     * 
     * @param userId
     */
    void deleteUserRole(final String userId);

    /**
     * update role & assign new objects. To be called only for existing user. Does not create a new user.
     * 
     * @param userId
     * @param accessControlEntryDto
     * @return updated access control entry
     */
    AccessControlEntryDto updateUserRole(final String userId, final AccessControlEntryDto accessControlEntryDto);

    /**
     * Enable/disable user to access appliance
     * 
     * @param userId
     * @param isEnabled
     */
    void setUserState(final String userId, final boolean isEnabled);

    /**
     * Enable/disable user to access appliance. Update user state batch mode
     * 
     * @param userIdList
     * @param isEnabled
     */
    void setUserState(final List<String> userIdList, final boolean isEnabled);

    /**
     * Update password for a particular user
     * 
     * @param userId
     * @param newPassword
     */
    void updatePassword(final String userId, final String newPassword);

    /**
     * Set hint questions and answers for a particular logged in user
     * Client should sanitize duplicates before submission
     * @param hintQuestionAnswerDtoList
     */
    void setPasswordHintQuestionAnswers(List<HintQuestionAnswerDto> hintQuestionAnswerDtoList);

    /**
     * get the hints questions for the given user.
     */
    List<HintQuestionAnswerDto> getPasswordHintQuestions(final String userId);

    /**
     * The purpose of this API is to verify the hint questions and answer submitted by a particular user exists in DB 
     * Client to validate the answers sanitization
     * @param userId
     * @param hintQuestionAnswerDtoList
     */
    boolean verifyHintQuestionAnswers(String userId, List<HintQuestionAnswerDto> hintQuestionAnswerDtoList);
    
    /**
     * Validate the questions and answers and reset the password
     * @param userId
     * @param hintQuestionAnswerDtoList
     * @param password
     */
    void resetPassword(String userId, List<HintQuestionAnswerDto> hintQuestionAnswerDtoList, String password);
    /**
     * @return list of all users
     */
    List<UserInfoDto> getVsmUsers();

    /**
     * @return map of userId to Username used in SecurityManager for populating author and modifiedBy.
     */
    Map<String, String> getVsmUserIdToFullNameMap();

    /**
     * @return list of all available roles.
     */
    List<String> getVsmRoles();

    /**
     * the objects user has access to. (object access scoping)
     * 
     * @return set of objects
     */
    Set<ResourceDto> getUserAccessScopingObjects();

    /**
     * the objects user has access to. (object access scoping)
     * 
     * without UNIVERSALROOTFOLDER
     * 
     * @return set of objects
     */
    Set<ResourceDto> getUserAccessScopingObjectsWithoutGlobalScope();

    /**
     * returns the global access scoping object.
     * UNIVERSALROOT Folder
     * 
     * @return resources
     */
    ResourceDto getGlobalAccessScopingObject();

    /**
     * the feature permissions map. feature Id-(almost like anchor uristring)-(available permissions)
     * returns map of 'feature':'permissions'
     */
    Map<String, String> getFeaturePermissionMap();

    InteractionPermissionsDto getPermissions();
    
    /**
     * returns the context in which the current application client is running.
     */
    List<String> getContext();
}
