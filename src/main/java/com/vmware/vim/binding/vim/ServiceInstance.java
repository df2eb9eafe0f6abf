package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * ServiceInstance is the top-level managed object and the entry point for
 * accessing the server's content.
 */
@fullyQualifiedVmodlName("vim.ServiceInstance")
@managed
@versionClass(version1.class)
@wsdlName("ServiceInstance")
public interface ServiceInstance extends ManagedObject {

    /**
     * Asynchronous read of serverClock. It gives the server time as a property read, while
     * currentTime gives it as an operation call; both require System.View.
     */
    @readonly
    @name("serverClock")
    @privilege("System.View")
    @versionClass(version1.class)
    void getServerClock(Future<Calendar> _result);

    /**
     * Current time on the server.
     *
     * @return serverClock is the current time on the server.
     */
    @name("serverClock")
    Calendar getServerClock();

    /**
     * Asynchronous read of the capability property, which requires System.View.
     */
    @readonly
    @name("capability")
    @privilege("System.View")
    @versionClass(version1.class)
    void getCapability(Future<Capability> _result);

    /**
     * Server capabilities.
     *
     * @return capability is the server capabilities.
     */
    @name("capability")
    Capability getCapability();

    /**
     * Asynchronous read of content. Unlike serverClock and capability, it requires only
     * System.Anonymous. That is the same privilege as retrieveContent, which returns the same
     * ServiceInstanceContent type.
     */
    @readonly
    @name("content")
    @privilege("System.Anonymous")
    @versionClass(version1.class)
    void getContent(Future<ServiceInstanceContent> _result);

    /**
     * Top-level data objects or collections used to access the server.
     *
     * @return content is the top-level data objects or collections used to
     *         access the server.
     */
    @name("content")
    ServiceInstanceContent getContent();

    /**
     * Asynchronous form of currentTime. Its Future is not marked optional, unlike the finder
     * results.
     */
    @versionClass(version1.class)
    @wsdlName("CurrentTime")
    @privilege("System.View")
    void currentTime(
            final Future<Calendar> _result);

    /**
     * Returns the server time.
     *
     * @return server time.
     */
    @wsdlName("CurrentTime")
    Calendar currentTime();

    @versionClass(version1.class)
    @wsdlName("RetrieveServiceContent")
    @privilege("System.Anonymous")
    void retrieveContent(
            final Future<ServiceInstanceContent> _result);

    /**
     * Retrieves service content from the server.
     *
     * @return requested service content information.
     */
    @wsdlName("RetrieveServiceContent")
    ServiceInstanceContent retrieveContent();

    /**
     * Asynchronous form of retrieveInternalContent. It is marked internal, requires only
     * System.Anonymous, and returns InternalServiceInstanceContent rather than the public content
     * type.
     */
    @versionClass(version1.class)
    @wsdlName("RetrieveInternalContent")
    @privilege("System.Anonymous")
    @internal
    void retrieveInternalContent(
            final Future<InternalServiceInstanceContent> _result);

    /**
     * Retrieves the internal content information from the server.
     *
     * @return requested internal service content information.
     */
    @wsdlName("RetrieveInternalContent")
    InternalServiceInstanceContent retrieveInternalContent();

    /**
     * Asynchronous form of validateMigration. Only vm is required; state, testType, pool and host
     * may each be null. testType is a String array rather than ValidateMigrationTestType values,
     * so the compiler does not check its entries. Problems for the given machines come back as an
     * optional Event array, while InvalidState means the validation could not be done at all.
     */
    @versionClass(version1.class)
    @wsdlName("ValidateMigration")
    @privilege("System.View")
    @map
    @faults("InvalidState")
    @Deprecated
    void validateMigration(
            @name("vm")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
            final ManagedObjectReference[] vm,

            @name("state")
            @versionClass(version1.class)
            @optional
            final VirtualMachine.PowerState state,

            @name("testType")
            @versionClass(version1.class)
            @optional
            @map
            final String[] testType,

            @name("pool")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            final ManagedObjectReference pool,

            @name("host")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            final ManagedObjectReference host,

            @optional
            @map
            final Future<Event[]> _result);

    /**
     * Validates that any VirtualMachines are compatible for migration to the
     * specified target.
     *
     * @param vm
     *            The VirtualMachines to be validated.
     * @param state
     *            (optional)The VirtualMachinePowerState of the virtual machine
     *            for which the tests are to be run.
     * @param testType
     *            (optional)The set of test types to be run.
     * @param pool
     *            (optional)The target ResourcePool.
     * @param host
     *            (optional)The target HostSystem.
     * @return faults encountered for input virtual machines
     *
     * @throws InvalidState
     *             Thrown if the validation cannot be done in the current state.
     */
    @wsdlName("ValidateMigration")
    @Deprecated
    @optional
    Event[] validateMigration(final ManagedObjectReference[] vm,
            final VirtualMachine.PowerState state,
            final String[] testType,
            final ManagedObjectReference pool,
            final ManagedObjectReference host)
            throws InvalidState;

    @versionClass(version1.class)
    @wsdlName("QueryVMotionCompatibility")
    @privilege("Resource.QueryVMotion")
    @list
    @Deprecated
    void queryVMotionCompatibility(
            @name("vm")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,

            @name("host")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            final ManagedObjectReference[] host,

            @name("compatibility")
            @versionClass(version1.class)
            @optional
            @map
            final String[] compatibility,

            @optional
            @list
            final Future<HostVMotionCompatibility[]> _result);

    /**
     * Checks if the specified virtual machine is compatible for migration with
     * each of the specified hosts.
     *
     * @param vm
     *            The virtual machine to be validated.
     * @param host
     *            The hosts being tested for compatible resources.
     * @param compatibility
     *            (optional)A list of VMotionCompatibilityType to check.
     * @return the compatibility results for the hosts.
     */
    @wsdlName("QueryVMotionCompatibility")
    @optional
    @Deprecated
    HostVMotionCompatibility[] queryVMotionCompatibility(
            final ManagedObjectReference vm,
            final ManagedObjectReference[] host,
            final String[] compatibility);

    /**
     * Asynchronous form of retrieveProductComponents, tagged at version2 and open to
     * System.Anonymous. Its result is optional, so the blocking form may return null.
     */
    @versionClass(version2.class)
    @wsdlName("RetrieveProductComponents")
    @privilege("System.Anonymous")
    @list
    void retrieveProductComponents(
            @optional
            @list
            final Future<ProductComponentInfo[]> _result);

    /**
     * Returns information about the product components of this server.
     *
     * @return an array of information about the installed product components.
     */
    @wsdlName("RetrieveProductComponents")
    @optional
    ProductComponentInfo[] retrieveProductComponents();

    /**
     * Test kinds for the testType argument of validateMigration. That argument is a String array,
     * so its signature does not enforce these constants.
     */
    @versionClass(version1.class)
    @wsdlName("ValidateMigrationTestType")
    @Deprecated
    enum ValidateMigrationTestType {

        /**
         * check that source supports the target
         */
        sourceTests,

        /**
         * check that VirtualMachines are compatible for migration
         */
        compatibilityTests,

        /**
         * check that disks are accessible
         */
        diskAccessibilityTests,

        /**
         * check for resource problems
         */
        resourceTests
    }

    /**
     * Compatibility kinds used by queryVMotionCompatibility and HostVMotionCompatibility; both
     * take them as plain Strings rather than this enum.
     */
    @versionClass(version1.class)
    @wsdlName("VMotionCompatibilityType")
    enum VMotionCompatibilityType {

        /**
         * CPU compatibility.
         */
        cpu,

        /**
         * Software compatibility.
         */
        software
    }

    /**
     * The <code>HostVMotionCompatibility</code> data object type contains the
     * compatibility information for each host specified for migration.
     */
    @versionClass(version1.class)
    @wsdlName("HostVMotionCompatibility")
    @data
    @propertyOrder({ "host", "compatibility" })
    public interface HostVMotionCompatibility extends DynamicData {

        /**
         * Gets the destination host supplied.
         *
         * @return host is the destination host supplied.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        ManagedObjectReference getHost();

        /**
         * Assigns the destination host supplied.
         *
         * @param host
         *            host is the destination host supplied.
         */
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version1.class)
        void setHost(final ManagedObjectReference host);

        /**
         * Gets the compatibility indications for the host.
         *
         * @return array of compatibility indications for the host.
         */
        @map
        @optional
        @versionClass(version1.class)
        String[] getCompatibility();

        /**
         * Assigns the compatibility indications for the host.
         *
         * @param compatibility
         *            the compatibility indications for the host.
         */
        @map
        @optional
        @versionClass(version1.class)
        void setCompatibility(final String[] compatibility);
    }

    /**
     * The <code>ProductComponentInfo</code> is the data object type containing
     * information about a product component of this server.
     */
    @versionClass(version2.class)
    @wsdlName("ProductComponentInfo")
    @data
    @propertyOrder({ "id", "name", "version", "release" })
    public interface ProductComponentInfo extends DynamicData {

        /**
         * Gets the identifier of this product.
         *
         * @return id is the identifier of this product.
         */
        @versionClass(version2.class)
        String getId();

        /**
         * Assigns the identifier of this product.
         *
         * @param id
         *            id is the identifier of this product.
         */
        @versionClass(version2.class)
        void setId(final String id);

        /**
         * Gets the name of this component.
         *
         * @return name is the name of this component.
         */
        @versionClass(version2.class)
        @localizable
        String getName();

        /**
         * Assigns the name of this component.
         *
         * @param name
         *            name is the name of this component.
         */
        @versionClass(version2.class)
        @localizable
        void setName(final String name);

        /**
         * Gets the version of this component.
         *
         * @return version is the version of this component.
         */
        @versionClass(version2.class)
        String getVersion();

        /**
         * Assigns the version of this component.
         *
         * @param version
         *            version is the version of this component.
         */
        @versionClass(version2.class)
        void setVersion(final String version);

        /**
         * Gets the release number of this component.
         *
         * @return release is the release number of this component.
         */
        @versionClass(version2.class)
        int getRelease();

        /**
         * Assigns the release number of this component.
         *
         * @param release
         *            release is the release number of this component.
         */
        @versionClass(version2.class)
        void setRelease(final int release);
    }
}
