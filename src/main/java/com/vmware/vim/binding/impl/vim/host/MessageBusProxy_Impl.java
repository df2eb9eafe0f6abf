/*
 * Groups two mutable DynamicDataImpl classes as static nested types. The first holds two flags,
 * configured and running, along with an array of broker URIs. The second holds only a broker URI
 * array. Both keep their fields directly and pass arrays in and out by reference. Each builds a
 * multi-line toString that begins with the inherited dynamicType and dynamicProperty. The outer
 * class has no members of its own and only holds the two nested types.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MessageBusProxy;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.net.URI;

/**
 * Wrapper class so related classes can be in same file.
 * @see MessageBusProxy
 */
public class MessageBusProxy_Impl {

   /**
    * @see MessageBusProxy.MessageBusProxyInfo
    */
   public static class MessageBusProxyInfoImpl extends DynamicDataImpl implements MessageBusProxy.MessageBusProxyInfo {

      private static final long serialVersionUID = 1L;

      /**
       * configured and running are primitive booleans that default to false after the no-argument
       * constructor. No code keeps them consistent with each other or with brokerURI.
       */
      private boolean configured;

      /**
       * A java.net.URI array held by reference. In toString a null array prints as null, while an
       * empty one prints an empty bracketed list.
       */
      private URI[] brokerURI;

      private boolean running;

      /**
       * Default constructor
       */
      public MessageBusProxyInfoImpl() {
         super();
      }

      /**
       * Constructor that initializes all fields of the class
       */
      public MessageBusProxyInfoImpl(boolean configured, URI[] brokerURI, boolean running) {
         super();
         this.configured = configured;
         // Stores the caller's array without copying it.
         this.brokerURI = brokerURI;
         this.running = running;
      }

      @Override
      public boolean isConfigured() {
         return configured;
      }

      @Override
      public void setConfigured(boolean configured) {
         this.configured = configured;
      }

      @Override
      public URI[] getBrokerURI() {
         // Returns the stored array itself, so writes into it change this object's state.
         return brokerURI;
      }

      @Override
      public void setBrokerURI(URI[] brokerURI) {
         this.brokerURI = brokerURI;
      }

      @Override
      public boolean isRunning() {
         return running;
      }

      @Override
      public void setRunning(boolean running) {
         this.running = running;
      }

      /*
       * Object methods
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);

         objString.append("(vim.host.MessageBusProxyInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("configured = ");
         // append(boolean) writes true or false.
         objString.append(isConfigured());
         objString.append(",\n");
         objString.append("   ");
         objString.append("brokerURI = ");
         // Each URI is appended through append(Object), which uses its toString form and writes
         // null for a null element. Two URIs give the header line, the first URI with a comma, the
         // second without, then the closing bracket.
         if (getBrokerURI() == null) {
            objString.append("null");
         } else {
            objString.append("(URI) [\n");
            for (int i = 0; i < getBrokerURI().length; i++) {
               objString.append("      ");
               objString.append(getBrokerURI()[i]);
               if (i < getBrokerURI().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("running = ");
         objString.append(isRunning());
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * @see MessageBusProxy.MessageBusProxyConfigSpec
    */
   public static class MessageBusProxyConfigSpecImpl extends DynamicDataImpl implements MessageBusProxy.MessageBusProxyConfigSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Same by-reference array handling as brokerURI in MessageBusProxyInfoImpl.
       */
      private URI[] brokerURI;

      /**
       * Default constructor
       */
      public MessageBusProxyConfigSpecImpl() {
         super();
      }

      /**
       * Constructor that initializes all fields of the class
       */
      public MessageBusProxyConfigSpecImpl(URI[] brokerURI) {
         super();
         // The only field; null is accepted and printed as null.
         this.brokerURI = brokerURI;
      }

      @Override
      public URI[] getBrokerURI() {
         return brokerURI;
      }

      @Override
      public void setBrokerURI(URI[] brokerURI) {
         this.brokerURI = brokerURI;
      }

      /*
       * Object methods
       */
      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.host.MessageBusProxyConfigSpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("brokerURI = ");
         // Same layout as the brokerURI block in MessageBusProxyInfoImpl.
         if (getBrokerURI() == null) {
            objString.append("null");
         } else {
            objString.append("(URI) [\n");
            for (int i = 0; i < getBrokerURI().length; i++) {
               objString.append("      ");
               objString.append(getBrokerURI()[i]);
               if (i < getBrokerURI().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Ends with a newline and no comma because brokerURI is the last field here.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }
}
