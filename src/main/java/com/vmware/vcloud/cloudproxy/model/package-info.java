/**
 * Registers the baseObjectIdGenerator that every entity id here uses.
 */
@GenericGenerator(name = "baseObjectIdGenerator", strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
package com.vmware.vcloud.cloudproxy.model;

import org.hibernate.annotations.GenericGenerator;
