/*
 * Lets AspectJ around advice resume a findVdnCluster call; run casts the captured cluster id
 * string and delegates to findVdnCluster_aroundBody32.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class FindVdnClusterClosure extends AroundClosure {

    public FindVdnClusterClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.findVdnCluster_aroundBody32((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
