/*
 * Shows text toasts through one shared Toast and throttles repeats of the same text. Every text
 * method follows the same path. The first call creates and shows the toast. After that, a
 * different message cancels the current toast and shows the new one at once, while the same
 * message is shown again only once more than 2000 ms have passed since it was last shown. The
 * static fields carry that state across all methods, so throttling and cancellation apply across
 * the short, long, centered, top and resource-id variants alike. Text toasts are built on the
 * application context from getContext.
 */
package com.dallero.netcar.driver.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dallero.netcar.driver.app.MyApplication;

public class ToastUtil {
    /**
     * The one Toast every method shows and cancels; null until the first call.
     */
    private static Toast toast;

    /**
     * Text of the last shown toast, compared with each new message to detect a repeat.
     */
    private static String oldMsg;
    /**
     * Time in ms when a toast was last shown; updated only when something is actually shown, so
     * dropped repeats do not extend the window.
     */
    private static long oneTime = 0;
    /**
     * Time of the current call, used only to measure against oneTime.
     */
    private static long twoTime = 0;

    /**
     * 显示提示符
     */
    public static void showShortToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // Example: "A" shown at t=0; "A" again at 1500 ms fails the check and is dropped; "A"
            // at 2100 ms passes, is reshown and moves oneTime to 2100; "B" at 2200 ms takes the
            // else branch and shows immediately.
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    // Cancels the current toast first, since once the field is reassigned it can
                    // no longer be cancelled from here.
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    // oldMsg needs no update in this branch because it already equals msg.
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 显示提示符  中间
     *
     */
    public static void showShortToastCenter(String msg) {
        // Same throttling as showShortToast; the toast created on the first call is set to
        // Gravity.CENTER with no offset.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 显示提示符  顶部
     */
    public static void showShortToastTop(String msg) {
        // Same throttling as showShortToast; the toast created on the first call is placed at
        // Gravity.TOP with no offset.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP, 0, 0);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            toast.setGravity(Gravity.TOP, 0, 0);
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 显示提示符  长时间
     */

    public static void showLongToast(String msg) {
        // Uses LENGTH_LONG but keeps the same 2000 ms repeat window as the short variants, so an
        // identical long toast can be cancelled and restarted before the previous one would have
        // ended.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 显示提示符  中间
     */

    public static void showLongToastCenter(String msg) {
        // Long-duration counterpart of showShortToastCenter, with the same 2000 ms window.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            toast.setGravity(Gravity.CENTER, 0, 0);
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 显示提示符  顶部
     */

    public static void showLongToastTop(String msg) {
        // Long-duration counterpart of showShortToastTop.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            toast.setGravity(Gravity.TOP, 0, 0);
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_LONG);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    /**
     * 公共部分
     */
    public static void showText(String msg) {
        // Behaves exactly like showShortToast.
        if (toast == null) {
            toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
            oldMsg = msg;
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), msg, android.widget.Toast.LENGTH_SHORT);
                oldMsg = msg;
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    public static void showText(int msg) {
        // Resolves the string resource id through the application context and throttles on the
        // resolved text, so two ids with identical text count as a repeat. The lookup is repeated
        // at each use rather than stored. An unknown id makes getString throw
        // Resources.NotFoundException.
        if (toast == null) {
            toast = Toast.makeText(getContext(), getContext().getString(msg), android.widget.Toast.LENGTH_SHORT);
            oldMsg = getContext().getString(msg);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (getContext().getString(msg).equals(oldMsg)) {
                if (twoTime - oneTime > 2000L) {
                    toast.cancel();
                    toast = Toast.makeText(getContext(), getContext().getString(msg), android.widget.Toast.LENGTH_SHORT);
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                toast.cancel();
                toast = Toast.makeText(getContext(), getContext().getString(msg), android.widget.Toast.LENGTH_SHORT);
                oldMsg = getContext().getString(msg);
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    public static void showViewToast(Context context) {
        // Reuses the shared toast if one exists; otherwise creates one on the passed context
        // instead of the application context.
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setGravity(Gravity.TOP, 0, 80);//起始点+偏离横纵坐标
        toast.setDuration(Toast.LENGTH_LONG);//显示时长
        // Replaces the content with an empty View. oldMsg and oneTime are left untouched, so the
        // next text call still compares against the previous message and time.
        toast.setView(new View(context));
        toast.show();
    }

    /**
     * The application instance from MyApplication, so text toasts do not hold on to any Activity.
     */
    public static Context getContext(){
        return MyApplication.getInstance();
    }
}
