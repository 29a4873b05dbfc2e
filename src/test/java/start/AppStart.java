/*
 * Drives an Android app through scripted user steps inside one Robolectric test, keeping the
 * device's activity stack by hand. run builds the first intent, and every later step goes through
 * doStep, which changes views or intents and then calls settle. settle advances the main looper in
 * 100 ms slices; after each slice it passes the activities the app asked to start to launch, and
 * hands finished ones to close. The three lists stack, requestCodes and requesters are added to in
 * launch and removed from in close at the same index, so close can route a finished activity's
 * result. print reads the window list and the toast list after every step.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alipay.auth.AlipayAuth;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start command: Robolectric is the host device (a phone's 360x800 dp screen). Starts the game's server stand-in, boots the
 * manifest's Application, launches the launcher activity (or -Dactivity=class with -Dextras=k=v,...;
 * "{server}" in a value stands for the stand-in's base URL),
 * runs the main looper, prints the toasts shown since the last print and every window's view tree and writes
 * target/screen-N.png, then takes the user's steps from -Dsteps (separated by ';'): click:ID_OR_TEXT, type:ID=TEXT,
 * back, wait:MS (past 10 s the clock first moves on at once),
 * start:CLASS[,k=v...], service:CLASS[,ACTION], wechat:CODE (WeChat's answer to a sign-in), alipay:AUTH_CODE
 * (Alipay's answer to the signed authorisation), js:INTERFACE.method(arg,...) (the top page's script calls the object
 * its WebView registered under INTERFACE; prints what it returns), each followed by the same print. Activities that the app starts are launched
 * like a device would, results go back to the activity that asked for them. click: taps like a finger (a touch
 * down and up at the view's centre, through its window's root view), so views that handle touches themselves answer too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

    static {
        // The game's server stand-in on loopback; the app's hosts point at it (server.GameServer).
        server.GameServer.start();
    }

    /**
     * Activity controllers in launch order, with the last one on top; index i here lines up with
     * index i in requestCodes and requesters.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The request code each activity was launched with; -1 means no result is wanted, because
     * close only delivers a result for codes of 0 or more.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** The activity that asked for each one's result (on top when it was started). */
    private final List<Activity> requesters = new ArrayList<>();
    /**
     * Number for the next screenshot, so successive prints write target/screen-0.png, screen-1.png
     * and so on.
     */
    private int shot;
    /**
     * How many of the shadow's shown toasts were already printed; print reports only the toasts
     * from this index onward.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        // Frames come at 60 Hz as the clock moves: endless animations (the floating red packet) don't run the clock away.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Application app = RuntimeEnvironment.getApplication();
        // Runs before startProcess and the first launch, so the added package is present the first
        // time the app looks at the package manager.
        installWeChat(app);
        startProcess(app);
        String activity = System.getProperty("activity", "");
        Intent first;
        if (activity.isEmpty()) {
            // With no -Dactivity, the package manager's launch intent for the app's own package is
            // the entry point.
            first = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            first = new Intent().setClassName(app, activity);
        }
        putExtras(first, System.getProperty("extras", ""));
        // -1 marks the first activity as wanting no result, and it has no requester.
        launch(first, -1);
        // settle counts t from 0 to 3000 inclusive, so this runs 31 slices, which is 3100 ms of
        // looper time, before the first snapshot.
        settle(3000);
        print("start");
        // An empty -Dsteps splits into one empty string, which the isEmpty check skips, so only
        // the start snapshot is printed; empty pieces in "a;;b" are skipped the same way.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            doStep(step);
            print(step);
        }
    }

    /**
     * Each branch matches a fixed prefix, acts, then settles for its own length of time; the
     * caller prints after it returns. The alipay branch only arms AlipayAuth's hook, so nothing is
     * settled there.
     */
    private void doStep(String step) {
        if (step.equals("back")) {
            if (stack.isEmpty()) {
                System.out.println("!! no activity left");
                return;
            }
            // onBackPressed lets the activity decide what to do; if it finishes, settle's loop
            // sees isFinishing and close pops it.
            top().onBackPressed();
            settle(500);
        } else if (step.startsWith("wait:")) {
            // A non-numeric tail such as wait:abc throws NumberFormatException out of run.
            long millis = Long.parseLong(step.substring(5));
            if (millis > 10000) {
                // A long stay: the clock moves on at once, then what fell due in it runs.
                SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + millis - 10000);
                millis = 10000;
            }
            settle(millis);
        } else if (step.startsWith("click:")) {
            // find searches the last-added window first, so a dialog's view wins over a view with
            // the same name underneath.
            View view = find(step.substring(6));
            if (view == null) {
                System.out.println("!! no view " + step.substring(6));
            } else {
                tap(view);
            }
            // Settles even when no view was found, so the step takes the same time either way.
            settle(1000);
        } else if (step.startsWith("type:")) {
            // The limit of 2 keeps any later '=' in the text, so type:name=a=b sets "a=b". With no
            // '=' at all, parts has one element, and parts[1] throws if the view is a TextView.
            String[] parts = step.substring(5).split("=", 2);
            View view = find(parts[0]);
            // setText replaces the text directly without key events, though the view's
            // TextWatchers are still called.
            if (view instanceof TextView) {
                ((TextView) view).setText(parts[1]);
            } else {
                System.out.println("!! no text view " + parts[0]);
            }
            settle(300);
        } else if (step.startsWith("wechat:")) {
            // The answer is launched with no requester, so it goes on top of the stack and settle
            // closes it once it finishes.
            launch(weChatAnswer(step.substring(7)), -1);
            settle(2000);
        } else if (step.startsWith("alipay:")) {
            // No Alipay app (the SDK's AuthTask answers 4000): Alipay's answer to the app's next signed authorisation
            // goes through AlipayAuth's hook.
            AlipayAuth.setPendingRunnable(alipayAnswer(step.substring(7)));
        } else if (step.startsWith("js:")) {
            // "{server}" becomes the string GameServer.start() returns, the same call the static
            // block makes.
            callJs(step.substring(3).replace("{server}", server.GameServer.start()));
            settle(1000);
        } else if (step.startsWith("service:")) {
            // Something outside the app (a push, a widget) starts one of its services: service:CLASS[,ACTION].
            String[] parts = step.substring(8).split(",", 2);
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0]);
            if (parts.length > 1) {
                intent.setAction(parts[1]);
            }
            try {
                // create runs before startCommand, so onCreate comes before onStartCommand, which
                // gets flags 0 and start id 1.
                Robolectric.buildService(Class.forName(parts[0]).asSubclass(Service.class), intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // Only a missing class is caught here; a class that is not a Service makes
                // asSubclass throw ClassCastException.
                System.out.println("-- no such service: " + parts[0]);
            }
            settle(2000);
        } else if (step.startsWith("start:")) {
            String[] parts = step.substring(6).split(",", 2);
            // NEW_TASK matches a start from the Application context rather than from an activity.
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), parts[0])
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without a comma the extras string is empty, and putExtras adds nothing.
            putExtras(intent, parts.length > 1 ? parts[1] : "");
            launch(intent, -1);
            settle(2000);
        } else {
            // An unknown step is reported, and the caller still prints a snapshot after it.
            System.out.println("!! unknown step " + step);
        }
    }

    /**
     * What a device does when it starts the app's process: creates the manifest's content providers (among them
     * the process lifecycle, which tells the app it is in the foreground). The process lifecycle is made once per
     * JVM, so it first starts afresh, counting no activity.
     */
    public static void startProcess(Application app) throws Exception {
        // Zero started and resumed counts with both sent flags set mean the next first activity
        // start dispatches ON_START and ON_RESUME again. The new LifecycleRegistry drops observers
        // and state left from before. The field names must match the lifecycle library's private
        // fields, or getDeclaredField throws NoSuchFieldException.
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        setField(owner, "mStartedCounter", 0);
        setField(owner, "mResumedCounter", 0);
        setField(owner, "mPauseSent", true);
        setField(owner, "mStopSent", true);
        setField(owner, "mRegistry", new LifecycleRegistry(owner));
        // GET_PROVIDERS fills providers from the manifest. Each provider is created with its
        // ProviderInfo, so its onCreate runs with its authority, as at a real process start.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses, so the field
     * must be declared on the runtime class itself.
     */
    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** The device has WeChat: the SDK checks its package and signature before it asks it to sign in. */
    public static void installWeChat(Application app) throws Exception {
        // The signature string the SDK compares against is read from its own private static field,
        // so the added package matches it without the value being repeated here.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // From here on, the shadow package manager reports com.tencent.mm as installed with that
        // signature.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The intent WeChat sends the app's WXEntryActivity after the user allowed the sign-in. */
    public static Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "login";
        Bundle bundle = new Bundle();
        // The response is written with the SDK's own toBundle, so the receiving activity reads it
        // back under the matching keys.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=wx0000000000000001";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // Targets the package's .wxapi.WXEntryActivity by name; if the manifest does not declare
        // it, launch reports the intent as not handled.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXEntryActivity");
        intent.putExtras(bundle);
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum",
                com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return intent;
    }

    /** What Alipay's AuthTask.authV2 gives AlipayAuth after the user allowed it; then whether the bind reached the server. */
    private static Runnable alipayAnswer(String authCode) {
        return () -> {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", "9000");
            answer.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=2088000000000002");
            Message message = new Message();
            message.obj = answer;
            // sendMessage only queues the message; the handler processes it when its looper next
            // runs.
            AlipayAuth.getHandler().sendMessage(message);
            System.out.println("-- Alipay answers the authorisation: auth_code=" + authCode);
            for (int i = 0; i < 100 && server.ServiceEndpoints.alipay.boundCode == null; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait without printing the bind line.
                    return;
                }
            }
            System.out.println("-- server: " + (server.ServiceEndpoints.alipay.boundCode == null ? "no Alipay bind" : "Alipay bound"));
        };
    }

    /** js:INTERFACE.method(arg,...): called on a thread of its own, as the WebView's JavaBridge thread calls it. */
    private void callJs(String call) {
        // dot is the first '.', so the interface name cannot contain one. The method name runs up
        // to the first '(' and the arguments up to the last ')'. For example, js:app.get("x")
        // gives interface app and method get.
        int dot = call.indexOf('.');
        int open = call.indexOf('(');
        List<String> args = new ArrayList<>();
        // Arguments split at the commas outside quotes and brackets (JSON stays whole); quotes come off.
        int depth = 0;
        boolean quoted = false;
        StringBuilder arg = new StringBuilder();
        for (char c : call.substring(open + 1, call.lastIndexOf(')')).toCharArray()) {
            // Each '"' flips quoted; backslashes are not treated as escapes, so \" inside a string
            // flips quoted too.
            quoted ^= c == '"';
            // Depth changes only outside quotes. In o.f({"a":[1,2]},3) the commas inside the
            // braces stay in place, giving the args {"a":[1,2]} and 3.
            depth += quoted ? 0 : c == '{' || c == '[' ? 1 : c == '}' || c == ']' ? -1 : 0;
            if (c == ',' && depth == 0 && !quoted) {
                args.add(arg.toString());
                arg.setLength(0);
            } else {
                arg.append(c);
            }
        }
        // f() yields no arguments, while f(,) gives two empty strings, because the trailing empty
        // argument is kept once args is not empty.
        if (arg.length() > 0 || !args.isEmpty()) {
            args.add(arg.toString());
        }
        Object bridge = null;
        List<View> roots = windows();
        // Windows are searched from the last-added one down, and in each window only the first
        // WebView found depth-first is asked.
        for (int i = roots.size() - 1; i >= 0 && bridge == null; i--) {
            WebView web = webView(roots.get(i));
            bridge = web == null ? null : shadowOf(web).getJavascriptInterface(call.substring(0, dot));
        }
        if (bridge == null) {
            System.out.println("!! no page object " + call.substring(0, dot));
            return;
        }
        // Uses whichever method getMethods lists first with this name, this argument count and
        // @JavascriptInterface; overloads that differ only in parameter types are not told apart.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(call.substring(dot + 1, open)) && method.getParameterCount() == args.size()
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    String a = args.get(i).trim();
                    // After trimming, one pair of surrounding quotes is stripped, so "a,b" arrives
                    // as a,b; a lone quote is left as it is.
                    a = a.length() > 1 && a.startsWith("\"") && a.endsWith("\"") ? a.substring(1, a.length() - 1) : a;
                    Class<?> type = method.getParameterTypes()[i];
                    // Only int, long, double, float and boolean parameters are converted; any
                    // other type gets the string as it is. Text that does not parse as a number
                    // throws NumberFormatException here, on the test thread.
                    values[i] = type == int.class ? Integer.valueOf(a) : type == long.class ? Long.valueOf(a)
                            : type == double.class ? Double.valueOf(a) : type == float.class ? Float.valueOf(a)
                            : type == boolean.class ? Boolean.valueOf(a) : a;
                }
                Object target = bridge;
                Object[] result = new Object[1];
                // join right after start makes the call synchronous while the method still runs
                // off the main thread. Anything it posts to the main looper runs only in the
                // settle that follows.
                Thread thread = new Thread(() -> {
                    try {
                        result[0] = method.invoke(target, values);
                    } catch (ReflectiveOperationException e) {
                        // invoke wraps what the method throws in InvocationTargetException, so the
                        // cause is printed instead of the wrapper.
                        result[0] = "threw " + (e.getCause() != null ? e.getCause() : e);
                    }
                });
                thread.start();
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // A void method prints just the call; a non-void method that returned null prints
                // "= null", and a method that threw prints "= threw ...".
                System.out.println("-- " + call + (method.getReturnType() == void.class && result[0] == null ? "" : " = " + result[0]));
                return;
            }
        }
        System.out.println("!! no method " + call);
    }

    /**
     * Depth-first search that checks the view itself before its children, which are visited in
     * index order.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The loop condition rechecks instanceof, so a view that is not a group falls straight
        // through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void putExtras(Intent intent, String extras) {
        // Every value is put as a String extra, so an activity reading getIntExtra for it gets its
        // default. Pairs without '=' are skipped, including the one empty string that "" splits
        // into. A value cannot contain a comma, but it can contain '=' because of the limit of 2.
        for (String pair : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                intent.putExtra(kv[0], kv[1].replace("{server}", server.GameServer.start()));
            }
        }
    }

    /** Runs the main looper for the given time, launching what the app starts and closing what finishes. */
    private void settle(long millis) {
        // Example: settle(500) runs t = 0 to 500, six slices, which is 600 ms of looper time and
        // about 120 ms of real sleep at 20 ms per slice.
        long step = 100;
        for (long t = 0; t <= millis; t += step) {
            try {
                // Real time too, for the app's background threads (network, executors).
                Thread.sleep(step / 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            boolean changed = true;
            // Repeats until nothing changes, since launching one activity can finish another, and
            // closing one can start the next, within the same slice.
            while (changed) {
                changed = false;
                // The started intents are all collected first, so the requester is read once,
                // before any launch changes the top.
                List<IntentForResult> started = new ArrayList<>();
                for (IntentForResult next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult();
                        next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) {
                    started.add(next);
                }
                // What was on top when they were started asked for them: results go back there.
                Activity requester = stack.isEmpty() ? null : top();
                for (IntentForResult next : started) {
                    launch(next.intent, next.requestCode, requester);
                    changed = true;
                }
                // Walks from the top down, so removing index i does not shift the indices still to
                // be visited.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity a = stack.get(i).get();
                    if (a.isFinishing() || a.isDestroyed()) {
                        close(i);
                        changed = true;
                    }
                }
            }
        }
    }

    private void launch(Intent intent, int requestCode) {
        launch(intent, requestCode, null);
    }

    private void launch(Intent intent, int requestCode, Activity requester) {
        // Resolving through the package manager sends implicit intents and aliases to their
        // declared activity; intents the manifest does not declare are reported and dropped.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            System.out.println("-- not handled on this device: " + intent);
            return;
        }
        // For an activity-alias, targetActivity names the real class, which is the one
        // instantiated.
        String name = info.activityInfo.targetActivity != null ? info.activityInfo.targetActivity : info.activityInfo.name;
        intent.setComponent(new ComponentName(info.activityInfo.packageName, name));
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("-- no such activity: " + name);
            return;
        }
        System.out.println("-> " + cls.getName() + " " + intent.getExtras());
        // The covered activity is paused, not stopped. A top that is already finishing is left
        // alone, because close will tear it down.
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        requestCodes.add(requestCode);
        requesters.add(requester);
        // setup runs create, start, postCreate, resume and visible on the new activity.
        controller.setup();
    }

    private void close(int index) {
        // All three lists are removed at the same index to keep them aligned.
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity requester = requesters.remove(index);
        Activity done = controller.get();
        System.out.println("<- " + done.getClass().getName());
        // An activity the app already destroyed is not driven through pause, stop and destroy a
        // second time.
        if (!done.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        boolean asking = false;
        // The requester counts only while it is still on the stack by identity and not destroyed;
        // otherwise the result falls back to the activity below.
        for (ActivityController<? extends Activity> c : stack) {
            asking |= c.get() == requester && !requester.isDestroyed();
        }
        if (requestCode >= 0 && asking) {
            shadowOf(requester).callOnActivityResult(requestCode, shadowOf(done).getResultCode(),
                    shadowOf(done).getResultIntent());
            // -1 keeps the same result from being delivered a second time, to the activity below.
            requestCode = -1;
        }
        // index == stack.size() after the removal means the closed activity was on top. Example:
        // with three activities, close(2) leaves size 2 and resumes index 1, while close(1) also
        // leaves size 2 but resumes nothing.
        if (index > 0 && index == stack.size()) {
            Activity below = stack.get(index - 1).get();
            // Fallback for when no requester is left to ask: the result goes to whatever is now on
            // top.
            if (requestCode >= 0) {
                shadowOf(below).callOnActivityResult(requestCode, shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
            }
            // An activity that is already finishing is not resumed; settle's loop closes it next.
            if (!below.isFinishing()) {
                stack.get(index - 1).resume();
            }
        }
    }

    /** A finger's tap: down and up at the view's centre, through its window's root view; a view with no area is clicked. */
    private static void tap(View view) {
        // A zero width or height gives no point to touch, for example before layout, so
        // performClick calls the click handling directly.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.performClick();
            return;
        }
        int[] at = new int[2];
        // Window coordinates match the coordinate space of the root view that receives the events.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down event, well short of the long-press timeout, so
        // it counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * WindowManagerGlobal's list keeps roots in the order they were added, so searching from the
     * end reaches dialogs and popups before the activity below them.
     */
    private View find(String idOrText) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A view that is not VISIBLE hides its whole subtree from the search.
     */
    private View find(View view, String idOrText) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches on the resource entry name or on the exact full text. Children are searched last
        // to first, so of two siblings that match, the later one wins.
        if (idOrText.equals(idName(view))
                || (view instanceof TextView && idOrText.contentEquals(((TextView) view).getText()))) {
            // A non-clickable TextView inside a clickable parent gives the parent, so tapping a
            // label taps the row or button around it.
            return view instanceof TextView && !view.isClickable() && view.getParent() instanceof View
                    && ((View) view.getParent()).isClickable() ? (View) view.getParent() : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void print(String title) throws Exception {
        System.out.println("==== " + title + " | top: " + (stack.isEmpty() ? "-" : top().getClass().getName()));
        // toasts persists across prints, so each snapshot lists only the toasts shown since the
        // previous one.
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // utilcode's ToastUtils shows a toast with its own view (text in android:id/message); makeText's text is the shadow's.
            View view = shown.get(toasts).getView();
            System.out.println("     toast: " + (view == null ? ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")
                    : ((TextView) view.findViewById(android.R.id.message)).getText()));
        }
        List<View> roots = windows();
        for (View root : roots) {
            dump(root, "  ");
        }
        if (roots.isEmpty()) {
            return;
        }
        View base = roots.get(0);
        // The first root sets the bitmap size, and Math.max(1, ...) avoids asking createBitmap for
        // a zero size before layout.
        int width = Math.max(1, base.getWidth());
        int height = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas that no window covers stay black.
        canvas.drawColor(Color.BLACK);
        for (View root : roots) {
            if (root.getVisibility() == View.VISIBLE && root.getWidth() > 0) {
                int[] at = new int[2];
                // Each root is drawn at its screen position, so a dialog's window lands where it
                // appears over the activity.
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File("target", "screen-" + (shot++) + ".png");
        // Creates target, relative to the working directory, when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("     screen: " + file.getAbsolutePath());
    }

    /**
     * Prints one line per view: the class, #id, the quoted text (edit= for an EditText) and GONE
     * or INVISIBLE. Children of a hidden group are not printed.
     */
    private static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            line.append(view instanceof EditText ? " edit=\"" : " \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        System.out.println(line);
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // getResourceEntryName throws a RuntimeException for ids that are not in the
            // resources, such as those from generateViewId, and these give null just like NO_ID.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
