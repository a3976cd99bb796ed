/*
 * Robolectric tests that drive the app end to end. Before each test a local question server starts
 * on a free port and the API base URL is pointed at it. The tests then exercise home taps, the
 * quiz and reading screens, window insets, content info, package queries, profile install, work
 * constraints, telemetry, config loading, measurement sessions and ad signals. Each test instance
 * builds a fresh home activity in its field initializers. Shared static state, the API URL and the
 * ad retry flag, is set or restored around every test. Helpers idle the main looper, count log
 * lines and fake network and battery state.
 */
package app.sv.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.coordinatorlayout.widget.*;
import com.android.internal.view.menu.*;
import com.examendemanejo.sv.*;
import com.examendemanejo.sv.Activity.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.sun.net.httpserver.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import adsconfig.*;
import analytics.*;
import api.*;
import common.*;
import menu.MenuBuilder;
import provider.*;
import server.*;
import settings.*;
import signals.*;
import tasks.*;
import telemetry.*;
import trackers.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Field initializers run once per test instance, so every test gets its own MainActivity,
     * already created, started and resumed by setupActivity, and its category list.
     */
    Application app = RuntimeEnvironment.getApplication();
    HttpServer server;
    MainActivity home = Robolectric.setupActivity(MainActivity.class);
    ListView list = home.findViewById(R.id.list);

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, and the port actually bound is read back to
        // build the URL.
        server = QuestionServer.start(0, new File("stubs/questions"));
        AppConfig.apiUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
        // signalFailureRetriesUpToTheLimit turns this flag off on the shared singleton, so it is
        // set back to true for later tests.
        AdsConfig.instance.flags.put(AdsFlags.webViewRetry, true);
    }

    static long logs(String tag, String text) {
        // Counts the entries under the tag whose message contains the text, across everything
        // logged so far in the test.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    static void await(BooleanSupplier done) throws Exception {
        // Polls up to 500 times at 10 ms, about five seconds, and idles the main looper each round
        // so posted work runs. On timeout it returns quietly and leaves the next assertion to
        // fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    <T extends Activity> T open(Class<T> screen, String cid) {
        // Starts a screen as the home list would, with name N and the given category id; balo
        // shows this name coming back as the title.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("name", "N").putExtra("cid", cid)).setup().get();
    }

    // Taps a category (-1: none) and reads the screen it started
    String tap(int position) {
        // Position -1 skips the click so an activity started some other way, such as by a dialog
        // button, can still be read.
        if (position >= 0) {
            list.performItemClick(null, position, 0);
        }
        // getNextStartedActivity removes the intent it returns, so each tap reads only what was
        // started since the last read, and null means nothing was started.
        Intent next = shadowOf(home).getNextStartedActivity();
        // The result is the short class name with the cid appended, then the intent flags in
        // decimal; for example, QuizDetails with cid 1 reads ".Activity.QuizDetails1 268435456".
        return next == null ? null : next.getComponent().getShortClassName() + next.getStringExtra("cid") + " " + next.getFlags();
    }

    void network(NetworkInfo active) {
        // Null makes the connectivity manager report no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(active);
    }

    @Test
    public void homeTapStartsTheCategoryScreen() {
        // Categories 0 and 1 open the quiz and reading screens with cid 1 and 2, and two "for
        // home" ad log lines are expected by then.
        assertEquals(".Activity.QuizDetails1 268435456", tap(0));
        assertEquals(".Activity.BaloDetails2 268435456", tap(1));
        assertEquals(2, logs("Ads", "for home"));
    }

    @Test
    public void homeDialogAndNoNetwork() {
        // Category 2 opens a dialog instead of a screen. Its buttons are tried in turn: cancel
        // starts nothing, and the other two start the quiz or reading screen with cid 3.
        int[] buttons = {R.id.cancel, R.id.text_view_boton_test, R.id.text_view_boton_balo};
        String[] screens = {null, ".Activity.QuizDetails3 268435456", ".Activity.BaloDetails3 268435456"};
        for (int i = 0; i < 3; i++) {
            assertNull(tap(2));
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(buttons[i]).performClick();
            // A dialog still showing yields "showing", which matches no expected value, so each
            // button must also dismiss the dialog.
            assertEquals(screens[i], dialog.isShowing() ? "showing" : tap(-1));
        }
        network(null);
        // With no active network a tap starts nothing and the retry toast is shown instead.
        assertNull(tap(0));
        assertEquals(home.getString(R.string.error_connect_net_tryagain), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wholeQuiz() throws Exception {
        // The server has no file for cid 9, so it answers status 0 with empty data. The screen
        // must then enable its button and hide both the loading view and the list.
        QuizDetails unknown = open(QuizDetails.class, "9");
        await(unknown.actionButton::isEnabled);
        assertFalse(unknown.loadingView.isShown() || unknown.questionList.isShown());
        QuizDetails quiz = open(QuizDetails.class, "1");
        // The adapter appears only once questions for cid 1 have loaded.
        await(() -> quiz.questionAdapter != null);
        assertEquals("true true 1", quiz.questionList.isShown() + " " + quiz.actionButton.isEnabled() + " " + quiz.progressBar.getProgress());
        // Tapping the third row moves current to index 2, and tapping the first row goes back to
        // question 0 before answering starts.
        quiz.questionAdapter.getView(2, null, quiz.questionList).performClick();
        assertEquals(2, quiz.current);
        quiz.questionAdapter.getView(0, null, quiz.questionList).performClick();
        RadioGroup options = quiz.findViewById(R.id.options);
        // Answers three questions with option indexes 1, 0 and 0. The result dialog must report
        // two of three correct, so exactly one of these choices is wrong for the served data.
        for (int option : new int[]{1, 0, 0}) {
            ((RadioButton) options.getChildAt(option)).setChecked(true);
            quiz.answerButton.performClick();
        }
        assertEquals("2 de 3 correctas", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    String balo(String cid) throws Exception {
        BaloDetails balo = open(BaloDetails.class, cid);
        // Waits until the text leaves its loading placeholder, then returns "title: text".
        await(() -> !balo.text.getText().toString().equals("Cargando…"));
        return balo.getTitle() + ": " + balo.text.getText();
    }

    @Test
    public void baloShowsRightAnswers() throws Exception {
        assertTrue(balo("2").startsWith("N: ¿Qué documento debe portar al conducir?\n✔ Licencia de conducir\n"));
        // With the server stopped, the reading screen must show the connection failure, its text
        // containing ConnectException.
        server.stop(0);
        assertTrue(balo("2").contains("ConnectException"));
    }

    // Records each call on an interface, answering what target answers
    static <T> T recorder(Class<T> type, List<String> calls, Object target) {
        // Records each call's name, appending the first argument when it is an Integer, so
        // onMenuOpened with feature 108 becomes "onMenuOpened108". Because add returns true, the
        // call is then forwarded to the target when there is one; otherwise null is returned.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                calls.add(method.getName() + (args != null && args[0] instanceof Integer ? args[0] : "")) && target != null ? method.invoke(target, args) : null));
    }

    @Test
    public void drawerToggleAndMenuCalls() {
        ActionBarDrawerDelegate delegate = new ActionBarDrawerDelegate(new CompatDelegate(home));
        // The up indicator counts as visible only after home-as-up is enabled on the action bar.
        assertFalse(delegate.isNavigationVisible());
        home.getActionBar().setDisplayHomeAsUpEnabled(true);
        assertTrue(delegate.isNavigationVisible() && delegate.getThemeUpIndicator() != null);
        assertSame(home.getActionBar().getThemedContext(), delegate.getActionBarThemedContext());
        List<String> calls = new ArrayList<>();
        // The recording callback still forwards to home, so the activity keeps its behavior while
        // the calls are logged.
        home.getWindow().setCallback(recorder(Window.Callback.class, calls, home));
        MenuBuilder menu = new MenuBuilder(home);
        assertTrue(delegate.onOpenSubMenu(menu));
        // This presenter recorder has no target, so its calls are only recorded; closing the menu
        // must reach it as onCloseMenu.
        menu.addMenuPresenter(recorder(MenuPresenter.class, calls, null));
        delegate.onCloseMenu(menu, true);
        assertTrue(calls.containsAll(List.of("onMenuOpened108", "onCloseMenu")));
    }

    static WindowInsets insets(int top) {
        // Left 10, right 20 and bottom 30 are fixed, so only the top differs between calls.
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(10, top, 20, 30)).build();
    }

    @Test
    public void statusGuardTakesTheTopInset() {
        View content = home.findViewById(android.R.id.content);
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // Dispatching top 50 to the content view must return the same insets with top 0, and the
        // decor's last child must be a visible guard view 50 px tall.
        assertEquals(Insets.of(10, 0, 20, 30), content.dispatchApplyWindowInsets(insets(50)).getSystemWindowInsets());
        View guard = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(guard.isShown() && guard.getLayoutParams().height == 50);
    }

    @Test
    public void coordinatorKeepsInsets() {
        CoordinatorLayout layout = (CoordinatorLayout) list.getParent();
        // With top 50 the layout keeps the insets and draws the status bar background, so it can
        // no longer skip drawing. With top 0 both flags switch back.
        layout.dispatchApplyWindowInsets(insets(50));
        assertTrue(layout.lastInsets.getTop() == 50 && layout.drawStatusBarBackground && !layout.willNotDraw());
        layout.dispatchApplyWindowInsets(insets(0));
        assertTrue(!layout.drawStatusBarBackground && layout.willNotDraw());
    }

    @Test
    public void contentInfoWrapper() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_INPUT_METHOD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        MultiTargetDelegate wrapper = new MultiTargetDelegate(info);
        // Expected: the same clip object, source 2 from SOURCE_INPUT_METHOD, flags 1 from
        // FLAG_CONVERT_TO_PLAIN_TEXT, and toString wrapping the platform info's own string in
        // ContentInfoCompat{...}.
        assertEquals("true 2 1 ContentInfoCompat{" + info + "}", (wrapper.getClip() == clip) + " " + wrapper.getSource() + " " + wrapper.getFlags() + " " + wrapper);
        // A null TextView must be rejected with a NullPointerException whose message names it.
        assertEquals("textView cannot be null", assertThrows(NullPointerException.class, () -> new MultiTargetDelegate((TextView) null)).getMessage());
    }

    @Test
    public void packageCalls() throws Exception {
        // Built with 5 and the application, the delegate answers package queries. The app's own
        // package must resolve for both info calls, its label must be the app name, and the caller
        // must not be an instant app.
        MultiTargetDelegate packages = new MultiTargetDelegate(5, app);
        String own = app.getPackageName();
        assertEquals(own + own, packages.getPackageInfo(0, own).packageName + packages.getApplicationInfo(0, own).packageName);
        assertEquals("Examen de Manejo false", packages.getApplicationLabel(own) + " " + packages.isCallerInstantApp());
        assertThrows(Exception.class, () -> packages.getPackageInfo(0, "no.such.app"));
    }

    @Test
    public void installProfileBroadcast() {
        int[] code = {0};
        // The receiver passed here is the ordered broadcast's final result receiver, so it runs
        // after the app's receiver and reads the result code left by it.
        app.sendOrderedBroadcast(new Intent("androidx.profileinstaller.action.INSTALL_PROFILE"), null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Adds the final result code to the count of "RESULT 6" diagnostics lines, which
        // ProfileInstallerSupport logs when copying the baseline asset fails; the two must total
        // 7.
        assertEquals(7, code[0] + logs("ProfileInstaller", "RESULT 6"));
    }

    // needs: 1 charging, 2 battery not low, 4 storage not low
    boolean met(int needs, int networkType) {
        // The id comes from the arguments, so needs 1 with type 2 gives w12, the id the
        // constrained-by log check in workConstraints looks for.
        WorkSpec spec = new WorkSpec("w" + needs + networkType);
        spec.requiresCharging = (needs & 1) != 0;
        spec.requiresBatteryNotLow = (needs & 2) != 0;
        spec.requiresStorageNotLow = (needs & 4) != 0;
        spec.networkType = networkType;
        // A fresh Trackers object is built on every call, so no tracker instance carries over
        // between checks.
        return new MultiTargetDelegate(new Trackers(app)).areAllConstraintsMet(spec);
    }

    // Unplugged at 10 % on a roaming mobile network (type 0), or plugged at 90 % on wifi (type 1)
    void device(boolean plugged) {
        // A level of 10 or 90 against a scale of 100; the broadcast is sticky, so later readers
        // still see it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", plugged ? 1 : 0).putExtra("level", plugged ? 90 : 10).putExtra("scale", 100));
        // The arguments are detailed state null, the network type, subtype 0, available and
        // connected; roaming is set only in the unplugged case.
        NetworkInfo active = ShadowNetworkInfo.newInstance(null, plugged ? 1 : 0, 0, true, NetworkInfo.State.CONNECTED);
        active.setRoaming(!plugged);
        network(active);
    }

    @Test
    public void workConstraints() {
        device(false);
        // Unplugged at 10 % and roaming: no needs, storage-not-low with type 4, and type 1 are all
        // met.
        assertTrue(met(0, 0) && met(4, 4) && met(0, 1));
        // Battery-not-low fails at 10 %, type 3 fails while roaming, and charging fails while
        // unplugged. w12, which is charging with type 2, must be logged once as held by two
        // controllers.
        assertFalse(met(2, 0) || met(0, 3) || met(1, 2));
        assertEquals(1, logs("WorkConstraintsTracker", "Work w12 constrained by BasicConstraintController, BasicConstraintController"));
        device(true);
        // Plugged in at 90 % on wifi, charging with battery-not-low under type 2 passes and type 3
        // now passes, but type 4 does not.
        assertTrue(met(3, 2) && met(0, 3) && !met(0, 4));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
        network(null);
        // After the storage-low broadcast and the loss of the network, storage-not-low and type 1
        // both fail.
        assertFalse(met(4, 0) || met(0, 1));
        // A null Trackers must be rejected with a NullPointerException whose message ends with the
        // parameter name.
        assertTrue(assertThrows(NullPointerException.class, () -> new MultiTargetDelegate((Trackers) null)).getMessage().endsWith("trackers"));
    }

    @Test
    public void telemetryCall() {
        TelemetryService service = new TelemetryService();
        Bundle data = new Bundle();
        data.putString("event", "start");
        TaskCompletion done = new TaskCompletion();
        // Built with 8 and a request, the delegate passes the bundle through the client to the
        // service binder and completes the task. With a null request the service records null.
        new MultiTargetDelegate(8, new ParcelableRequest(data)).accept(new ServiceClient(service), done);
        new MultiTargetDelegate(8, null).accept(new ServiceClient(service), new TaskCompletion());
        assertEquals("true start null", done.complete + " " + service.received.get(0).getString("event") + " " + service.received.get(1));
    }

    @Test
    public void configLoad() {
        Uri uri = Uri.parse("content://config/flags");
        MultiTargetDelegate loader = new MultiTargetDelegate(10, new ConfigLoader(app.getContentResolver(), uri));
        // Before the provider is registered, load gives an empty map, and it stays empty once the
        // provider is registered but holds no rows.
        assertEquals(Map.of(), loader.load());
        Robolectric.setupContentProvider(ConfigProvider.class, "config");
        assertEquals(Map.of(), loader.load());
        // Rows a1, b2 and a3 store keys a, b and a. The later a=3 replaces a=1, so the load gives
        // {a=3, b=2}.
        for (String row : new String[]{"a1", "b2", "a3"}) {
            ContentValues values = new ContentValues();
            values.put("key", row.substring(0, 1));
            values.put("value", row.substring(1));
            app.getContentResolver().insert(uri, values);
        }
        assertEquals(Map.of("a", "3", "b", "2"), loader.load());
        // A delegate built with no arguments keeps the value passed to onSuccess and returns it
        // from load.
        MultiTargetDelegate held = new MultiTargetDelegate();
        held.onSuccess("value");
        assertEquals("value", held.load());
    }

    static void onWorker(Runnable job) throws Exception {
        // Runs the job on the common fork-join pool and blocks until it ends; a failure surfaces
        // here wrapped in ExecutionException.
        CompletableFuture.runAsync(job).get();
    }

    @Test
    public void expiredSessionStartsANewOne() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime();
        runtime.start();
        runtime.eventLogger.events.add(null);
        runtime.prefs.referrer.set("campaign");
        // Timestamp 5_000_123 ms gives session id 5000, its whole seconds. The new session clears
        // sessionNeeded, sets the _sid user property, and logs _s and then _ssr carrying the
        // referrer. The null added above must not appear in the final list.
        onWorker(() -> new MultiTargetDelegate(new MeasurementService(runtime)).updateSession(true, 5_000_123L));
        assertEquals("5000 false {_sid=5000}", runtime.prefs.sessionId + " " + runtime.prefs.sessionNeeded + " " + runtime.eventLogger.userProperties);
        assertEquals("[Pair{_s Bundle[{_aib=1, _sid=5000}]}, Pair{_ssr Bundle[{_ffr=campaign}]}]", runtime.eventLogger.events.toString());
    }

    @Test
    public void sessionBranches() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime();
        MultiTargetDelegate sessions = new MultiTargetDelegate(new MeasurementService(runtime));
        runtime.start();
        // Called on the test thread, the update must throw IllegalStateException; the same kind of
        // call on a worker succeeds below.
        assertThrows(IllegalStateException.class, () -> sessions.updateSession(false, 1L));
        onWorker(() -> sessions.updateSession(false, 4_000_000L));
        // The two updates are 60 000 ms apart and leave one event between them, so the second one
        // continues the session instead of starting another.
        onWorker(() -> sessions.updateSession(false, 4_060_000L));
        runtime.enabled = false;
        // With measurement disabled, startSession changes nothing, so last activity time stays at
        // 4060000.
        onWorker(() -> sessions.startSession(false, 9_000_000L));
        assertEquals("4060000 1", runtime.prefs.lastActivityTime + " " + runtime.eventLogger.events.size());
        runtime.enabled = true;
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("app", android.os.Process.myPid(), null);
        process.importance = 100; // foreground
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        // With the app's own process reported in the foreground, this check must add a second
        // event.
        onWorker(sessions::checkForegroundSession);
        assertEquals(2, runtime.eventLogger.events.size());
    }

    @Test
    public void signalWebViewReady() {
        SignalGenerator generator = new SignalGenerator(app);
        // With a real context the web view is built, webViewReady is set, and one sgs ping
        // carrying sgi_rn 0 is logged.
        generator.initializeWebView();
        assertTrue(generator.webViewReady.get());
        assertEquals(1, logs("Ads", "action=sgs [Pair{sgi_rn 0}]"));
    }

    @Test
    public void signalFailureRetriesUpToTheLimit() {
        // A null context is expected to make every web view attempt fail. With retry on, the
        // generator ends at 4 attempts, the first plus three retries under the default limit of 3.
        SignalGenerator generator = new SignalGenerator(null);
        generator.initializeWebView();
        // initializeWebView runs synchronously, so turning retry off here affects only the second
        // generator, which must record 0 attempts.
        AdsConfig.instance.flags.put(AdsFlags.webViewRetry, false);
        SignalGenerator once = new SignalGenerator(null);
        once.initializeWebView();
        assertEquals("4 false 0", generator.initAttempts + " " + generator.webViewReady + " " + once.initAttempts);
        // Exception reports, sgf failure pings and sgi_rn 3 pings must add up to eleven lines in
        // all.
        assertEquals(11, logs("Ads", "Reported from SignalGeneratorImpl") + logs("Ads", "action=sgf [Pair{sgf_reason") + logs("Ads", "sgi_rn 3}]"));
    }
}
