/*
 * Declares a data record of seven optional references to manager objects. Each getter and setter
 * pair carries its reference as a plain ManagedObjectReference, with the expected target type
 * given only as a class-name string in @managedObjectType. Any reference may be null, and each
 * pair has its own @versionClass tag, ranging from version5 to v7_0.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@internal
@versionClass(version5.class)
@data
@wsdlName("HostInternalConfigManager")
@propertyOrder({
   "agentManager",
   "systemDebugManager",
   "vmotionManager",
   "llProvisioningManager",
   "telemetryManager",
   "loadEsxManager",
   "sphereletManager",
})
public interface InternalConfigManager extends DynamicData
{

   // The Java signature does not constrain the target type, so code reading this reference relies
   // on the annotation string. That string names a class in the vim package, while the other six
   // name classes in vim.host.
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager") @optional @versionClass(version5.class)
   public ManagedObjectReference getAgentManager();
   @managedObjectType("com.vmware.vim.binding.vim.AgentManager") @optional @versionClass(version5.class)
   public void setAgentManager(final ManagedObjectReference agentManager);

   // As with every reference here, check for null before dereferencing, since all seven are
   // @optional.
   @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager") @optional @versionClass(version5.class)
   public ManagedObjectReference getSystemDebugManager();
   @managedObjectType("com.vmware.vim.binding.vim.host.SystemDebugManager") @optional @versionClass(version5.class)
   public void setSystemDebugManager(final ManagedObjectReference systemDebugManager);

   @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager") @optional @versionClass(version10.class)
   public ManagedObjectReference getVmotionManager();
   @managedObjectType("com.vmware.vim.binding.vim.host.VMotionManager") @optional @versionClass(version10.class)
   public void setVmotionManager(final ManagedObjectReference vmotionManager);

   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager") @optional @versionClass(version8.class)
   public ManagedObjectReference getLlProvisioningManager();
   @managedObjectType("com.vmware.vim.binding.vim.host.LowLevelProvisioningManager") @optional @versionClass(version8.class)
   public void setLlProvisioningManager(final ManagedObjectReference llProvisioningManager);

   // telemetryManager and loadEsxManager share the version12 tag; sphereletManager below is the
   // only one tagged v7_0.
   @managedObjectType("com.vmware.vim.binding.vim.host.TelemetryManager") @optional @versionClass(version12.class)
   public ManagedObjectReference getTelemetryManager();
   @managedObjectType("com.vmware.vim.binding.vim.host.TelemetryManager") @optional @versionClass(version12.class)
   public void setTelemetryManager(final ManagedObjectReference telemetryManager);

   @managedObjectType("com.vmware.vim.binding.vim.host.LoadEsxManager") @optional @versionClass(version12.class)
   public ManagedObjectReference getLoadEsxManager();
   @managedObjectType("com.vmware.vim.binding.vim.host.LoadEsxManager") @optional @versionClass(version12.class)
   public void setLoadEsxManager(final ManagedObjectReference loadEsxManager);

   @managedObjectType("com.vmware.vim.binding.vim.host.SphereletManager") @optional @versionClass(v7_0.class)
   public ManagedObjectReference getSphereletManager();
   // Setters take the reference as given; the type allows null, which matches the @optional tag.
   @managedObjectType("com.vmware.vim.binding.vim.host.SphereletManager") @optional @versionClass(v7_0.class)
   public void setSphereletManager(final ManagedObjectReference sphereletManager);

}
