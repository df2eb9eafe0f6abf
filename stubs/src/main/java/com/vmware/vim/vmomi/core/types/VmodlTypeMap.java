// Stand-in for the vmomi core client library (outside code): finds binding types and managed
// methods by the names the remote API gives them.
package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.ManagedObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VmodlTypeMap {

   private static final VmodlTypeMap INSTANCE = new VmodlTypeMap();

   private final Map<Class<?>, VmodlType> types = new ConcurrentHashMap<Class<?>, VmodlType>();

   private VmodlTypeMap() {
   }

   /** The type of a binding class or interface. */
   public VmodlType getVmodlType(Class<?> typeClass) {
      return types.computeIfAbsent(typeClass, c -> ManagedObject.class.isAssignableFrom(c)
            ? new ManagedObjectType(c) : new VmodlType(c));
   }

   /**
    * The type named by its wire name ("VirtualMachine", "PbmServiceInstance") or by its dotted
    * vmodl name ("vim.VirtualMachine"), among the packages of the current VmodlContext.
    */
   public VmodlType getVmodlType(String name) {
      Class<?> type = VmodlContext.getContext().getTypeByWsdlName(name);
      if (type == null && name.indexOf('.') > 0) {
         type = VmodlContext.getContext().getTypeByVmodlName(name);
      }
      if (type == null) {
         throw new IllegalArgumentException("Unknown vmodl type " + name);
      }
      return getVmodlType(type);
   }

   /**
    * The method named "type.method", the type part as for getVmodlType and the method part by
    * its wire or Java name ("vim.VirtualMachine.powerOn", "Folder.CreateVM_Task").
    */
   public ManagedMethod getManagedMethod(String name) {
      int dot = name.lastIndexOf('.');
      VmodlType type = dot > 0 ? getVmodlType(name.substring(0, dot)) : null;
      ManagedMethod method = type instanceof ManagedObjectType
            ? ((ManagedObjectType) type).getManagedMethod(name.substring(dot + 1)) : null;
      if (method == null) {
         throw new IllegalArgumentException("Unknown managed method " + name);
      }
      return method;
   }

   public static final class Factory {
      private Factory() {
      }

      public static VmodlTypeMap getTypeMap() {
         return INSTANCE;
      }
   }
}
