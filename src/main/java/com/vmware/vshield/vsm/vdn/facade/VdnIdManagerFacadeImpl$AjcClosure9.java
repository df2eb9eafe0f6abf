/*
 * Packs a facade, a String argument and a join point so AspectJ around advice can later invoke the
 * getResourceRanges body through run.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure9 extends AroundClosure
{

    public VdnIdManagerFacadeImpl$AjcClosure9(Object[] os)
    {
        super(os);
    }

    public Object run(Object[] os)
    {
        Object state[] = super.state;
        // The run argument is ignored; the state array must hold the facade at index 0, the String
        // at 1 and the JoinPoint at 2, or these casts fail.
        return VdnIdManagerFacadeImpl.getResourceRanges_aroundBody8((VdnIdManagerFacadeImpl)state[0],(String)state[1],(JoinPoint)state[2]);
    }
}
