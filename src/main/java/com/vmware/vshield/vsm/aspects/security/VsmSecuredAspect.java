/*
 * Guards methods annotated with VsmSecured, VsmFeatureSecured or VsmObjectSecured by running
 * around advice that checks the caller's rights before the method body runs. Each advice passes
 * the annotation's element values and their expected types to AspectsUtils.prepareMethodParameters
 * and reads the returned array by position, so the order of both arrays fixes what values[0],
 * values[1] and values[2] mean. The VsmSecured and VsmFeatureSecured checks first refuse access
 * when the current replication role is listed in denyAccessOnNodeTypes, then consult
 * VsmPermissionEvaluator. Any refusal throws AccessDeniedException, and the method is never
 * entered. All advice share one eagerly built instance whose collaborators Spring injects.
 */
package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.aspects.utils.AspectsUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;

import java.io.Serializable;
import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;

@Aspect
@Order(-9999)
public class VsmSecuredAspect {

    /**
     * The one instance of this aspect. Woven classes reach it through aspectOf(); Spring configures it
     * as a bean made with factory-method="aspectOf".
     */
    private static final VsmSecuredAspect perSingletonInstance = new VsmSecuredAspect();

    /**
     * Always returns the same eagerly created instance, so the collaborators Spring injects into
     * it are the ones the woven advice uses.
     */
    public static VsmSecuredAspect aspectOf() {
        return perSingletonInstance;
    }

    /**
     * Returns true unconditionally because the single instance exists from class initialisation
     * onward.
     */
    public static boolean hasAspect() {
        return true;
    }

    @Autowired
    private VsmPermissionEvaluator permissionEvaluator = null;

    @Autowired
    private ReplicationConfigurationService replicatorConfigService;

    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Matches every method execution except those inside this aspect, so the advice never
     * intercepts its own helper methods.
     */
    @Pointcut("execution(* *(..)) && !within(VsmSecuredAspect)")
    private void anyMethodOutsideThisAspect() {
    };

    /**
     * Binds the VsmSecured annotation of the intercepted method; a method carrying more than one
     * of the three annotations is checked by each matching advice.
     */
    @Around("anyMethodOutsideThisAspect() && @annotation(vsmSecured)")
    public Object secure(final ProceedingJoinPoint pjp, final VsmSecured vsmSecured) throws Throwable {
        return secureCheck(pjp, vsmSecured);
    }

    @Around("anyMethodOutsideThisAspect() && @annotation(vsmFeatureSecured)")
    public Object secure(final ProceedingJoinPoint pjp, final VsmFeatureSecured vsmFeatureSecured)
            throws Throwable {
        return secureFeatureCheck(pjp, vsmFeatureSecured);
    }

    @Around("anyMethodOutsideThisAspect() && @annotation(vsmObjectSecured)")
    public Object secure(final ProceedingJoinPoint pjp, final VsmObjectSecured vsmObjectSecured)
            throws Throwable {
        return secureObjectCheck(pjp, vsmObjectSecured);
    }

    private Object secureCheck(final ProceedingJoinPoint pjp, final VsmSecured vsmSecured)
            throws Throwable {
        // Method parameters for validation
        final Object elementValues[] = new Object[] {vsmSecured.objectid(), vsmSecured.featurename(),
                vsmSecured.permission()};
        // Must stay parallel to elementValues, because entry i gives the type expected for entry
        // i; the code below reads values[0] as the object id, values[1] as the feature name and
        // values[2] as the permission.
        final Class expectedTypes[] = new Class[] {String.class, String.class, Permission.class};
        final Object values[] = AspectsUtils.prepareMethodParameters(pjp, elementValues, expectedTypes);

        // An empty denyAccessOnNodeTypes array denies nothing, because the list built from it
        // contains no role.
        if (vsmSecured.denyAccessOnNodeTypes() != null) {
            final ReplicationRole currrentRole =
                    replicatorConfigService.getReplicationRole();
            // When no replication role is reported, the node-type restriction is skipped; a role
            // listed in the annotation is refused here, before any permission lookup, with the
            // role's text in the error.
            if (currrentRole != null &&
                    Arrays.asList(vsmSecured.denyAccessOnNodeTypes()).contains(currrentRole)) {
                throw new AccessDeniedException(ErrorCode.OBJECT_FEATURE_ACCESS_DENIED_ON_NODE,
                        (Serializable) values[0], (String) values[1], currrentRole.toString());
            }
        }

        // Asks the evaluator about the object, feature and permission together; on refusal, the
        // error code separates universal objects from ordinary ones using the lifecycle manager's
        // answer for the object id.
        if (!permissionEvaluator.hasPermission((Serializable) values[0], ((String) values[1]), values[2])) {
            final boolean isUniversal = lifecycleManager.isUniversal((String) values[0]);

            if (isUniversal) {
                throw new AccessDeniedException(ErrorCode.OBJECT_FEATURE_ACCESS_DENIED_UNIVERSAL,
                        (Serializable) values[0], (String) values[1]);
            }

            throw new AccessDeniedException(ErrorCode.OBJECT_FEATURE_ACCESS_DENIED,
                    (Serializable) values[0], (String) values[1]);
        }

        // Reached only after every check has passed; anything the target method throws propagates
        // unchanged.
        return pjp.proceed();
    }

    private Object secureFeatureCheck(final ProceedingJoinPoint pjp,
            final VsmFeatureSecured vsmFeatureSecured) throws Throwable {
        // Method parameters for validation
        final Object elementValues[] = new Object[] {vsmFeatureSecured.featurename(),
                vsmFeatureSecured.permission()};
        final Class expectedTypes[] = new Class[] {String.class, Permission.class};
        final Object values[] = AspectsUtils.prepareMethodParameters(pjp, elementValues, expectedTypes);

        // Unlike secureCheck, an empty array is skipped explicitly, which gives the same outcome
        // because no role could match.
        if (vsmFeatureSecured.denyAccessOnNodeTypes() != null &&
                vsmFeatureSecured.denyAccessOnNodeTypes().length > 0) {
            final ReplicationRole currrentRole =
                    replicatorConfigService.getReplicationRole();
            if (currrentRole != null &&
                    Arrays.asList(vsmFeatureSecured.denyAccessOnNodeTypes()).contains(
                            currrentRole)) {
                throw new AccessDeniedException(ErrorCode.FEATURE_ACCESS_DENIED_ON_NODE,
                        (Serializable) values[0], currrentRole.toString());
            }
        }

        // values[0] is the feature name and values[1] the permission, matching the order of
        // elementValues.
        checkFeaturePermission((String) values[0], values[1]);

        return pjp.proceed();
    }

    private Object secureObjectCheck(final ProceedingJoinPoint pjp,
            final VsmObjectSecured vsmObjectSecured) throws Throwable {
        // Method parameters for validation
        final Object elementValues[] = new Object[] {vsmObjectSecured.objectid(),
                vsmObjectSecured.permission()};
        final Class expectedTypes[] = new Class[] {String.class, Permission.class};
        final Object values[] = AspectsUtils.prepareMethodParameters(pjp, elementValues, expectedTypes);

        // No node-type restriction applies here; only the object permission is checked.
        checkObjectPermission((Serializable) values[0], values[1]);

        return pjp.proceed();
    }

    private void checkObjectPermission(final Serializable targetDomainObjId,
            final Object requestedPermission) {
        // Uses the two-argument evaluator call, which checks the object alone without a feature
        // name.
        if (!permissionEvaluator.hasPermission(targetDomainObjId, requestedPermission))
            throw new AccessDeniedException(ErrorCode.OBJECT_ACCESS_DENIED, targetDomainObjId);
    }

    private void checkFeaturePermission(final String targetFeature,
            final Object requestedPermission) {
        // Unlike the other access-denied codes, this error carries no feature name or object id.
        if (!permissionEvaluator.hasFeaturePermission(targetFeature, requestedPermission))
            throw new AccessDeniedException(ErrorCode.FEATURE_ACCESS_DENIED);
    }
}
