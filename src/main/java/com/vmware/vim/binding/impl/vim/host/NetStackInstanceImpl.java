/*
 * Describes one network stack instance: an identifying key and name, nested DNS, route and
 * route-table configuration objects, and a few tunable values. Every field is a nullable
 * reference, set through the eight-argument constructor or through individual setters, with no
 * validation and no copying of the nested objects. toString prints the inherited dynamic data
 * first, then each field, and embeds the toString output of any non-null nested configuration
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetStackInstanceImpl extends DynamicDataImpl implements NetStackInstance {
   private static final long serialVersionUID = 1L;

   /**
    * key and name are plain strings, and nothing in this class checks them for uniqueness or
    * emptiness.
    */
   private String key;
   private String name;
   /**
    * Nested objects are held by reference, so changes made to them after they are set are visible
    * through this instance.
    */
   private DnsConfig dnsConfig;
   private IpRouteConfig ipRouteConfig;
   /**
    * Null when unset, and stored as given with no range check, so zero or negative numbers pass
    * through.
    */
   private Integer requestedMaxNumberOfConnections;
   private String congestionControlAlgorithm;
   private Boolean ipV6Enabled;
   private IpRouteTableConfig routeTableConfig;


   
   /**
    * Every field starts as null.
    */
   public NetStackInstanceImpl() {
   }   

   
   /**
    * Stores each argument directly, so the argument order must match the parameter list: key and
    * name are both String, and swapping them would not be caught.
    */
   public NetStackInstanceImpl(
      String key,
      String name,
      DnsConfig dnsConfig,
      IpRouteConfig ipRouteConfig,
      Integer requestedMaxNumberOfConnections,
      String congestionControlAlgorithm,
      Boolean ipV6Enabled,
      IpRouteTableConfig routeTableConfig
   ) {
      this.key = key;
      this.name = name;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
      this.congestionControlAlgorithm = congestionControlAlgorithm;
      this.ipV6Enabled = ipV6Enabled;
      this.routeTableConfig = routeTableConfig;
   }

   

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   

   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }

   public void setDnsConfig(DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   

   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   

   public Integer getRequestedMaxNumberOfConnections() {
      return this.requestedMaxNumberOfConnections;
   }

   public void setRequestedMaxNumberOfConnections(Integer requestedMaxNumberOfConnections) {
      this.requestedMaxNumberOfConnections = requestedMaxNumberOfConnections;
   }

   

   public String getCongestionControlAlgorithm() {
      return this.congestionControlAlgorithm;
   }

   public void setCongestionControlAlgorithm(String congestionControlAlgorithm) {
      this.congestionControlAlgorithm = congestionControlAlgorithm;
   }

   

   /**
    * Returns the same field as getIpV6Enabled and gives null when unset, so unboxing the result
    * directly throws.
    */
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   

   public IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }

   public void setRouteTableConfig(IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }

   
   public String toString() {
      // 400 is an initial capacity, and longer output just grows the builder.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.NetStackInstance) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				// Each dynamic property is turned into text with + "", so a null element prints
				// null, and it is then indented with the flag set to true, unlike the nested
				// configurations below, which pass false.
				objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // A null configuration prints the bare word null without going through StringUtil.indent;
      // otherwise its own toString text is indented and embedded.
      objString.append("   ").append("dnsConfig = ").append((getDnsConfig() == null) ? "null" : StringUtil.indent(getDnsConfig() + "" , false)).append(",\n");
      objString.append("   ").append("ipRouteConfig = ").append((getIpRouteConfig() == null) ? "null" : StringUtil.indent(getIpRouteConfig() + "" , false)).append(",\n");
      // A null Integer or String appends as null.
      objString.append("   ").append("requestedMaxNumberOfConnections = ").append(getRequestedMaxNumberOfConnections()).append(",\n");
      objString.append("   ").append("congestionControlAlgorithm = ").append(getCongestionControlAlgorithm()).append(",\n");
      objString.append("   ").append("ipV6Enabled = ").append(isIpV6Enabled()).append(",\n");
      // This is the last field, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("routeTableConfig = ").append((getRouteTableConfig() == null) ? "null" : StringUtil.indent(getRouteTableConfig() + "" , false)).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
