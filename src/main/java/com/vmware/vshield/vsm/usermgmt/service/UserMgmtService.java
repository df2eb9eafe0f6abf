/*
 * Declares the user-management operations: creating, migrating, updating and deleting users;
 * assigning user, VC, CLI and group roles; setting state, passwords and hint questions; and
 * lookups from object ids to users, identifiers, names and scoping objects. As an interface it
 * holds no state and sets no call order. The data-change handler for user objects calls
 * getUserInfo with a notification's object id and caches the returned user's getUserId under that
 * id.
 */
package com.vmware.vshield.vsm.usermgmt.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.HintQuestionAnswer;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface UserMgmtService {

	String createUser(UserInfo userInfo);

	/**
	 * Callers may pass zero or more domainIds; with none, Java supplies an empty array, not null.
	 */
	String createUser(String userId, String userPasswordHash,
			String firstName, String lastName, String emailId, String... domainIds);

	void deleteUser(String id);

	UserInfo updateUserInfo(UserInfo userInfo);
	
	UserInfo getUserInfo();
	
	/**
	 * On a CREATE notification the handler passes the object id here, so an implementation must
	 * resolve that id.
	 */
	UserInfo getUserInfo(String userId);
	
	Collection<UserInfo> getUserInfos(String[] userIds);

	void addUserRole(String userObjId,
			AccessControlEntry accessControlEntry);
	
	void addVcUserRole(String userObjId,
                       AccessControlEntry accessControlEntry);

    void addCliUserRole(String userObjId,
                        AccessControlEntry accessControlEntry);

    void addGroupRole(String groupObjId,
            AccessControlEntry accessControlEntry);

	void deleteUserRole(String userObjId);
	
	AccessControlEntry updateUserRole(String userObjId,
			AccessControlEntry accessControlEntry);
	
	void setUserState(String userId, boolean enabled);

	void updatePassword(String userId, String password);

	void setPasswordHintQuestionAnswers(List<HintQuestionAnswer> hintQuestionAnswers);

	List<HintQuestionAnswer> getPasswordHintQuestions(String userId);

	boolean verifyHintQuestionAnswers(String userId, List<HintQuestionAnswer> hintQuestionAnswers);

	void resetPassword(String userId, List<HintQuestionAnswer> hintQuestionAnswers, String password);

	List<UserInfo> getVsmUsers();
	
	Map<String, String> getVsmUserIdToFullNameMap();

	Map<String, String> getVsmUserObjIdToUserIdMap();

	String getIdentifier(String objectId);
	
	String getSecuredIdentifier(String objectId);
	
	Collection<String> getIdentifiers(String[] objectIds);
	
	DomainObject getScopingObjectForResource(String resourceId);

	/**
	 * Takes the same arguments as the long createUser overload, varargs domainIds included.
	 */
	String migrateUser(String userId, String userPasswordHash, String firstName, String lastName, String emailId,
			String... domainIds);

	Collection<DomainObject> getScopingObjects();
	DomainObject getGlobalScopingObject();

	List<String> getContext();
	
	String getLoggedInUserName();
	
	List<String>getLoggedInUserRoles();
	
	List<String> getVsmRoles();
}
