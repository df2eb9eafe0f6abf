package com.vmware.vcloud.vlsi.core;

import com.vmware.vcloud.vlsi.spbm.SpbmServiceInstanceContentAccessor;
import com.vmware.vcloud.vlsi.vim.VimServiceInstanceContentAccessor;
import com.vmware.vim.binding.vmodl.DataObject;
import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.client.Client;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.concurrent.Executor;

public interface VlsiClientService {
   public abstract void init();

   public abstract void destroy();

   public abstract void setThreadPool(Executor threadPool);

   /*
    * VMODL related support functions
    */
   public abstract TypeName stringToType(String objType);

   public abstract MethodName[] stringToMethodName(String[] methodNames);

   public abstract VimServiceInstanceContentAccessor getVimAccessor(Client client);

   public abstract SpbmServiceInstanceContentAccessor getSpbmAccessor(Client client);

   /*
    * Serializes an object as XML using the configured VIM version.
    */
   public abstract void serialize(Object obj, Writer out) throws Exception;
   
   public abstract void serialize(Object obj, OutputStream out) throws Exception;

   /*
    * Deserializes an object from XML using the configured VIM version.
    */
   public abstract Object deserialize(Reader in) throws Exception;
   
   public abstract Object deserialize(InputStream in) throws Exception;
   
   /**
    * Checks whether two data objects are equal or not.
    *
    * @param obj1 The first object to check.
    * @param obj2 The second object to check.
    * @return true if the DataObjects are equal.
    */
   public abstract boolean areEqual(DataObject obj1, DataObject obj2);
   
   /**
    * Checks whether two objects are equal or not.
    * 
    * @param obj1 The first object to check.
    * @param obj2 The second object to check.
    * @return true if the objects are equal.
    */
   public abstract boolean areEqual(Object obj1, Object obj2);
}
