package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The managedobject VmciAccessManager manages the access of virtual machines
 * to virtual machine communications interface (VMCI) services.
 */
@fullyQualifiedVmodlName("vim.host.VmciAccessManager")
@managed
@internal
@versionClass(version7.class)
@wsdlName("HostVmciAccessManager")
public interface VmciAccessManager extends ManagedObject {
    /**
     * UpdateAccess applies a set of AccessSpec's which represent changes to the
     * set of individual access rules.
     *
     * @param specs Specifications representing changes to the individual access
     *           rules. Each AccessSpec represents a change to a specific
     *           virtual machine's access rules.
     * @throws InvalidArgument If an argument is invalid.
     */
    @versionClass(version7.class)
    @wsdlName("UpdateAccess")
    @privilege("Global.VCServer")
    @internal
    @faults("InvalidArgument")
    public void updateAccess(
            @name("spec") @versionClass(version7.class) @list AccessSpec[] specs,
            Future<Void> done);

    /**
     * Blocking form of updateAccess under the same wire name. InvalidArgument is thrown directly
     * instead of arriving through the Future, and both signatures must stay in step.
     */
    @wsdlName("UpdateAccess")
    public void updateAccess(AccessSpec[] specs) throws InvalidArgument;

    /**
     * RetrieveGrantedServices retrieves the VMCI services that are granted to
     * the virtual machine.
     *
     * @param vm Virtual machine whose granted services are to be retrieved.
     * @return String array of granted services.
     * @throws InvalidArgument If an invalid virtual machine reference is
     *            specified.
     */
    @versionClass(version7.class)
    @wsdlName("RetrieveGrantedServices")
    @privilege("Global.VCServer")
    @internal
    @map
    @faults("InvalidArgument")
    public void retrieveGrantedServices(@name("vm") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
            @optional @map Future<String[]> returnval);

    @wsdlName("RetrieveGrantedServices")
    @optional
    public String[] retrieveGrantedServices(
            ManagedObjectReference vm) throws InvalidArgument;

    /**
     * QueryAccessToService queries the set of virtual machines which have
     * access to a specified VMCI service.
     *
     * @param host Host to query for the virtual machines that have access to
     *           the specified service.
     * @param service Service to query for the virtual machines that have access
     *           to it.
     * @return Virtual machines which have access to the specified service.
     * @throws InvalidArgument If the host or the service is invalid.
     */
    @versionClass(version7.class)
    @wsdlName("QueryAccessToService")
    @privilege("Global.VCServer")
    @internal
    @map
    @faults("InvalidArgument")
    public void queryAccessToService(@name("host") @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
            @name("service") @versionClass(version7.class) String service,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @map Future<ManagedObjectReference[]> returnval);

    /**
     * Blocking form. Each returned reference is of VirtualMachine type, and the optional array may
     * be null.
     */
    @wsdlName("QueryAccessToService")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference[] queryAccessToService(
            ManagedObjectReference host,
            String service) throws InvalidArgument;

    /**
     * AccessSpec.mode is a String, not this enum, so nothing checks that a spec uses one of these
     * names. Strings set there must spell these constants exactly.
     */
    @versionClass(version7.class)
    @wsdlName("HostVmciAccessManagerMode")
    public enum Mode {
        grant,
        /**
         * Replace all existing access rules with a new set.
         */
        replace,
        revoke,
    }

    /**
     * One change for one virtual machine. vm and mode are required, and services is optional.
     */
    @versionClass(version7.class)
    @wsdlName("HostVmciAccessManagerAccessSpec")
    @data
    @propertyOrder({"vm","services","mode"})
    public interface AccessSpec extends DynamicData {
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        public ManagedObjectReference getVm();
        @versionClass(version7.class)
        @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
        public void setVm(ManagedObjectReference value);

        @map
        @optional
        @versionClass(version7.class)
        public String[] getServices();
        @map
        @optional
        @versionClass(version7.class)
        public void setServices(String[] value);

        @versionClass(version7.class)
        public String getMode();
        @versionClass(version7.class)
        public void setMode(String value);
    }
}
