package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base class for specifying changes in entity reconfigurations.
 * 
 */
@versionClass(version11.class)
@wsdlName("ChangesInfoEventArgument")
@data
@propertyOrder({
	"modified",
	"added",
	"deleted",
})
public interface ChangesInfoEventArgument
	extends DynamicData
{
	/**
	 * The modified part of the configuration.
	 * 
	 * @vmodl0 modified
	 * 
	 */
	@optional
	@versionClass(version11.class)
	String getModified();
	
	/**
	 * The modified part of the configuration.
	 * 
	 * @vmodl0 modified
	 * 
	 */
	@optional
	@versionClass(version11.class)
	void setModified(String modified);
	
	/**
	 * The added part of the configuration.
	 * 
	 * @vmodl0 added
	 * 
	 */
	@optional
	@versionClass(version11.class)
	String getAdded();
	
	/**
	 * The added part of the configuration.
	 * 
	 * @vmodl0 added
	 * 
	 */
	@optional
	@versionClass(version11.class)
	void setAdded(String added);
	
	/**
	 * The deleted part of the configuration.
	 * 
	 * @vmodl0 deleted
	 * 
	 */
	@optional
	@versionClass(version11.class)
	String getDeleted();
	
	/**
	 * The deleted part of the configuration.
	 * 
	 * @vmodl0 deleted
	 * 
	 */
	@optional
	@versionClass(version11.class)
	void setDeleted(String deleted);
}
