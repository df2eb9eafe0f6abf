/*
 * Holds a request to change IP routing table entries as plain data objects. The outer spec carries
 * an array of route entries. Each route entry carries a destination network, a prefix length, an
 * operation string and an optional gateway, and each gateway carries an address and a device name.
 * All three classes extend DynamicDataImpl, so besides their own fields they also print the
 * inherited dynamic type and dynamic properties. Fields are set through the all-argument
 * constructors or the setters, are not validated, and are returned unchanged by the getters. Each
 * toString builds an indented text dump, and a route entry embeds its gateway's own toString
 * output.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The information related to IP routing table entries to be updated in
 * the system.
 */
public class IpRouteConfigSpecImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpRouteConfigSpec {

   /**
    * Fixed serialization version for this class; changing it makes instances serialized under the
    * old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public IpRouteConfigSpecImpl(){
   }

   /**
    * Constructor.
    * 
    * @param ipRoute
    *           The list of IP routing table entries to be updated in
    *           the system.
    */
   public IpRouteConfigSpecImpl(
      com.vmware.vim.binding.vim.net.IpRouteConfigSpec.IpRouteSpec[] ipRoute ){
      // Runs the no-argument DynamicDataImpl constructor, then keeps the caller's array reference
      // as is; no copy is made, so later changes to that array's elements are seen through
      // getIpRoute.
      super();
      this.ipRoute = ipRoute;
   }

   /**
    * May be null or empty: toString prints null for the first and an empty bracket pair for the
    * second.
    */
   private com.vmware.vim.binding.vim.net.IpRouteConfigSpec.IpRouteSpec[] ipRoute;

   @Override()
   public com.vmware.vim.binding.vim.net.IpRouteConfigSpec.IpRouteSpec[] getIpRoute(){
         // Returns the stored array itself, so a caller that replaces an element changes this spec
         // too.
         return this.ipRoute;
   }
   @Override()
   public void setIpRoute( com.vmware.vim.binding.vim.net.IpRouteConfigSpec.IpRouteSpec[] ipRoute){
      this.ipRoute=ipRoute;
   }

   @Override()
   public String toString(){
      // 120 is only the starting capacity; the builder grows as needed, so a long route list is
      // still printed in full.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.net.IpRouteConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The null check guards the length reads in the loop below; a null property array prints as
      // the word null instead of throwing.
      if(this.getDynamicProperty() == null){
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null rather
            // than throwing; the element's text is then passed to StringUtil.indent with true, as
            // for every list entry in this file.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last, so two entries print as "      a,\n
            // b\n   ]", and an empty array prints the opening line followed directly by "   ]".
            if(i < this.getDynamicProperty().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipRoute = ");
      if(this.getIpRoute() == null){
         objString.append("null");
      }
      else
      {
         // The route list gets its own type label, and each route's text comes from
         // IpRouteSpecImpl.toString when the element is of that class.
         objString.append("(vim.net.IpRouteSpec) [\n");
         for(int i=0; i < this.getIpRoute().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getIpRoute()[i], true));
            if(i < this.getIpRoute().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace has no trailing newline, so an enclosing dump can put its own comma or
      // line break right after it.
      objString.append("\n}");

      return objString.toString();
   }
   
   /**
    * Gateway part of a route entry: an IP address string and a device string, both stored exactly
    * as given, either of which may be null.
    */
   public static class GatewaySpecImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpRouteConfigSpec.GatewaySpec {

      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       */
      public GatewaySpecImpl(){
      }

      /**
       * Constructor.
       * 
       * @param ipAddress
       *           IP address of the gateway
       * @param device
       *           Device that is to be used
       */
      public GatewaySpecImpl(
         java.lang.String ipAddress, 
         java.lang.String device ){
         super();
         // Both values are kept without checks; the address is not parsed, so any string is
         // accepted here.
         this.ipAddress = ipAddress;
         this.device = device;
      }

      private java.lang.String ipAddress;

      @Override()
      public java.lang.String getIpAddress(){
            return this.ipAddress;
      }
      @Override()
      public void setIpAddress(java.lang.String ipAddress){
         this.ipAddress=ipAddress;
      }

      private java.lang.String device;

      @Override()
      public java.lang.String getDevice(){
            return this.device;
      }
      @Override()
      public void setDevice(java.lang.String device){
         this.device=device;
      }

      @Override()
      public String toString(){
         // Starting capacity only; the dump grows past 160 characters when the values are long.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.net.GatewaySpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null){
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("ipAddress = ");
         // A null string field is appended as the text null by StringBuilder, so unset fields show
         // up plainly in the dump.
         objString.append(this.getIpAddress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("device = ");
         objString.append(this.getDevice());
         objString.append("\n}");

         return objString.toString();
      }
   }
   
   /**
    * One routing table entry: destination network string, integer prefix length, optional gateway
    * object and an operation string, all stored exactly as passed in.
    */
   public static class IpRouteSpecImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.IpRouteConfigSpec.IpRouteSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Constructor.
       */
      public IpRouteSpecImpl(){
      }

      /**
       * Constructor.
       * 
       * @param network
       *           Destination network
       * @param prefixLength
       *           The prefix length.
       * @param gateway
       *           Gateway specification.
       * @param operation
       *           Operation to be performed on the object.
       */
      public IpRouteSpecImpl(
         java.lang.String network, 
         int prefixLength, 
         com.vmware.vim.binding.vim.net.IpRouteConfigSpec.GatewaySpec gateway, 
         java.lang.String operation ){
         super();
         this.network = network;
         // prefixLength is a primitive int, so the no-argument constructor leaves it at 0, which
         // toString prints as 0 rather than null.
         this.prefixLength = prefixLength;
         // The gateway object is kept by reference, so later changes made through the caller's
         // GatewaySpec are seen by this entry.
         this.gateway = gateway;
         this.operation = operation;
      }

      private java.lang.String network;

      @Override()
      public java.lang.String getNetwork(){
            return this.network;
      }
      @Override()
      public void setNetwork(java.lang.String network){
         this.network=network;
      }

      /**
       * No range check is made; negative values or values above an address width are stored and
       * printed as given.
       */
      private int prefixLength;

      @Override()
      public int getPrefixLength(){
            return this.prefixLength;
      }
      @Override()
      public void setPrefixLength(int prefixLength){
         this.prefixLength=prefixLength;
      }

      /**
       * Null means the entry has no gateway, and toString prints null for it.
       */
      private com.vmware.vim.binding.vim.net.IpRouteConfigSpec.GatewaySpec gateway;

      @Override()
      public com.vmware.vim.binding.vim.net.IpRouteConfigSpec.GatewaySpec getGateway(){
            return this.gateway;
      }
      @Override()
      public void setGateway( com.vmware.vim.binding.vim.net.IpRouteConfigSpec.GatewaySpec gateway){
         this.gateway=gateway;
      }

      private java.lang.String operation;

      @Override()
      public java.lang.String getOperation(){
            return this.operation;
      }
      @Override()
      public void setOperation(java.lang.String operation){
         this.operation=operation;
      }

      @Override()
      public String toString(){
         // Starting capacity only; the builder grows for long dynamic property lists or a large
         // gateway dump.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.net.IpRouteSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(this.getDynamicProperty() == null){
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for(int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if(i < this.getDynamicProperty().length-1){
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("network = ");
         objString.append(this.getNetwork());
         objString.append(",\n");
         objString.append("   ");
         objString.append("prefixLength = ");
         // Appended as a decimal number, for example 24 for a prefix length of twenty-four.
         objString.append(this.getPrefixLength());
         objString.append(",\n");
         objString.append("   ");
         objString.append("gateway = ");
         // The null check is needed because a null gateway would otherwise be passed to the indent
         // call as the text null with no special handling.
         if(this.getGateway() == null){
            objString.append("null");
         }
         else
         {
            // Unlike list elements, the gateway text gets no six-space prefix, because it starts
            // on the same line as "gateway = ", and it is indented with false instead of true.
            objString.append(StringUtil.indent("" + this.getGateway(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("operation = ");
         objString.append(this.getOperation());
         objString.append("\n}");

         return objString.toString();
      }
   }
   
}
