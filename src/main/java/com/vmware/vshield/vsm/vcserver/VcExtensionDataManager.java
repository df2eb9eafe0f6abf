/*
 * Reads and writes key/value extension data on VC. Each call opens its own tunneled VC connection
 * and shuts it down in a finally block. The setter propagates failures to the caller; the getter
 * returns null when nothing is found or any step fails.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.KeyValue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VcExtensionDataManager {

  @Autowired
  private VcConnectionManager vcConnectionManager;
  
  public void setVsmExtensionData(String key, String value)
    throws Exception
  {
      VcConnection vcConn = null;

      try
      {
          // A fresh connection is taken per call, so there is no shared connection state between
          // calls.
          vcConn = vcConnectionManager.getTunneledVcConnection();
          final ExtensionManager emgr = vcConn.getExtensionManager();
          KeyValue kv = new com.vmware.vim.binding.impl.vim.KeyValueImpl(key, value);
          emgr.updateExtensionData(new KeyValue[] { kv });
      }
      finally
      {
          // vcConn is still null if getTunneledVcConnection threw, so there is nothing to shut
          // down in that case.
          if (null != vcConn)
              vcConn.shutdown();
      }

  }
  
  public String getVsmExtensionData(String key)
  {
      VcConnection vcConn = null;
      String value = null;

      try
      {

          vcConn = vcConnectionManager.getTunneledVcConnection();
          final ExtensionManager emgr = vcConn.getExtensionManager();

          KeyValue[] kvarr = emgr.queryExtensionData(new String[] { key });

          // An empty result leaves the value null; when the array has entries, only the first one
          // is read.
          if (kvarr.length != 0)
          {
              value = kvarr[0].getValue();
          }
      }
      catch (Exception e)
      {
          // query failed; fall through and return null
      }
      finally
      {
          // Shutdown runs on success and after a swallowed exception alike.
          if (vcConn != null)
              vcConn.shutdown();
      }

      return value;
  }
}
