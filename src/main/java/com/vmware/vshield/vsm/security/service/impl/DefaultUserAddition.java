/*
 * Runs once at application startup to move super users from the older USERINFO table into user
 * management, then loads the object-id-to-user-name cache. start sets a system_write security
 * context, calls init and always resets the context. createDefaultUser does nothing once the
 * stored "complete" flag is true. Otherwise it reads USERINFO rows and keeps those whose
 * USER_ROLE_MAPPINGS mark them as super users, then migrates and deletes each one. When there are
 * none, it gives the admin CLI user the super user role instead. Each database step retries up to
 * three times on DataAccessException.
 */
package com.vmware.vshield.vsm.security.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.security.service.UserCacheManager;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Component;

@Component
public class DefaultUserAddition  implements SmartLifecycle {
	/**
	 * Built from the injected DataSource in setDataSource; used for every read and delete on the
	 * USERINFO and USER_ROLE_MAPPINGS tables.
	 */
	private JdbcTemplate jdbcTemplate;
	private UserMgmtService userMgmtService;
	@Autowired
	public UserCacheManager userCacheManager;

	private static final Logger logger = Logger.getLogger();

	/**
	 * Key in the database key-value store whose value "true" marks the one-time migration as done.
	 */
	private static final String COMPLETED_FLAG = "complete";
	private static final String ROLE_SUPER_USER = "super_user";

	private DefaultUserAddition() { }

	@Autowired
	private void setDataSource (DataSource ds) {
		jdbcTemplate = new JdbcTemplate(ds);
	}

	@Autowired
	public void setUserMgmtService(UserMgmtService userMgmtService) {
		this.userMgmtService = userMgmtService;
	}
	
	@SetSecurityContext(role="system_write")
	private void init () {
		createDefaultUser();
		// Runs after createDefaultUser, so users migrated during this start are already in the
		// identifier map loaded into the cache.
		this.userCacheManager.initObjectIdToUserNameCache(this.userMgmtService.getVsmUserObjIdToUserIdMap());
	}

	private void createDefaultUser() {
		Boolean bComplete = false;
		try {
			String completionProp = DatabaseKeyValueStore.getProperty(COMPLETED_FLAG);

			if(completionProp != null) {
				// parseBoolean gives true only for "true", ignoring case; any other stored value
				// makes the migration run again.
				bComplete = Boolean.parseBoolean(completionProp);
			}

			if(bComplete) {
				return;
			}

			//Retrieve super users from scheme10
			List<UserInfo> usersToMigrate = retrieveSuperUsersFromScheme10();
			// Each user is migrated before its old row is deleted, so a failure while migrating
			// leaves that row in place.
			if(!usersToMigrate.isEmpty() ) {
				for(UserInfo superuser:usersToMigrate) {
					//Migrate into user management
					migrateSuperUser(superuser);
					//Delete from scheme10
					deleteSuperUserInScheme10(superuser.getUserId());
				}
			}
			else { 
				// no super users to migrate, assign role to the default cli user
				assignRoleToDefaultCliUser();
			}

			bComplete = true;
		} catch (Exception e) {
			logger.error(ErrorCode.INTERNAL_ERROR.getId(),
					"Error in default user creation - '{}'", new Object[] {e.getMessage()});

			// After this return the finally block still runs: bComplete is false, so the admin CLI
			// user gets the super user role and the flag is saved, and the migration is not
			// attempted again on the next start.
			return;
		} finally {
			// do the default thing whenever exception occurred during migration user
			if (bComplete == false) {
				assignRoleToDefaultCliUser();
				bComplete = true;
			}
			
			// Reached on every path, including the early return for an already completed run, so
			// the flag is written as true whenever the finally block gets this far.
			if(bComplete) {
				DatabaseKeyValueStore.putProperty(COMPLETED_FLAG, Boolean.TRUE.toString());
			}
		}
	}
	
	// assign super user role to the default CLI user
	private void assignRoleToDefaultCliUser() {
		AccessControlEntry accessControlEntry = new AccessControlEntry();
		accessControlEntry.setRole(ROLE_SUPER_USER);
		this.userMgmtService.addCliUserRole("admin",accessControlEntry);
	}

	private void migrateSuperUser(UserInfo superUser) {
		String userObjectId = this.userMgmtService.getIdentifier(superUser.getUserId());
		// A user that already has an identifier in user management is skipped, so a repeated run
		// creates no duplicate; the caller still deletes its old row.
		if(userObjectId != null) {
			return;
		}
		logger.info("Migrating user : '{}' with role as '{}'", new Object [] {superUser.getUserId(), ROLE_SUPER_USER});
		this.userMgmtService.migrateUser(superUser.getUserId(), superUser.getPassword(),
				superUser.getFullname(), superUser.getEmail(), ROLE_SUPER_USER);
	}

	private List<UserInfo> retrieveSuperUsersFromScheme10 () {
		List<UserInfo> users = null;
		RuntimeException savedEx = null;
		// Up to three attempts: a DataAccessException is logged and the loop tries again, while
		// any other exception leaves at once. If all three attempts fail, the last exception is
		// rethrown below.
		for (int i = 0; i < 3; i++) {
			try {
				users = jdbcTemplate.query("select USERID,PASSWD,EMAILID,USERFULLNAME from USERINFO",
						new RowMapper<UserInfo>() {
					@Override
					public UserInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
						UserInfo user = new UserInfo();
						user.setUserId(rs.getString("USERID"));
						user.setPassword(rs.getString("PASSWD"));
						String email = rs.getString("EMAILID");
						if(email == null || email.trim().length() == 0) {
							// A missing or blank e-mail address is replaced with a fixed default
							// before the user is migrated.
							email = "default@mail.example";
						}
						user.setEmail(email);
						user.setFullname(rs.getString("USERFULLNAME"));
						user.setLocal(true);
						user.setEnabled(true);
						// Each mapped row runs its own role query, with its own retries, so N
						// users mean N extra queries while mapping.
						if(isSuperUser(user.getUserId())) {
							//Also set the role of the user
							AccessControlEntry ace = new AccessControlEntry();
							ace.setRole(ROLE_SUPER_USER);
							user.setAccessControlEntry(ace);
						}
						return user;
					}
				});
				
				savedEx = null;
				// Only a success that follows a failure is logged; for example, success on the
				// second pass (i = 1) logs attempt #2.
				if (i != 0) {
					logger.info(String.format(
							"MySql access succeeds on attempt #%d.", i + 1));
				}
				break;
			}catch (DataAccessException dae) {
				savedEx = dae;
				logger.error(String.format("Error: class: %s, msg: %s",
						dae.getClass().getName(), dae.getMessage()), new Object[] {dae});
			}
		}
		
		if (null != savedEx) {
			throw savedEx;
		}
		
		List<UserInfo> superUsers = new ArrayList<UserInfo>();
		// Only users whose row mapping attached the super user role are kept.
		if(users == null || users.isEmpty()) {
			return superUsers;
		}
		for(UserInfo user: users) {
			AccessControlEntry ace = user.getAccessControlEntry();
			if(ace == null) {
				continue;
			}
			String role = ace.getRole();
			if(role != null) {
				if(ROLE_SUPER_USER.equals(role)) {
					superUsers.add(user);
				}
			}
		}
		return superUsers;
	}

	private boolean isSuperUser(String userId) {
		List<String> roles = null;

		RuntimeException savedEx = null;
		for (int i = 0; i < 3; i++) {
			try {
				roles = jdbcTemplate.query("select * from USER_ROLE_MAPPINGS where USERID=?",
						new String[]{userId}, new RowMapper<String>() {
					@Override
					public String mapRow(ResultSet rs, int rowNum) throws SQLException {
						String resourceId = rs.getString("RESOURCEID");
						String accessType = rs.getString("ACCESSTYPE");
						// A row counts as super user only when it grants CRUD on ALL resources;
						// other rows map to null and are skipped below.
						if("ALL".equals(resourceId) && "CRUD".equals(accessType)) {
							return ROLE_SUPER_USER;
						}
						return null;
					}
				});
				savedEx = null;
				if (i != 0) {
					logger.info(String.format(
							"MySql access succeeds on attempt #%d.", i + 1));
				}
				break;
			}catch (DataAccessException dae) {
				savedEx = dae;
				logger.error(String.format("Error: class: %s, msg: %s",
						dae.getClass().getName(), dae.getMessage()), new Object[] {dae});
			}
		}
		
		if (null != savedEx) {
			throw savedEx;
		}
		
		if(roles == null || roles.isEmpty()) {
			return false;
		}
		for(String role:roles) {
			if(role == null) {
				continue;
			}
			if(ROLE_SUPER_USER.equals(role)){
				return true;
			}
		}
		return false;
	}

	void deleteSuperUserInScheme10(final String user) {
		RuntimeException savedEx = null;
		for (int i = 0; i < 3; i++) {
			try {
				jdbcTemplate.update("delete from USERINFO where USERID=?", 
						new Object [] { user });
				savedEx = null;
				if (i != 0) {
					logger.info(String.format(
							"MySql access succeeds on attempt #%d.", i + 1));
				}
				break;
			} catch (DataAccessException dae) {
				savedEx = dae;
				logger.error(String.format("Error: class: %s, msg: %s",
						dae.getClass().getName(), dae.getMessage()), new Object[] {dae});
			}
		}
		
		if (savedEx != null) {
			throw savedEx;
		}
	}

	@Override
	public void start() {
		// Called by Spring at startup because isAutoStartup returns true.
		// init's @SetSecurityContext, as the weaving of its private method would apply it
		SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
		// The context is set by hand and cleared in finally, so it does not linger even if init
		// throws.
		try {
			init();
		} finally {
			SetSecurityContextAspect.aspectOf().resetSecurityContext();
		}
	}

	@Override
	public void stop() {
	}

	@Override
	public boolean isRunning() {
		// Reports not running, so the container sees no running work in this bean to stop.
		return false;
	}

	@Override
	public int getPhase() {
		return 0;
	}

	@Override
	public boolean isAutoStartup() {
		// Returning true makes the container call start while the context is refreshed.
		return true;
	}

	@Override
	public void stop(Runnable callback) {
	}
}
