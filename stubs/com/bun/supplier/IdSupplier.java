// Stand-in for the MSA OAID SDK (com.bun.*): the device's advertising-id service (see MdidSdkHelper).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
