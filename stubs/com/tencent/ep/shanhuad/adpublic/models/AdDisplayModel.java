// Stand-in for the Shanhu ad SDK (com.tencent.ep.shanhuad): what an ad shows and where it leads.
package com.tencent.ep.shanhuad.adpublic.models;

public class AdDisplayModel {
    public String uniqueKey;
    public String videoUrl;
    public String jumpUrl;
    public String imageUrl;
}
