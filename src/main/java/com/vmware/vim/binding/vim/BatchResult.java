package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Serialized in the order "result", "hostKey", "ds", "fault". Any new property must also be added
 * to that list.
 */
@versionClass(version10.class)
@wsdlName("BatchResult")
@data
@propertyOrder({"result", "hostKey", "ds", "fault"})
public interface BatchResult extends DynamicData
{
  // Typed as String rather than Result. Result.valueOf throws IllegalArgumentException for any
  // text other than "success" or "fail".
  @versionClass(version10.class)
  String getResult();

  @versionClass(version10.class)
  void setResult(String _result);

  // Not marked optional, unlike ds and fault, so a host key is expected in every result.
  @versionClass(version10.class)
  String getHostKey();

  @versionClass(version10.class)
  void setHostKey(String _hostKey);

  /**
   * The datastore of the batch, if set.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @optional
  @versionClass(version10.class)
  ManagedObjectReference getDs();

  /**
   * The datastore of the batch, if set.
   */
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  @optional
  @versionClass(version10.class)
  void setDs(ManagedObjectReference _ds);

  /**
   * The fault of the batch, if any.
   */
  @optional
  @versionClass(version10.class)
  Exception getFault();

  /**
   * The fault of the batch, if any.
   */
  @optional
  @versionClass(version10.class)
  void setFault(Exception _fault);

  // Constant names are used as written by name() and valueOf(). Renaming or re-casing them changes
  // the text they match, for example "success".
  @versionClass(version10.class)
  @wsdlName("BatchResultResult")
  enum Result
  {
    /**
     * Batch operation succeeded {@code success}
     */
    success,

    /**
     * Batch operation failed {@code fail}
     */
    fail,

  }
}
