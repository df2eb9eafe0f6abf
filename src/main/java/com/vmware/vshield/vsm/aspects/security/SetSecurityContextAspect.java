package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.security.model.VsmAuthentication;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.context.SecurityContextImpl;

@Aspect
@Order(SetSecurityContextAspect.PRECEDENCE)
public class SetSecurityContextAspect {

	/**
	 * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
	 * as a bean made with factory-method="aspectOf".
	 */
	private static final SetSecurityContextAspect perSingletonInstance = new SetSecurityContextAspect();

	public static SetSecurityContextAspect aspectOf() {
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return true;
	}
	/**
	 * Order of this aspect.
	 */
	static final int PRECEDENCE = -9999;
	/**
	 * Stays null until setConfigProperties is called. It is used as both principal and credentials
	 * of the substitute authentication.
	 */
	private String systemUserName;
	@Autowired
	private volatile RoleInformationProvider roleInformationProvider; 
	

	public SetSecurityContextAspect(){
		
	}
	
	public void setConfigProperties(Properties configProperties){
		this.systemUserName = configProperties.getProperty("system_user.name");
	}
	
	/**
	 * Interceptor for setting the security context with the role, specified in the annotation.
	 * 
	 * For a method with annotation on the method level, this will be invoked.
	 * @param jp the proceeding join point
	 * @return the return value of the method that is annotated with @SetSecurityContext(SomeRole)
	 * @throws Throwable
	 */
	@Around("@annotation(setSecurityContext)")
	public Object  setContextForClassAnnotation(ProceedingJoinPoint jp, SetSecurityContext setSecurityContext) throws Throwable
	{
		return  setSecurityContext (jp, setSecurityContext);
	}
	 
	/**
	 * Restores the backed-up authentication after the annotated method is executed.
	 * 
	 * @param setSecurityContext the annotation of the executed method
	 */
	@After("@annotation(setSecurityContext)")
	public void  resetContextForClassAnnotation(SetSecurityContext setSecurityContext)
	{
		// After advice runs on normal return and on exception, so the replaced context is restored
		// in both cases.
		resetSecurityContext();
	}
	
    private Object setSecurityContext(ProceedingJoinPoint jp,
			SetSecurityContext setSecurityContext) throws Throwable {
    	String roleName = setSecurityContext.role();
    	// The context is swapped before the method runs. An unknown role throws before the swap
    	// and before the method runs.
    	setSecurityContext (roleName);
		return jp.proceed();
    }
    public void  setSecurityContext(String roleName)   {
		SecurityContext context = SecurityContextHolder.getContext();
		// A fresh context is installed, so the caller's context object is left unmodified.
		SecurityContext newCtx  = new SecurityContextImpl();
		// Falls back to the application context when the field was not injected.
		if(roleInformationProvider  == null){
			roleInformationProvider  =  ApplicationContextProvider.getApplicationContext().getBean(RoleInformationProvider.class);
		}
		// The role must be one of the known role names.
		if(!roleInformationProvider.getAllRoleNames().contains(roleName)){
			throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE,roleName);
		}
		List<GrantedAuthority> listGAs  = new ArrayList<GrantedAuthority>();
		SimpleGrantedAuthority grantedAuthority = new SimpleGrantedAuthority(roleName);
		listGAs.add(grantedAuthority);
		// The requested role is the only granted authority.
		VsmAuthentication authentication = new VsmAuthentication(this.systemUserName, this.systemUserName, listGAs);
		// A null current authentication is not an AnonymousAuthenticationToken, so it is passed to
		// backUpAuthentication as well.
		if(!(context.getAuthentication() instanceof  AnonymousAuthenticationToken)){    
			// Anonymous authentications are not backed up.
	        authentication.backUpAuthentication(context.getAuthentication());  
		}
		newCtx.setAuthentication(authentication);
		SecurityContextHolder.setContext(newCtx);
    }

    public void  resetSecurityContext() {
        SecurityContext newCtx  = new SecurityContextImpl();
        // Assumes the current authentication is the VsmAuthentication set above. Any other type
        // causes a ClassCastException.
        VsmAuthentication vsmAuthn = (VsmAuthentication)SecurityContextHolder.getContext().getAuthentication();
                // With no authentication, an empty context is installed. Otherwise the backed-up
                // authentication is restored, which unwinds one level of nesting.
                if (vsmAuthn != null) {
                        Authentication actualAuthentication = vsmAuthn.getBackedUpAuthentication() ;
                        newCtx.setAuthentication(actualAuthentication);
                }
                SecurityContextHolder.setContext(newCtx);
    }

    
    
}
