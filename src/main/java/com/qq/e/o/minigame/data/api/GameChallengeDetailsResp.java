package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Rule;

import java.util.List;

/**
 * Rules of one challenge with the user's state of each.
 */
public class GameChallengeDetailsResp extends BaseResp {
    public List<Rule> ruleList;

    public List<Rule> getRuleList() {
        return ruleList;
    }
}
