package com.weltaren.vfc.support;

import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerFileCache;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives the support servlets access to NSX concrete objects.
 */
@Component
public class FacadeInvoker {

	@Autowired(required=true)
	ControllerFacade controllerFacade;
	
	/**
	 * Singleton holder
	 */
	private static FacadeInvoker self;

	/**
	 * Default Contructor. To be called only by spring system
	 */
	private FacadeInvoker() {
		// Spring sets the static holder when it builds the bean. Until then getInstance returns
		// null, so callers must not run before the context starts.
		self = this;
	}

	/**
	 * Static method to get the Singleton instance of FacadeInvoker
	 * @return FacadeInvoker
	 */
	public static FacadeInvoker getInstance() {
		return self;
	}

	/**
	 * Get the ControllerLogCache instance, which is nsx concrete object
	 * @return ControllerFileCache
	 */
	public ControllerFileCache getControllerLogCache() {
		return ControllerFileCache.getInstance();
	}
}
