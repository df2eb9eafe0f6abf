package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A <code>SearchIndex</code> managed object provides methods to find virtual
 * machines, hosts, and other managed object inventory objects.
 */
@fullyQualifiedVmodlName("vim.SearchIndex")
@managed
@versionClass(version1.class)
@wsdlName("SearchIndex")
public interface SearchIndex extends ManagedObject {

    /**
     * Asynchronous form of the blocking findByUuid declared below; the result comes back through
     * the Future instead of a return value. Both forms share the FindByUuid wire name and require
     * System.View. The instanceUuid parameter carries a later version tag than the method. It is a
     * boxed Boolean so it can be left null, while vmSearch is a primitive and is always sent.
     */
    @versionClass(version1.class)
    @wsdlName("FindByUuid")
    @privilege("System.View")
    void findByUuid(
            @name("datacenter")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("uuid")
            @versionClass(version1.class)
            final String uuid,

            @name("vmSearch")
            @versionClass(version1.class)
            final boolean vmSearch,

            @name("instanceUuid")
            @versionClass(version5.class)
            @optional
            final Boolean instanceUuid,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final Future<ManagedObjectReference> response);

    /**
     * Searches for virtual machines or hosts by their UUID.
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param uuid
     *            Uuid to search for.
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @param instanceUuid
     *            <code>true</code> for a virtual machine's instance UUID;
     *            otherwise, searches for BIOS UUID.
     * @return The virtual machine or host that was found.
     */
    @wsdlName("FindByUuid")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference findByUuid(
            final ManagedObjectReference datacenter,
            final String uuid,
            final boolean vmSearch,
            final Boolean instanceUuid);

    @versionClass(version1.class)
    @wsdlName("FindByDatastorePath")
    @privilege("System.View")
    @faults("InvalidDatastore")
    void findByDatastorePath(
            @name("datacenter")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("path")
            @versionClass(version1.class)
            final String path,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final Future<ManagedObjectReference> response);

    /**
     * Searches for virtual machines by the virtual machine datastore path.
     *
     * @param datacenter
     *            Specified datacenter to search in.
     * @param path
     *            The virtual machine's datastore path.
     * @return The virtual machine that was found.
     * @throws InvalidDatastore
     *            Thrown if the datastore is invalid.
     */
    @wsdlName("FindByDatastorePath")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    ManagedObjectReference findByDatastorePath(
            final ManagedObjectReference datacenter,
            final String path)
            throws InvalidDatastore;

    /**
     * Asynchronous form of findByDnsName. The result is marked optional on both forms, so callers
     * of either form must be ready for a null result when nothing matches.
     */
    @versionClass(version1.class)
    @wsdlName("FindByDnsName")
    @privilege("System.View")
    void findByDnsName(
            @name("datacenter")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("dnsName")
            @versionClass(version1.class)
            final String dnsName,

            @name("vmSearch")
            @versionClass(version1.class)
            final boolean vmSearch,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final Future<ManagedObjectReference> response);

    /**
     * Searches for virtual machines or hosts by their fully-qualified domain
     * name (FQDN).
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param dnsName
     *            The FQDN of the virtual machine or host, such as
     *            "myvm.example".
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @return The virtual machine or host that was found.
     */
    @wsdlName("FindByDnsName")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference findByDnsName(
            final ManagedObjectReference datacenter,
            final String dnsName,
            final boolean vmSearch);

    /**
     * Asynchronous form of findByIp. No address format is enforced by this signature, since ip is
     * a plain String. vmSearch chooses between a virtual machine search and a host search, as in
     * findByDnsName.
     */
    @versionClass(version1.class)
    @wsdlName("FindByIp")
    @privilege("System.View")
    void findByIp(
            @name("datacenter")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("ip")
            @versionClass(version1.class)
            final String ip,

            @name("vmSearch")
            @versionClass(version1.class)
            final boolean vmSearch,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final Future<ManagedObjectReference> response);

    /**
     * Searches for virtual machines or hosts by their IP address.
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param ip
     *            The IP address of the virtual machine or host.
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @return The virtual machine or host that was found.
     */
    @wsdlName("FindByIp")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference findByIp(
            final ManagedObjectReference datacenter,
            final String ip,
            final boolean vmSearch);

    /**
     * Asynchronous form of findByInventoryPath. This is the only finder here with no datacenter
     * argument, so the inventory path alone locates the entity. As with the other single-result
     * finders, the result may be absent.
     */
    @versionClass(version1.class)
    @wsdlName("FindByInventoryPath")
    @privilege("System.View")
    void findByInventoryPath(
            @name("inventoryPath")
            @versionClass(version1.class)
            final String inventoryPath,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final Future<ManagedObjectReference> response);

    /**
     * Retrieves a managed entity by its inventory path.
     *
     * @param inventoryPath
     *            The name of the path.
     * @return Managed entity found at the specified path.
     */
    @wsdlName("FindByInventoryPath")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference findByInventoryPath(final String inventoryPath);

    /**
     * Asynchronous form of findChild. The parent entity is required and the search is by name
     * within it. The result may be absent, so callers must handle null.
     */
    @versionClass(version1.class)
    @wsdlName("FindChild")
    @privilege("System.View")
    void findChild(
            @name("entity")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final ManagedObjectReference entity,

            @name("name")
            @versionClass(version1.class)
            final String name,

            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            final Future<ManagedObjectReference> response);

    /**
     * Searches for an entity by the entity's name within a specified parent
     * entity.
     *
     * @param entity
     *            The parent entity on which to invoke the find operation.
     * @param name
     *            The name to search for.
     * @return The entity that was found.
     */
    @wsdlName("FindChild")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference findChild(
            final ManagedObjectReference entity,
            final String name);

    /**
     * Asynchronous form of findAllByUuid. It carries a later version tag than findByUuid, and
     * every parameter is tagged to that version. Unlike the single-result finders, the array
     * result is not marked optional on either form. instanceUuid stays a nullable Boolean.
     */
    @versionClass(version5.class)
    @wsdlName("FindAllByUuid")
    @privilege("System.View")
    @map
    void findAllByUuid(
            @name("datacenter")
            @versionClass(version5.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("uuid")
            @versionClass(version5.class)
            final String uuid,

            @name("vmSearch")
            @versionClass(version5.class)
            final boolean vmSearch,

            @name("instanceUuid")
            @versionClass(version5.class)
            @optional
            final Boolean instanceUuid,

            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            final Future<ManagedObjectReference[]> response);

    /**
     * Searches for all the virtual machines or hosts by their UUID.
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param uuid
     *            Uuid to search for.
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @param instanceUuid
     *            <code>true</code> for a virtual machine's instance UUID;
     *            otherwise, searches for BIOS UUID.
     * @return The virtual machines or hosts that were found.
     */
    @wsdlName("FindAllByUuid")
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference[] findAllByUuid(
            final ManagedObjectReference datacenter,
            final String uuid,
            final boolean vmSearch,
            final Boolean instanceUuid);

    /**
     * Asynchronous form of findAllByDnsName. Its parameters mirror findByDnsName, but it returns
     * every match as an array rather than a single reference. Like the other FindAll operations,
     * it carries the later version tag.
     */
    @versionClass(version5.class)
    @wsdlName("FindAllByDnsName")
    @privilege("System.View")
    @map
    void findAllByDnsName(
            @name("datacenter")
            @versionClass(version5.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("dnsName")
            @versionClass(version5.class)
            final String dnsName,

            @name("vmSearch")
            @versionClass(version5.class)
            final boolean vmSearch,

            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            final Future<ManagedObjectReference[]> response);

    /**
     * Searches for all the virtual machines or hosts by their fully-qualified domain
     * name (FQDN).
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param dnsName
     *            The FQDN of the virtual machine or host, such as
     *            "myvm.example".
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @return The virtual machines or hosts that were found.
     */
    @wsdlName("FindAllByDnsName")
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference[] findAllByDnsName(
            final ManagedObjectReference datacenter,
            final String dnsName,
            final boolean vmSearch);

    /**
     * Asynchronous form of findAllByIp. It takes the same parameters and privilege as findByIp and
     * returns all matching entities as an array. Both overloads map to the FindAllByIp operation,
     * so a change to one parameter list must be made to the other as well.
     */
    @versionClass(version5.class)
    @wsdlName("FindAllByIp")
    @privilege("System.View")
    @map
    void findAllByIp(
            @name("datacenter")
            @versionClass(version5.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
            final ManagedObjectReference datacenter,

            @name("ip")
            @versionClass(version5.class)
            final String ip,

            @name("vmSearch")
            @versionClass(version5.class)
            final boolean vmSearch,

            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            final Future<ManagedObjectReference[]> response);

    /**
     * Searches for all the virtual machines or hosts by their IP address.
     *
     * @param datacenter
     *            Specified datacenter hierarchy in which the search takes place.
     * @param ip
     *            The IP address of the virtual machine or host.
     * @param vmSearch
     *            <code>true</code> for a virtual machine; otherwise, searches
     *            for host.
     * @return The virtual machines or hosts that were found.
     */
    @wsdlName("FindAllByIp")
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    ManagedObjectReference[] findAllByIp(
            final ManagedObjectReference datacenter,
            final String ip,
            final boolean vmSearch);
}
