// Stand-in for the GDT ad SDK (com.qq.e.ads.nativ): the native ad's implementation class, read by reflection only (it has none of the fields the reflection looks for).
package com.qq.e.ads.nativ;

public class NativeUnifiedADDataAdapter implements NativeUnifiedADData {
}
