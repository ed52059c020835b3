// Stand-in for the Shanhu ad SDK (com.tencent.ep.shanhuad): one loaded ad.
package com.tencent.ep.shanhuad.adpublic.models;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class AdMetaInfo {
    public String title;
    public String packageName;
    public NativeUnifiedADData mNativeUnifiedADData;
    public AdDisplayModel adDisplayModel;

    public AdDisplayModel getAdDisplayModel() {
        return adDisplayModel;
    }

    public String getPackageName() {
        return packageName;
    }
}
