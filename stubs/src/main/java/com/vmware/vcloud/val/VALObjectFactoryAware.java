/*
 * Stands in for the callback interface of the virtualization abstraction layer (outside code)
 * through which a bean is given the layer's object factory.
 */
package com.vmware.vcloud.val;

public interface VALObjectFactoryAware {

   void setValObjectFactory(VALObjectFactory valObjectFactory);
}
