package com.vmware.vshield.vsm.vcserver;

import com.vmware.vim.binding.vim.Extension;

/**
 * Hook points of the VC Registration Process; implementations tap into them.
 */
public interface VcExtensionManagerHooks{

	/**
	 * Called before the extension is registered.
	 * @param extension
	 * @param vcConnection
	 * @throws Exception
	 */
	void preRegisterHook(Extension extension,VcConnection vcConnection) throws Exception;
	
	/**
	 * Called after the extension is registered.
	 * @throws Exception
	 */
	void postRegisterHook() throws Exception;


	
}
