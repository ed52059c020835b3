// Stand-in for the Shanhu ad SDK (com.tencent.ep.shanhuad): a native ad request that answers at once with one placeholder ad, or with no fill when the position id contains "nofill".
package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.models.AdDisplayModel;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    public interface Listener {
        void onLoaded(List<AdMetaInfo> ads);

        void onNoAd(String message);
    }

    public final String posId;
    public final Listener listener;

    public NativeAd(String posId, Listener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void load() {
        if (posId.contains("nofill")) {
            listener.onNoAd("no fill");
            return;
        }
        AdMetaInfo ad = new AdMetaInfo();
        ad.title = "示例广告";
        ad.packageName = "";
        ad.adDisplayModel = new AdDisplayModel();
        ad.adDisplayModel.uniqueKey = "shanhu-" + posId;
        ad.adDisplayModel.videoUrl = "";
        ad.adDisplayModel.jumpUrl = "";
        ad.adDisplayModel.imageUrl = "";
        listener.onLoaded(Collections.singletonList(ad));
    }
}
