package com.jalvinor.bangfu.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.channel.MMessageActV2;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the phone's part for the app under Robolectric: starts the launcher activity, starts the
 * activities the app asks for, delivers results, finishes and resumes, and lets a user tap, type,
 * swipe and press back. Used by the start tool and by the screens' tests.
 */
public class Host extends ExternalResource {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The open screens, top last; kept index for index with startIntents.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intent each activity was started with by the app, or null when the host started it. */
    private final List<Intent> startIntents = new ArrayList<>();
    /** The toasts shown so far: a new one, even with the last one's text, is printed. */
    private int toastsSeen;
    /** What is printed, where the app's server "sends" its SMS ("[app-server] SMS to phone: code"). */
    private static final StringBuffer printed = new StringBuffer();

    static {
        // The real stream is kept so everything still reaches the console while printed keeps a
        // copy; this runs once for all hosts.
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(byte[] b, int off, int len) {
                out.write(b, off, len);
                // ISO-8859-1 turns each byte into one char and never fails, so writes split
                // mid-character are safe; digits and ASCII survive for the SMS match.
                printed.append(new String(b, off, len, StandardCharsets.ISO_8859_1));
            }

            @Override
            public void write(int b) {
                // Single bytes go through the array form, so both paths are copied.
                write(new byte[] {(byte) b}, 0, 1);
            }
        }, true));
    }
    /**
     * The last permission request the app made, kept by settle() for permit(); null once answered.
     */
    private Intent permissionRequest;

    /** What the start saw a WebView given: its address, its page given as data, which came last, and the address whose end it played. */
    private static class Page {
        String url;
        ShadowWebView.LoadData data;
        Object last;
        String ended;
    }

    /**
     * Weak keys, so web views of destroyed screens are not held.
     */
    private final Map<WebView, Page> pages = new WeakHashMap<>();

    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    /**
     * Binding a service is the system's part; Robolectric needs each service's binder registered.
     * The phone has an accelerometer (its user walks in {@link #walk}) and WeChat installed (its
     * part is played by {@link #wechat}).
     */
    @SuppressWarnings("unchecked")
    public Host() {
        // A package of this name makes the app find WeChat installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        try {
            // Each service the manifest declares is created and its binder registered for
            // bindService; a missing class or failing service makes construction throw.
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(info.name);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, cls),
                        new ComponentName(app, cls), Robolectric.setupService(cls).onBind(new Intent(app, cls)));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As a test's rule, closes the screens still open when the test ends: the tests share one
     * sandbox, and an open screen would still answer the app's static event bus in the next test.
     */
    @Override
    protected void after() {
        // Only the top screen is still resumed; the ones below were paused and stopped when
        // covered, so they are only destroyed.
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            stack.forEach(ActivityController::destroy);
        }
    }

    /** Starts the activity the manifest names as launcher, as the phone's home screen does. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Throws if the manifest names no launcher activity.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return start(main.setClassName(app, info.activityInfo.name));
    }

    /** Starts an activity of the app with the given intent and runs what it started in turn. */
    public Activity start(Intent intent) {
        // Started by the host, so no result goes back when it finishes.
        open(intent, false);
        settle();
        return top();
    }

    public Activity top() {
        // Null when no screen is open.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, boolean byApp) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls;
        try {
            // A class not found, or an intent with no component, counts as outside the app and is
            // only printed.
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (Exception e) {
            System.out.println("  (outside the app: " + intent + ")");
            return;
        }
        if (!stack.isEmpty()) {
            // The covered screen is paused and stopped before the new one is created, as on a
            // phone.
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        startIntents.add(byApp ? intent : null);
    }

    /** Lets the app run: main looper tasks, background replies, started and finished activities. */
    public void settle() {
        // Ends after 12 quiet rounds in a row, at least 0.6 s with the 50 ms sleeps, or after 600
        // rounds in all, about 30 s of sleeping.
        for (int quiet = 0, i = 0; quiet < 12 && i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            // Intents for other packages are printed and dropped; a permission request is kept for
            // permit().
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                    System.out.println("  (outside the app: " + next + ")");
                    permissionRequest = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()) ? next : permissionRequest;
                    continue;
                }
                open(next, true);
                changed = true;
            }
            // Walks from the top down, so a removal doesn't shift the screens still to be checked.
            for (int k = stack.size() - 1; k >= 0; k--) {
                Activity activity = stack.get(k).get();
                if (activity.isFinishing()) {
                    finish(k);
                    changed = true;
                }
            }
            if (!stack.isEmpty() && endPages(top().getWindow().getDecorView())) {
                changed = true;
            }
            // Any change starts the quiet count over.
            quiet = changed ? 0 : quiet + 1;
            // Real time lets background threads deliver replies to the main looper.
            sleep(50);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Intent startIntent = startIntents.remove(index);
        Activity activity = controller.get();
        // Read after the removal: the index equals the new size only when the finished screen was
        // the top one.
        boolean wasTop = index == stack.size();
        controller.pause().stop().destroy();
        if (index > 0 && wasTop) {
            ActivityController<? extends Activity> below = stack.get(index - 1);
            // A result goes back only to a screen below that the app itself started from;
            // host-started screens have a null intent.
            if (startIntent != null) {
                shadowOf(below.get()).receiveResult(startIntent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            below.restart().resume();
        }
    }

    /** Waits for this many seconds of the app's time (timers, countdowns) and of real time (replies). */
    public void waitFor(double seconds) {
        // Moves in 100 ms steps, each with 20 ms of real sleep: 2 s is 20 steps, 0.1 s one step.
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
        settle();
    }

    /**
     * Taps the visible view with this id name (or text), in the open dialog first, then on the
     * screen; a tap on a view that takes no taps lands on the clickable view under its centre, or
     * where there is none, reaches the one around it.
     */
    public void tap(String idName) {
        View view = find(idName);
        // The user scrolls the view onto the screen first.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // A view that takes no taps hands the tap to the clickable view under its centre, such as
        // an overlay drawn over it.
        if (!view.isClickable()) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View under = clickableAt(view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
            view = under != null ? under : view;
        }
        // Otherwise the tap climbs to the nearest clickable parent; with none, the root gets the
        // click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The clickable view in v under this point of the window, the topmost first, or null. */
    private static View clickableAt(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Bounds are half-open; hidden views and everything inside them are skipped.
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // The last child is drawn on top, so it is searched first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = clickableAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
    }

    /** Swipes a pager one page on: "left" shows the next page, "right" the previous one. */
    public void swipe(String idName, String direction) {
        ViewPager pager = (ViewPager) find(idName);
        // ViewPager keeps the item within its pages, so swiping past either end leaves the page as
        // it is.
        pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(direction) ? 1 : -1));
        settle();
    }

    /**
     * Drags a finger over the visible view with this id name: "up", "down", "left" or "right"
     * across it, or "all" to rub over the whole of it, row by row.
     */
    public void drag(String idName, String direction) {
        View view = find(idName);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float w = view.getWidth(), h = view.getHeight();
        List<float[]> points = new ArrayList<>();
        // 13 points, from 5% to 95% across the view; "all" instead zigzags from edge to edge down
        // the whole height.
        for (int i = 0; i <= 12; i++) {
            float f = i / 12f, across = 0.05f + 0.9f * f;
            switch (direction) {
                case "up": points.add(new float[] {w / 2, h * (1 - across)}); break;
                case "down": points.add(new float[] {w / 2, h * across}); break;
                case "left": points.add(new float[] {w * (1 - across), h / 2}); break;
                case "right": points.add(new float[] {w * across, h / 2}); break;
                // With w = 100 the x goes 0, 99, 0, and so on, while y runs from 0 to h - 1 in 12
                // steps.
                default: points.add(new float[] {i % 2 == 0 ? 0 : w - 1, (h - 1) * f});
            }
        }
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.size(); i++) {
            // First DOWN, last UP, MOVE between, 20 ms apart under one down time.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.size() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Window coordinates, since the event is dispatched to the top screen's window.
            MotionEvent event = MotionEvent.obtain(down, down + 20L * i, action, at[0] + points.get(i)[0], at[1] + points.get(i)[1], 0);
            top().dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /** Presses the back key, on the open dialog if there is one. */
    public void back() {
        // The dialog is looked up once, so DOWN and UP reach the same target.
        Dialog dialog = openDialog();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                top().dispatchKeyEvent(event);
            }
        }
        settle();
    }

    /** Answers the system's permission dialog that the top screen opened last: allow or deny all it asks. */
    public void permit(boolean allow) {
        // Needs a pending request; with none it throws NullPointerException.
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // Granted to the app before the result arrives, so permission checks made on the
            // result pass.
            shadowOf(app).grantPermissions(names);
        }
        shadowOf(top()).receiveResult(permissionRequest, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Cleared so the next call can only answer a newer request.
        permissionRequest = null;
        settle();
    }

    /** The user walks this many steps with the phone: each lifts the acceleration above gravity and lets it fall back. */
    public void walk(int steps) {
        // Two events a step: 12 lifts the acceleration above gravity, 9.8 lets it fall back.
        for (int i = 0; i < steps * 2; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                    .setValues(new float[] {0, 0, i % 2 == 0 ? 12f : 9.8f}).build());
        }
        settle();
    }

    /** Plays the WeChat app: sends the app's WXEntryActivity the reply to its log-in request, with this code. */
    public void wechat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The app's WeChat entry activity, in its package's wxapi folder.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        settle();
    }

    /** Reads the phone's text messages: the last code the app's server sent to this number. */
    public String sms(String phone) {
        // The last match wins, so a repeated request reads the newest code; null when none was
        // printed for this phone.
        Matcher m = Pattern.compile("SMS to " + phone + ": (\\d+)").matcher(printed);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** The visible view with this id name, or else the tappable view that shows this text (a list row, an unnamed button). */
    public View find(String idName) {
        // 0 when the name is no id of the app, and the search then matches by text.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = openDialog();
        // The open dialog is searched before the screen under it.
        View view = dialog == null ? null : findVisible(dialog.getWindow().getDecorView(), id, idName);
        if (view == null) {
            view = findVisible(top().getWindow().getDecorView(), id, idName);
        }
        if (view == null) {
            throw new IllegalArgumentException("no visible view with id " + idName + " on " + top().getClass().getSimpleName());
        }
        return view;
    }

    private static View findVisible(View v, int id, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // With a known id only the id counts; otherwise a TextView whose whole text equals the
        // name, depth first.
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog showing over the top screen (a dialog of a screen below stays hidden under it). */
    public Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        // A dialog's context may wrap its activity, so wrappers are peeled until an activity or a
        // plain context is left.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // Only the latest dialog is considered; a dismissed one, or one of a covered screen, gives
        // null.
        return dialog != null && dialog.isShowing() && owner == top() ? dialog : null;
    }

    /** The texts a user sees now: the screen, then the open dialog and a new toast. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        Dialog dialog = openDialog();
        if (dialog != null) {
            out.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), out);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // A toast is listed once, only while the shown count differs from the one last seen.
        if (toast != null && ShadowToast.shownToastCount() != toastsSeen) {
            out.add("[toast] " + toast);
            toastsSeen = ShadowToast.shownToastCount();
        }
        return out;
    }

    private void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof WebView) {
            Object last = page((WebView) v).last;
            // A page given as data is listed as its text, tags dropped and whitespace collapsed.
            out.add("[web] " + (last instanceof ShadowWebView.LoadData
                    ? ((ShadowWebView.LoadData) last).data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim() : last == null ? "" : last));
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // An empty field lists its hint in brackets.
            CharSequence text = tv.getText().length() > 0 || !(v instanceof EditText) ? tv.getText() : "(" + tv.getHint() + ")";
            if (text.length() > 0) {
                // Clickable views with an id are prefixed with its name, as "tv_login: " and the
                // text, so the name can be tapped.
                String id = v.getId() > 0 && v.isClickable() ? app.getResources().getResourceEntryName(v.getId()) + ": " : "";
                out.add(id + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** What this WebView was given, brought up to date: an address ("javascript:" runs a script in the page) or a page as data. */
    private Page page(WebView web) {
        Page page = pages.computeIfAbsent(web, w -> new Page());
        ShadowWebView shadow = shadowOf(web);
        String url = shadow.getLastLoadedUrl();
        // "javascript:" addresses run scripts in the current page, so they leave the page as it
        // was.
        if (url != null && !url.startsWith("javascript:") && !url.equals(page.url)) {
            page.url = url;
            page.last = url;
        }
        // Compared by identity, so only a new LoadData object counts as a new page.
        if (shadow.getLastLoadData() != null && shadow.getLastLoadData() != page.data) {
            page.data = shadow.getLastLoadData();
            page.last = page.data;
        }
        return page;
    }

    /**
     * Robolectric's WebView never ends a page: for each visible WebView given a new address, plays
     * the end of that page once, as a phone's WebView does when a page has loaded or failed.
     */
    private boolean endPages(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        boolean ended = false;
        if (v instanceof WebView) {
            WebView web = (WebView) v;
            Page page = page(web);
            // Only addresses end, never data; each address ends once.
            if (page.last instanceof String && !page.last.equals(page.ended)) {
                // Set before the callbacks, so an address loaded from onPageFinished counts as new
                // in the next round.
                page.ended = page.url;
                WebViewClient client = shadowOf(web).getWebViewClient();
                WebChromeClient chrome = shadowOf(web).getWebChromeClient();
                if (client != null) {
                    client.onPageFinished(web, page.url);
                }
                if (chrome != null) {
                    chrome.onProgressChanged(web, 100);
                }
                ended = true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                // |= keeps walking every child after one has ended.
                ended |= endPages(group.getChildAt(i));
            }
        }
        return ended;
    }

    /** Writes the screen (and the open dialog over it) to a PNG file. */
    public void screenshot(File file) {
        View root = top().getWindow().getDecorView();
        // At least 1 by 1, since a bitmap can't have a zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = openDialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            // Dims the screen (alpha 100 of 255) and centres the dialog on it.
            canvas.drawARGB(100, 0, 0, 0);
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again for the caller to see.
            Thread.currentThread().interrupt();
        }
    }
}
