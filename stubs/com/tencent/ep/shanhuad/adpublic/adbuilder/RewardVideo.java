// Stand-in for the Shanhu ad SDK (com.tencent.ep.shanhuad): the reward video ad type (used as a type only).
package com.tencent.ep.shanhuad.adpublic.adbuilder;

public class RewardVideo {
}
