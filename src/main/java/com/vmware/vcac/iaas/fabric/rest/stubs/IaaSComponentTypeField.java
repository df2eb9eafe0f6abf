/*
 * Lists the field identifiers of an IaaS component type and gives each constant the exact string
 * it carries in XML and JSON. JAXB writes and reads a constant through its XmlEnumValue text, or
 * through its constant name where none is given; in those cases the name and the stored string are
 * the same. value() returns the stored string and fromValue() turns it back into a constant, so
 * code that reads or writes the wire form should use this pair rather than name() and valueOf().
 */
package com.vmware.vcac.iaas.fabric.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference list of the fields fabric compute resources.
 */
@XmlType(name = "iaaSComponentTypeField")
@XmlEnum
public enum IaaSComponentTypeField
{
   /**
    * xml or json formatted guest customization specification
    */
   @XmlEnumValue("guest_customization_specification")
   GUEST_CUSTOMIZATION_SPECIFICATION("guest_customization_specification"),
   /**
    * Without an XmlEnumValue, JAXB uses the constant name, so the stored string here must stay
    * equal to the name; the same holds for MACHINE_ACTIONS, RESOURCE, ALLOCATION_INFO_FIELD,
    * LEASE_DAYS, ARCHIVE_DAYS and HAS_CHILDREN.
    */
   LEGACY_INSTANCE_COUNT("LEGACY_INSTANCE_COUNT"),
   @XmlEnumValue("ebs_storage")
   EBS_STORAGE("ebs_storage"),
   @XmlEnumValue("os_arch")
   OS_ARCH("os_arch"),
   @XmlEnumValue("instance_type")
   INSTANCE_TYPE("instance_type"),
   @XmlEnumValue("boot_policy")
   BOOT_POLICY("boot_policy"),
   @XmlEnumValue("ebs_storage_volumes")
   EBS_STORAGE_VOLUMES("ebs_storage_volumes"),
   @XmlEnumValue("snapshot_name")
   SNAPSHOT_NAME("snapshot_name"),
   @XmlEnumValue("storage")
   STORAGE("storage"),
   @XmlEnumValue("cpu")
   CPU("cpu"),
   /**
    * openstack maximum network adapters
    */
   @XmlEnumValue("max_network_adapters")
   MAX_NETWORK_ADAPTERS("max_network_adapters"),
   @XmlEnumValue("hardware_profile")
   HARDWARE_PROFILE("hardware_profile"),
   /**
    * openstack network interface controller
    */
   @XmlEnumValue("nics")
   NICS("nics"),
   @XmlEnumValue("description")
   DESCRIPTION("description"),
   @XmlEnumValue("max_per_user")
   MAX_PER_USER("max_per_user"),
   @XmlEnumValue("amazon_advancedCapabilitiesMode")
   AMAZON_ADVANCED_CAPABILITIES_MODE("amazon_advancedCapabilitiesMode"),
   /**
    * ovf authentication needed
    */
   @XmlEnumValue("ovfAuthNeeded")
   OVF_AUTH_NEEDED("ovfAuthNeeded"),
   @XmlEnumValue("datacenter_location")
   DATACENTER_LOCATION("datacenter_location"),
   @XmlEnumValue("action")
   ACTION("action"),
   /**
    * Username of ovf service where ovf template is located
    */
   @XmlEnumValue("ovf_url_username")
   OVF_URL_USERNAME("ovf_url_username"),
   /**
    * machine prefix selected by user
    */
   @XmlEnumValue("machine_prefix")
   MACHINE_PREFIX("machine_prefix"),
   @XmlEnumValue("blueprint_type")
   BLUEPRINT_TYPE("blueprint_type"),
   /**
    * openstack image flavor
    */
   @XmlEnumValue("flavor")
   FLAVOR("flavor"),
   @XmlEnumValue("memory")
   MEMORY("memory"),
   /**
    * password of ovf service where ovf template is located
    */
   @XmlEnumValue("ovf_url_pwd")
   OVF_URL_PWD("ovf_url_pwd"),
   /**
    * ovf proxy endpoint
    */
   @XmlEnumValue("ovf_proxy_endpoint")
   OVF_PROXY_ENDPOINT("ovf_proxy_endpoint"),
   MACHINE_ACTIONS("MACHINE_ACTIONS"),
   /**
    * openstack image name
    */
   @XmlEnumValue("openstack_image")
   OPENSTACK_IMAGE("openstack_image"),
   /**
    * Here the wire string differs from the constant name: CLUSTER_INDEX.value() is
    * "__cluster_index", valueOf("__cluster_index") throws, and fromValue("__cluster_index")
    * returns CLUSTER_INDEX.
    */
   @XmlEnumValue("__cluster_index")
   CLUSTER_INDEX("__cluster_index"),
   @XmlEnumValue("source_machine_name")
   SOURCE_MACHINE_NAME("source_machine_name"),
   RESOURCE("RESOURCE"),
   /**
    * openstack image flavors
    */
   @XmlEnumValue("flavors")
   FLAVORS("flavors"),
   @XmlEnumValue("source_machine")
   SOURCE_MACHINE("source_machine"),
   /**
    * Represents field that is the starting point for hierarchy select
    */
   ALLOCATION_INFO_FIELD("ALLOCATION_INFO_FIELD"),
   /**
    * amazon ec2 subnet
    */
   @XmlEnumValue("amazon_subnet")
   AMAZON_SUBNET("amazon_subnet"),
   /**
    * os version
    */
   @XmlEnumValue("os_version")
   OS_VERSION("os_version"),
   /**
    * ovf use proxy
    */
   @XmlEnumValue("ovf_use_proxy")
   OVF_USE_PROXY("ovf_use_proxy"),
   @XmlEnumValue("source_machine_external_snapshot")
   SOURCE_MACHINE_EXTERNAL_SNAPSHOT("source_machine_external_snapshot"),
   @XmlEnumValue("security_tags")
   SECURITY_TAGS("security_tags"),
   LEASE_DAYS("LEASE_DAYS"),
   @XmlEnumValue("enable_amazon_network_options")
   ENABLE_AMAZON_NETWORK_OPTIONS("enable_amazon_network_options"),
   @XmlEnumValue("security_groups")
   SECURITY_GROUPS("security_groups"),
   @XmlEnumValue("reservation_policy")
   RESERVATION_POLICY("reservation_policy"),
   @XmlEnumValue("allow_storage_policies")
   ALLOW_STORAGE_POLICIES("allow_storage_policies"),
   @XmlEnumValue("platform_type")
   PLATFORM_TYPE("platform_type"),
   /**
    * amazon ec2 security groups
    */
   @XmlEnumValue("amazon_securityGroups")
   AMAZON_SECURITY_GROUPS("amazon_securityGroups"),
   @XmlEnumValue("instance_types")
   INSTANCE_TYPES("instance_types"),
   @XmlEnumValue("amazon_location")
   AMAZON_LOCATION("amazon_location"),
   @XmlEnumValue("os_distribution")
   OS_DISTRIBUTION("os_distribution"),
   @XmlEnumValue("__cluster_original")
   CLUSTER_ORIGINAL("__cluster_original"),
   @XmlEnumValue("platform_name")
   PLATFORM_NAME("platform_name"),
   @XmlEnumValue("iso")
   ISO("iso"),
   @XmlEnumValue("max_volumes")
   MAX_VOLUMES("max_volumes"),
   @XmlEnumValue("service_profile_template")
   SERVICE_PROFILE_TEMPLATE("service_profile_template"),
   @XmlEnumValue("display_location")
   DISPLAY_LOCATION("display_location"),
   @XmlEnumValue("property_groups")
   PROPERTY_GROUPS("property_groups"),
   @XmlEnumValue("amazon_provisionInto")
   AMAZON_PROVISION_INTO("amazon_provisionInto"),
   /**
    * openstack security groups
    */
   @XmlEnumValue("openstack_securityGroups")
   OPENSTACK_SECURITY_GROUPS("openstack_securityGroups"),
   ARCHIVE_DAYS("ARCHIVE_DAYS"),
   @XmlEnumValue("provisioning_workflow")
   PROVISIONING_WORKFLOW("provisioning_workflow"),
   @XmlEnumValue("amazon_subnet_id")
   AMAZON_SUBNET_ID("amazon_subnet_id"),
   HAS_CHILDREN("HAS_CHILDREN"),
   @XmlEnumValue("disks")
   DISKS("disks"),
   @XmlEnumValue("amazon_image")
   AMAZON_IMAGE("amazon_image"),
   /**
    * Matching is case-sensitive, so fromValue("clusterSize") returns CLUSTER_SIZE, but
    * fromValue("clustersize") or fromValue("cluster_size") throws.
    */
   @XmlEnumValue("clusterSize")
   CLUSTER_SIZE("clusterSize"),
   @XmlEnumValue("custom_property")
   CUSTOM_PROPERTY("custom_property"),
   @XmlEnumValue("os_type")
   OS_TYPE("os_type"),
   /**
    * Wire strings with a leading double underscore, such as this one and "__cluster_original", are
    * matched literally, underscores included.
    */
   @XmlEnumValue("__component_placement_plans")
   COMPONENT_PLACEMENT_PLANS("__component_placement_plans"),
   @XmlEnumValue("virtual_hard_disk")
   VIRTUAL_HARD_DISK("virtual_hard_disk"),
   /**
    * ovf url to get the template from
    */
   @XmlEnumValue("ovf_url")
   OVF_URL("ovf_url"),
   @XmlEnumValue("source_machine_vmsnapshot")
   SOURCE_MACHINE_VMSNAPSHOT("source_machine_vmsnapshot"),
   /**
    * amazon EC2 key pair
    */
   @XmlEnumValue("key_pair")
   KEY_PAIR("key_pair");
   /**
    * The wire string for this constant, set once by the constructor and compared by fromValue.
    */
   private final String value;

   /**
    * Each constant passes its wire string here, and because the field is final, the mapping cannot
    * change once the enum has loaded.
    */
   IaaSComponentTypeField(String v)
   {
      value = v;
   }

   /**
    * Returns the wire string rather than name(); for KEY_PAIR that is "key_pair".
    */
   public String value()
   {
      return value;
   }

   /**
    * Scans every constant in declaration order and returns the first whose stored string equals v
    * exactly, so a lookup makes one comparison per constant in the worst case.
    */
   public static IaaSComponentTypeField fromValue(String v)
   {
      for (IaaSComponentTypeField c: IaaSComponentTypeField.values())
      {
         // Calling equals on the stored string and never on v means a null v causes no
         // NullPointerException here; it matches nothing and falls through to the exception.
         if (c.value.equals(v))
         {
            return c;
         }
      }

      // An unknown, differently cased or null string ends here, with v itself as the exception
      // message, which is null when v is null.
      throw new IllegalArgumentException(v);
   }

}
