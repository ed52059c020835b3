/*
 * Response wrapping a list of TaskGame entries; the getter returns the same list reference that
 * was set, so edits through it change this response.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.TaskGame;

import java.util.List;

public class GameChallengeResp extends BaseResp {
    public List<TaskGame> taskGameList;

    public List<TaskGame> getTaskGameList() {
        return taskGameList;
    }

    public void setTaskGameList(List<TaskGame> taskGameList) {
        this.taskGameList = taskGameList;
    }
}
