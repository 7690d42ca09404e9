/*
 * Keeps one process-wide AppManager, made on the first getInstance call, whose stack collects each
 * Activity passed to addActivity in call order.
 */
package com.example.juyouyipro;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity 栈
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
