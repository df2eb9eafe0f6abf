/*
 * Describes a host's network configuration as a tree of data interfaces. The root extends
 * ApplyProfile and holds fourteen optional properties, each exposed as a getter and setter pair.
 * The properties hold arrays or single nested profiles such as virtual switches, port groups,
 * physical NICs and IP route settings. The interfaces carry only annotations and accessors, so an
 * implementing class supplies the storage, and each nested element type shown here is itself an
 * ApplyProfile.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The fourteen names in the property order match the fourteen accessor pairs below in the same
 * sequence, so adding a property means adding its name here as well as a getter and a setter.
 */
@data
@wsdlName("NetworkProfile")
@propertyOrder({"vswitch", "vmPortGroup", "hostPortGroup", "serviceConsolePortGroup", "dnsConfig", "ipRouteConfig", "consoleIpRouteConfig", "pnic", "dvswitch", "dvsServiceConsoleNic", "dvsHostNic", "nsxHostNic", "netStackInstance", "opaqueSwitch"})
@versionClass(com.vmware.vim.binding.vim.version.version5.class)
public interface NetworkProfile extends ApplyProfile {
    
    // This nested profile declares no members of its own, so its content comes from ApplyProfile;
    // it is the type that getDnsConfig returns and setDnsConfig takes.
    @wsdlName("NetworkProfileDnsConfigProfile")
    @data
    @versionClass(version5.class)
    public interface DnsConfigProfile extends ApplyProfile {
    }

    // Each array property here is tagged either map or list. The vswitch, pnic, dvswitch,
    // nsxHostNic and netStackInstance arrays use map, and the element types shown for vswitch,
    // pnic and nsxHostNic each expose a string key.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public VirtualSwitchProfile[] getVswitch();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setVswitch(VirtualSwitchProfile[] vswitch);

    // The five arrays vmPortGroup, hostPortGroup, serviceConsolePortGroup, dvsServiceConsoleNic
    // and dvsHostNic are tagged list instead. VmPortGroupProfile and
    // ServiceConsolePortGroupProfile both extend PortGroupProfile, so their elements still carry a
    // key and a name.
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public VmPortGroupProfile[] getVmPortGroup();
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setVmPortGroup(VmPortGroupProfile[] vmPortGroup);

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public HostPortGroupProfile[] getHostPortGroup();
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setHostPortGroup(HostPortGroupProfile[] hostPortGroup);

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public ServiceConsolePortGroupProfile[] getServiceConsolePortGroup();
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setServiceConsolePortGroup(ServiceConsolePortGroupProfile[] serviceConsolePortGroup);

    // Single-valued properties like this one are tagged neither map nor list; the value is one
    // DnsConfigProfile rather than an array.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public DnsConfigProfile getDnsConfig();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDnsConfig(DnsConfigProfile dnsConfig);

    // ipRouteConfig and consoleIpRouteConfig share the IpRouteProfile type, so the only thing that
    // tells them apart is which accessor pair holds them.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public IpRouteProfile getIpRouteConfig();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setIpRouteConfig(IpRouteProfile ipRouteConfig);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public IpRouteProfile getConsoleIpRouteConfig();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setConsoleIpRouteConfig(IpRouteProfile consoleIpRouteConfig);

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public PhysicalNicProfile[] getPnic();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setPnic(PhysicalNicProfile[] pnic);

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public DvsProfile[] getDvswitch();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDvswitch(DvsProfile[] dvswitch);

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public DvsServiceConsoleVNicProfile[] getDvsServiceConsoleNic();
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDvsServiceConsoleNic(DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic);

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public DvsHostVNicProfile[] getDvsHostNic();
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setDvsHostNic(DvsHostVNicProfile[] dvsHostNic);

    // Each getter and its setter carry identical annotations. Most pairs are tagged version5,
    // while nsxHostNic is tagged version12, netStackInstance version9 and opaqueSwitch v7_0, so a
    // new property needs its version tag on both methods.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public NsxHostVNicProfile[] getNsxHostNic();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setNsxHostNic(NsxHostVNicProfile[] nsxHostNic);

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public NetStackInstanceProfile[] getNetStackInstance();
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    public void setNetStackInstance(NetStackInstanceProfile[] netStackInstance);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
    public OpaqueSwitchProfile getOpaqueSwitch();
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
    public void setOpaqueSwitch(OpaqueSwitchProfile opaqueSwitch);
}
