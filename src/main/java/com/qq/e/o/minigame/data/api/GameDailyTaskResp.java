/*
 * Response with today's duration and video-watch counts plus a list of Task entries.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.minigame.data.model.Task;

import java.util.List;

public class GameDailyTaskResp extends BaseResp {
    /**
     * Primitive int, so an absent value reads 0.
     */
    public int todayDuration;
    public int todayWatchVideoNumber;
    /**
     * The getter returns this same list reference, so edits through it change the response.
     */
    public List<Task> taskList;

    public List<Task> getTaskList() {
        return taskList;
    }

    public int getTodayDuration() {
        return todayDuration;
    }

    public int getTodayWatchVideoNumber() {
        return todayWatchVideoNumber;
    }

    public void setTaskList(List<Task> taskList) {
        this.taskList = taskList;
    }

    public void setTodayDuration(int todayDuration) {
        this.todayDuration = todayDuration;
    }

    public void setTodayWatchVideoNumber(int todayWatchVideoNumber) {
        this.todayWatchVideoNumber = todayWatchVideoNumber;
    }

    /**
     * Prints the task list through each Task's toString, or null when it is unset.
     */
    @Override
    public String toString() {
        return "GameDailyTaskResp{" +
                "todayDuration=" + todayDuration +
                "todayWatchVideoNumber=" + todayWatchVideoNumber +
                ", taskList=" + taskList +
                '}';
    }
}
