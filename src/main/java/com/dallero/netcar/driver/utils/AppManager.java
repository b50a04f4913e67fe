package com.dallero.netcar.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallero.netcar.driver.app.MyApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open activities, oldest first. Activities are added when created; finished ones
 * are dropped whenever the stack is read.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    private List<Activity> alive() {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing() || activity.isDestroyed()) {
                it.remove();
            }
        }
        return activities;
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    public Activity currentActivity() {
        List<Activity> list = alive();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Starts cls from the top activity (from the application when none is open).
     */
    public void startActivity(Class<?> cls) {
        Activity top = currentActivity();
        Context context = top != null ? top : MyApplication.getInstance();
        Intent intent = new Intent(context, cls);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Finishes every activity above the newest cls. When cls is not open, everything is finished
     * and cls is started.
     */
    public void returnToActivity(Class<?> cls) {
        List<Activity> list = alive();
        int index = -1;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClass() == cls) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            startActivity(cls);
            finishAllActivity();
            return;
        }
        for (int i = list.size() - 1; i > index; i--) {
            list.remove(i).finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        List<Activity> list = alive();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getClass() == cls) {
                list.remove(i).finish();
            }
        }
    }

    public void finishAllActivity() {
        List<Activity> list = alive();
        for (int i = list.size() - 1; i >= 0; i--) {
            list.remove(i).finish();
        }
    }
}
