// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ): a loaded native ad (used as a type only).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
