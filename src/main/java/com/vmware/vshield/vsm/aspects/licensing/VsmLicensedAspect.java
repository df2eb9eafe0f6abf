/*
 * Guards every method annotated with VsmLicensed. Before the call runs, the annotation's entity,
 * feature and addOn expressions are resolved against the call's arguments, and a
 * LicenseAssignmentManagerHelper bean taken from the Spring context decides whether the entity
 * holds a license. The call proceeds only when that check passes; otherwise NotLicensedException
 * is thrown and the method body never runs.
 */
package com.vmware.vshield.vsm.aspects.licensing;

import com.vmware.vshield.vsm.aspects.utils.AspectsUtils;
import com.vmware.vshield.vsm.exceptions.NotLicensedException;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.core.annotation.Order;

@Aspect
@Order(VsmLicensedAspect.PRECEDENCE)
public class VsmLicensedAspect {

	/**
	 * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
	 * as a bean made with factory-method="aspectOf".
	 */
	private static final VsmLicensedAspect perSingletonInstance = new VsmLicensedAspect();

	public static VsmLicensedAspect aspectOf() {
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return true;
	}

	/**
	 * This is the Spring Order value, where a lower number means higher precedence, so this advice
	 * sits inside aspects ordered at -9999 and outside those at -9995.
	 */
	static final int PRECEDENCE = -9997;

	public VsmLicensedAspect() {

	}

	@Pointcut("execution(* *(..)) && !within(VsmLicensedAspect)")
	private void anyMethodOutsideThisAspect() {
	}

	@Around("anyMethodOutsideThisAspect() && @annotation(vsmLicensed)")
	public Object licenseCheck(ProceedingJoinPoint pjp,
			VsmLicensed vsmLicensed) throws Throwable {
		return checkLicense(pjp, vsmLicensed);
	}

    /**
     * The license check advice 
     * @param pjp
     * @param vsmLicensed
     * @return
     * @throws Throwable
     * @throws NotLicensedException
     */
    private Object checkLicense(ProceedingJoinPoint pjp,
			VsmLicensed vsmLicensed) throws Throwable {
		// Each annotation string is a reference to an argument, and the matching entry in the type
		// array asks the resolver to return it as a String.
		Object element[] = { vsmLicensed.entity(),vsmLicensed.feature(),vsmLicensed.addOn()};
		Class type[] = {String.class,String.class,String.class};
		
		//argValues should be in order 0-> ResourceId, 1->featuerName, 2 -> addOn

		Object argValues[] = AspectsUtils.prepareMethodParameters(pjp,element,type);

		String entity = (String) argValues[0];
        String feature = (String) argValues[1];
        String addOn   = (String) argValues[2];
        LicenseAssignmentManagerHelper licHelper = ApplicationContextProvider.getApplicationContext().getBean(LicenseAssignmentManagerHelper.class);

        // A null or empty entity id cannot be checked, so it is rejected before any helper call is
        // made.
        if(entity == null || entity.length() <= 0 ) {
        	throw new NotLicensedException(entity,feature,addOn);
        }
        
        // Only one check runs, chosen by priority: a non-blank feature first, then a non-blank
        // addOn, then a plain entity license. For example, feature "x" with addOn "y" checks only
        // "x", and a failed feature check throws without trying the addOn.
        if(feature != null && feature.trim().length() != 0) {
			if(licHelper.isEntityLicensedForFeature(entity, feature))
				return pjp.proceed();
		}
		else if(addOn != null && addOn.trim().length() != 0) {
			if(licHelper.isEntityLicensedForAddon(entity, addOn))
				return pjp.proceed();
		} else if (licHelper.isEntityLicensed(entity))
			return pjp.proceed();

        throw new NotLicensedException(entity,feature,addOn);
	}
}
