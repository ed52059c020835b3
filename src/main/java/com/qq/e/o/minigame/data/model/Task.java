/*
 * Pairs an int task type code with one TaskGame. The reference may stay null, and toString then
 * prints taskGame=null.
 */
package com.qq.e.o.minigame.data.model;

/**
 * 赚钱 任务类型
 */
public class Task {

    public int type;
    public TaskGame taskGame;

    public TaskGame getTaskGame() {
        return taskGame;
    }

    public int getType() {
        return type;
    }

    public void setTaskGame(TaskGame taskGame) {
        this.taskGame = taskGame;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Task{" + "type=" + type + ", taskGame=" + taskGame + '}';
    }
}
