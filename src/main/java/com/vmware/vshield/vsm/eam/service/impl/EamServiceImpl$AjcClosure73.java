/*
 * Wraps one call to EamServiceImpl.resolveIssues_aroundBody72 as an AspectJ around closure so that
 * advice can proceed to it later; the constructor stores the arguments and run unpacks them from
 * the shared state array.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.EamObjectTypeBinding;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure73 extends AroundClosure
{
    public EamServiceImpl$AjcClosure73(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        {
            // State slots keep a fixed order: instance, issue ids, solution id, binding entry and
            // join point; run ignores its own args parameter.
            EamServiceImpl instance = (EamServiceImpl)state[0];
            Collection issueIds = (Collection)state[1];
            String solutionId = (String)state[2];
            EamObjectTypeBinding bindingEntry = (EamObjectTypeBinding)state[3];
            JoinPoint joinPoint = (JoinPoint)state[4];
            EamServiceImpl.resolveIssues_aroundBody72(instance, issueIds, solutionId, bindingEntry, joinPoint);
            // The wrapped body returns nothing, so run always answers null to the advice.
            return null;
        }
    }
}
