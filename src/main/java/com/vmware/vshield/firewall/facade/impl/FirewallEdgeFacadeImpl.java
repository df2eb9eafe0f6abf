/*
 * Serves the firewall rules for an edge inside a read-only transaction, guarded by a READ
 * permission check on the context id. The public method puts the instance, both ids and a join
 * point into a state array and passes a closure to the transaction aspect. Proceeding from it runs
 * aroundBody2, which passes a second closure to VsmSecuredAspect.secure. Proceeding from that one
 * runs aroundBody0, which does the real lookup. An unsupported edge gets an empty DTO; otherwise
 * each stored rule is converted and the context's generation number is set. The static initializer
 * must build ajc$tjp_0 before any call.
 */
package com.vmware.vshield.firewall.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.dto.FirewallRulesDto;
import com.vmware.vshield.firewall.facade.FirewallEdgeFacade;
import com.vmware.vshield.firewall.facade.FirewallFacadeUtil;
import com.vmware.vshield.firewall.facade.dtoconverter.FirewallRuleDtoConverter;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecuredAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallEdgeFacade;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

/**
 * Implementation for integrated firewall/edge specific requests
 * 
 */

@Component
public class FirewallEdgeFacadeImpl implements FirewallEdgeFacade {
    
    private final Logger log = Logger.getLogger();
    
    /**
     * Spring injects these three collaborators, and only aroundBody0 uses them.
     */
    @Autowired
    private IntegratedFirewallEdgeFacade integratedFirewallEdgeFacade;
       
    @Autowired
    private IFirewallService service;
       
    @Autowired
    private FirewallFacadeUtil facadeUtil;

    /**
     * Static description of the method-execution join point, built once by ajc$preClinit and
     * shared by every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Cached VsmSecured annotation of the public method, filled lazily by aroundBody2 on the first
     * call.
     */
    private static Annotation ajc$anno$0;

    static {
        ajc$preClinit();
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(featurename = "app.firewall", objectid = "#contextId", permission = Permission.READ)
    public FirewallRulesDto getFirewallRulesForEdgeId(final String contextId, final String edgeId) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, contextId, edgeId);
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Both closures' run methods read back this slot order: 0 instance, 1 context id, 2 edge
        // id, 3 join point.
        Object[] state = new Object[4];
        state[0] = this;
        state[1] = contextId;
        state[2] = edgeId;
        state[3] = point;
        // transaction advice wraps the security advice, which wraps the body
        return (FirewallRulesDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new FirewallEdgeFacadeImpl$AjcClosure3(state), ajc$tjp_0);
    }

    /**
     * Performs the lookup and is reached only after both advices proceed. Each call builds and
     * returns a new DTO.
     */
    static final FirewallRulesDto getFirewallRulesForEdgeId_aroundBody0(FirewallEdgeFacadeImpl ajc$this,
            String contextId, String edgeId, JoinPoint point) {
        FirewallRulesDto dto =  new FirewallRulesDto();
            
        try {

            ajc$this.log.info("FirewallRules for context:{}, edge:{}", contextId, edgeId);
            
            //Unsupported edges get an empty rule set
            if(!ajc$this.integratedFirewallEdgeFacade.isASupportedEdgeForIntegratedFirewall(edgeId)){
                // This early return skips the rule query and the generation number, so the DTO
                // keeps its defaults.
                return dto;
            }
                
            
            FirewallRuleDtoConverter ruleDtoConverter =  new FirewallRuleDtoConverter();
            
            List<FirewallRule> rules = ajc$this.service.getRulesForEdgeId(edgeId);
            // Rules are added in the order the service returns them; an empty list leaves the rule
            // list empty. dto.getRules() must return a mutable list.
            for(FirewallRule rule : rules){
                dto.getRules().add(ruleDtoConverter.convertToDto(rule));
            }

            // The generation number is keyed by the context id, not the edge id.
            dto.setGenerationNumber(ajc$this.facadeUtil.getGenerationNumber(contextId));
        } 
        catch (BaseException e){
            // BaseException and its subtypes are logged and rethrown unchanged, so their own error
            // codes reach the caller.
            ajc$this.log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,"Exception :");
            throw e;
        }
        catch (Exception e) {
            ajc$this.log.error(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR.getId(), e,"Exception :");
            // Any other Exception is logged with its cause, then replaced by an AppBaseException
            // built from the error code alone, without the caught exception.
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.APP_UNKOWN_ERROR); 
        }

        return dto;
    }

    /**
     * Security layer: VsmSecuredAspect.secure decides, using the cached annotation, whether to
     * proceed into aroundBody0.
     */
    static final FirewallRulesDto getFirewallRulesForEdgeId_aroundBody2(FirewallEdgeFacadeImpl ajc$this,
            String contextId, String edgeId, JoinPoint point) {
        try {
            VsmSecuredAspect aspect = VsmSecuredAspect.aspectOf();
            Object[] state = new Object[4];
            state[0] = ajc$this;
            state[1] = contextId;
            state[2] = edgeId;
            state[3] = point;
            // This turns the closure into the ProceedingJoinPoint that secure proceeds on.
            ProceedingJoinPoint proceedingPoint = ((AroundClosure) new FirewallEdgeFacadeImpl$AjcClosure1(state))
                    .linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // If the reflective lookup fails, its checked NoSuchMethodException falls to the
                // catch below.
                annotation = FirewallEdgeFacadeImpl.class
                        .getDeclaredMethod("getFirewallRulesForEdgeId", String.class, String.class)
                        .getAnnotation(VsmSecured.class);
                ajc$anno$0 = annotation;
            }
            return (FirewallRulesDto) aspect.secure(proceedingPoint, (VsmSecured) annotation);
        } catch (Throwable thrown) {
            // Checked throwables from reflection or the aspect pass through without wrapping.
            throw rethrow(thrown);
        }
    }

    private static void ajc$preClinit() {
        // Runs once from the static initializer. The signature strings name the public method, its
        // two String parameters and its return type.
        Factory factory = new Factory("FirewallEdgeFacadeImpl.java", FirewallEdgeFacadeImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFirewallRulesForEdgeId",
                "com.vmware.vshield.firewall.facade.impl.FirewallEdgeFacadeImpl", "java.lang.String:java.lang.String",
                "contextId:edgeId", "", "com.vmware.vshield.firewall.dto.FirewallRulesDto"), 51);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original throwable as is; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
