/*
 * Keeps one process-wide stack of Activity objects that callers push onto, then query or finish.
 * The stack and the instance are public static fields, so every caller works on the same stack.
 * The stack is created only by the first addActivity call. Until then, the containment checks and
 * finishAllActivity return early, but currentActivity, finishActivity() and finishActivity(Class)
 * would throw on the null stack. Finishing either removes activities one at a time or finishes
 * them all and then clears the stack.
 */
package com.qq.e.o.minigame;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity管理类
 */
public class HXActivityManager {

    // 对象实例
    public static HXActivityManager instance;
    // Activity堆栈
    public static Stack<Activity> activityStack;

    /**
     * The first call creates the single instance. The second null check inside the lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static HXActivityManager getInstance() {
        if (null == instance) {
            synchronized (HXActivityManager.class) {
                if (null == instance) {
                    instance = new HXActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (null == activityStack) {
            activityStack = new Stack<>();
        }
        // Appends to the top, which is what lastElement reads. Nothing rejects null or an activity
        // that is already present, so duplicates can be stored.
        activityStack.add(activity);
    }

    /**
     * 判断堆栈中是否存在当前Activity实例
     *
     * @param activity 要校验的Activity
     * @return 是否存在
     */
    public boolean containsActivity(Activity activity) {
        if (null == activity || null == activityStack || activityStack.size() < 1) {
            return false;
        }
        return activityStack.contains(activity);
    }

    /**
     * 判断堆栈中是否存在给定类实例的Activity
     */
    public boolean containsActivity(Class<?> clazz) {
        if (null == activityStack || activityStack.size() < 1) {
            return false;
        }
        for (Activity activity : activityStack) {
            // Needs an exact class match, so an instance of a subclass of clazz does not count.
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     *
     * @return 当前activity
     */
    public Activity currentActivity() {
        // Stack extends Vector, so lastElement throws NoSuchElementException on an empty stack. It
        // throws a NullPointerException before the first addActivity.
        return activityStack.lastElement();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity() {
        // Same precondition as currentActivity. This finishes the top activity and removes it
        // from the stack.
        Activity activity = activityStack.lastElement();
        // addActivity accepts null, so the top entry can be null; in that case nothing is finished
        // or removed.
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * 结束指定的Activity
     *
     * @param activity activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            // remove drops only the first equal entry, so an activity added twice stays on the
            // stack once.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 按照指定类名找到activity并移除后finish
     */
    public void finishActivity(Class<?> clazz) {
        // 遍历副本，因为finishActivity会从堆栈中移除元素
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (null == activityStack) {
            return;
        }
        if (activityStack.size() < 1) {
            return;
        }
        // The size is read once and entries are only finished, not removed, inside the loop, so
        // the indexes stay valid until the clear below.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            // finish掉所有Activity
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        // 清空堆栈
        activityStack.clear();
    }

}
