/*
 * Holds one system event log record made up of a record id, a time, a SEL type, a message and a
 * sensor number. No property is @optional. The three numbers are primitive longs that cannot be
 * null, and the time is kept as a plain String, so any parsing of it falls to the caller.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("SystemEventInfo")
@data
@propertyOrder({
    "recordId",
    "when",
    "selType",
    "message",
    "sensorNumber",
})
public interface SystemEventInfo extends DynamicData
{

   @versionClass(version11.class)
   public long getRecordId();

   @versionClass(version11.class)
   public void setRecordId(long val);

   @versionClass(version11.class)
   public String getWhen();

   @versionClass(version11.class)
   public void setWhen(String val);

   @versionClass(version11.class)
   public long getSelType();

   @versionClass(version11.class)
   public void setSelType(long val);

   @versionClass(version11.class)
   public String getMessage();

   @versionClass(version11.class)
   public void setMessage(String val);

   @versionClass(version11.class)
   public long getSensorNumber();

   @versionClass(version11.class)
   public void setSensorNumber(long val);
}
