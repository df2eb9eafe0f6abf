/*
 * Spring factory bean that builds the cell's framework token from a configured prefix, the current
 * cell UUID and the cell instance ID. Both setters must be called before getObject, and each
 * rejects null. isSingleton returns true, so the container builds the token once and reuses it.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.common.cell.CellManager;

import org.springframework.beans.factory.FactoryBean;

public class FrameworkTokenFactory implements FactoryBean<String> {
  private CellManager cellManager;
  private String prefix;

  public static String create(
      final String prefix, final String cellUuid, final String cellInstanceId) {
    // No separator is inserted between prefix and UUID; for prefix "p-", UUID u and instance 3 the
    // token is "p-u:3".
    final String frameworkToken = prefix + cellUuid + ":" + cellInstanceId;
    return frameworkToken;
  }

  @Override
  public String getObject() throws Exception {
    return create(
        prefix, cellManager.getCurrentCellUuid().toString(), Integer.toString(cellManager.getCurrentCellInstanceId()));
  }

  @Override
  public Class<String> getObjectType() {
    return String.class;
  }

  @Override
  public boolean isSingleton() {
    return true;
  }

  public void setCellManager(final CellManager cellManager) {
    if (cellManager == null) {
      throw new NullPointerException("cellManager");
    }
    this.cellManager = cellManager;
  }

  public void setPrefix(final String prefix) {
    if (prefix == null) {
      throw new NullPointerException("prefix");
    }
    this.prefix = prefix;
  }
}
