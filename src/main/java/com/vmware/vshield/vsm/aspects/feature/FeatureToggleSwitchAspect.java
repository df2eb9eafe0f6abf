package com.vmware.vshield.vsm.aspects.feature;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.feature.utils.FeatureConstants;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.core.annotation.Order;

/**
 * Aspect for controlling the allowed operation based on given feature 
 * switch. Basically, if the feature is on, the operation is allowed. 
 * While the feature is off, the exception is thrown with 
 * corresponding code.
 * 
 */ 
@Aspect
@Configurable
@Order(-9999)
public class FeatureToggleSwitchAspect {

   @Autowired
   private FeatureToggleService featureToggleService;
   
   /* Defines a pointcut for all methods outside this aspect */
   @Pointcut("execution(* *(..)) && !within(FeatureToggleSwitchAspect)")
   private void anyMethodOutsideThisAspect() {
   }
     
   /**
    * Wraps every method carrying the annotation. The method runs only if the resolved status is
    * true. Otherwise it throws AccessDeniedException with OPERATION_NOT_SUPPORTED and never calls
    * the target.
    */
   @Around(value = "anyMethodOutsideThisAspect() && @annotation(featureToggleSwitch)")
   public Object enforceSwitch(ProceedingJoinPoint pjp,
         FeatureToggleSwitch featureToggleSwitch) throws Throwable{
      
      boolean status = false;
      
      FeatureConstants.Status forcedStatus =
         featureToggleSwitch.forcedStatus();
      
      // Any forced value other than NA overrides the feature lookup. Only ON allows the call, and
      // every other forced value denies it.
      if (forcedStatus != FeatureConstants.Status.NA) {
         
         if (FeatureConstants.Status.ON == forcedStatus) {
            status = true;
         }
         
      } else {    
         String onByFeatureName = 
            featureToggleSwitch.onByFeatureName();
         // The service is queried on every invocation, not once per method.
         status = featureToggleService.getFeatureStatus(onByFeatureName);   
      }
      
      if (status) {
         return pjp.proceed();
      } else {
         throw new AccessDeniedException(
               ErrorCode.OPERATION_NOT_SUPPORTED);
      }
      
   }
   
}
