/*
 * Spring service that works out who the caller is from the current thread's Spring Security
 * context. getUserName, isSuperUser and isLocalUser cast the stored authentication to
 * VsmAuthentication, so it must be of that type or null, while isVcUser checks the type first.
 * RoleInformationProvider decides superuser status from the granted authorities or, when there are
 * none, from the roles of the caller's groups looked up through UserMgmtService.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;

@Service("UserContext")
public class UserContext {
	
	@Autowired
	private RoleInformationProvider	roleInformationProvider;
	
	@Autowired
	private UserMgmtService			userMgmtService;
	
	public String getUserName() {
		SecurityContext securityContext = SecurityContextHolder.getContext();
		VsmAuthentication vsmAuthN = (VsmAuthentication) securityContext.getAuthentication();
		// With no authentication the method returns the literal name Unknown rather than null.
		if (vsmAuthN == null) {
			return "Unknown";
		} else {
			return vsmAuthN.getName();
		}
	}
	
	public boolean isSuperUser() {
		SecurityContext securityContext = SecurityContextHolder.getContext();
		VsmAuthentication vsmAuthN = (VsmAuthentication) securityContext.getAuthentication();
		
		Collection<UserInfo> userInfos = null;
		
		if (vsmAuthN != null) {
			Collection<GrantedAuthority> grantedAuthorities = vsmAuthN.getAuthorities();
			
			// Authorities take precedence: when any exist the groups are never consulted, even if
			// none of the authorities is a superuser role.
			if (grantedAuthorities != null && !grantedAuthorities.isEmpty()) {
				for (GrantedAuthority grantedAuthority : grantedAuthorities) {
					if (roleInformationProvider.isSuperuser(grantedAuthority.getAuthority())) {
						return true;
					}
				}
			} else {
				Collection<String> groups = vsmAuthN.getGroups();
				if (groups != null && !groups.isEmpty()) {
					// The method tests the access-control-entry role of each returned UserInfo,
					// and the first superuser role ends the search.
					userInfos = userMgmtService.getUserInfos(groups.toArray(new String[0]));
					for (UserInfo userInfo : userInfos) {
						if (roleInformationProvider.isSuperuser(userInfo.getAccessControlEntry().getRole())) {
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	public boolean isLocalUser() {
		SecurityContext securityContext = SecurityContextHolder.getContext();
		VsmAuthentication vsmAuthN = (VsmAuthentication) securityContext.getAuthentication();
		if (vsmAuthN != null) {
			return !vsmAuthN.isvCenterUser();
		}
		// With no authentication the caller counts as local, while isVcUser returns false, so the
		// two methods agree in the null case.
		return true;
	}
	
	public boolean isVcUser() {
		Authentication authN = SecurityContextHolder.getContext().getAuthentication();
		if (authN instanceof VsmAuthentication) {
			return ((VsmAuthentication)authN).isvCenterUser();
			}
		return false;
	 }
}
