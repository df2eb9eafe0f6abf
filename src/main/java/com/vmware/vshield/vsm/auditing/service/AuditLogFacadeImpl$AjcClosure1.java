package com.vmware.vshield.vsm.auditing.service;
