package com.vmware.vshield.vsm.aspects.feature;

import com.vmware.vshield.vsm.feature.utils.FeatureConstants;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets FeatureToggleSwitchAspect bind this annotation and read both attributes.
 * If both keep their defaults, the feature-name lookup path is taken.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FeatureToggleSwitch {

   /* operation is allowed only if this status is ON. Unless this value is
      N/A, onByFeatureName is ignored. Note default is N/A*/
   FeatureConstants.Status forcedStatus() default FeatureConstants.Status.NA;
   
   /* it points to the corresponding feature name whose switch decides whether
      the annotated method operation is allowed. Used only when forcedStatus
      is N/A.*/
   String onByFeatureName() default "";
   
}
