/*
 * Gathers many unrelated callbacks into one class, and most of them cast the shared target field
 * to the type that callback expects. Covered here are webview init results, quiz question loading
 * into QuizDetails, category clicks in MainActivity, work-constraint checks, content-info
 * accessors, package queries on a Context, a one-way binder call and analytics session starts.
 * Each constructor sets mode and target together. mode changes behaviour only in onSuccess,
 * onStart, toString and load; every other method relies on target already having the right type
 * and fails with ClassCastException when it does not.
 */
package app.sv.ui;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.d4_2;
import androidx.appcompat.widget.g1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.examendemanejo.sv.Activity.BaloDetails;
import com.examendemanejo.sv.Activity.MainActivity;
import com.examendemanejo.sv.Activity.QuizDetails;
import com.examendemanejo.sv.R;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.measurement.ConfigLoader;
import com.google.android.gms.internal.measurement.PlatformVersion;
import com.google.android.gms.internal.measurement.qa;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.common.util.concurrent.FutureCallback;

import adapter.QuestionAdapter;
import adsconfig.AdsConfig;
import adslog.AdsLogger;
import adsruntime.AdsRuntime;
import adsutil.AdsUtil;
import analytics.AnalyticsLogger;
import analytics.MeasurementFlags;
import analytics.MeasurementPrefs;
import analytics.MeasurementRuntime;
import analytics.MeasurementService;
import analytics.SessionComponent;
import api.ApiClient;
import api.BaseClient;
import api.ParcelableRequest;
import arraymap.CompactMap;
import callback.LoadCallback;
import callback.QuestionsCallback;
import collections.CollectionsHelper;
import common.InputContentInfoBase;
import common.WorkSpec;
import constraints.ConstraintsLog;
import controllers.BasicConstraintController;
import controllers.ConstraintController;
import controllers.NetworkMeteredController;
import controllers.NetworkRoamingController;
import coordinator.CoordinatorParams;
import emoji.EmojiTextHelper;
import graphics.StyleExtractor;
import inputcontent.InputContentInfoApi25;
import installer.ProfileInstallerSupport;
import instant.InstantApps;
import listener.ChooseModeClickListener;
import listener.QuestionClickListener;
import logging.Logger;
import model.Category;
import model.Question;
import profile.DiagnosticsCallback;
import provider.FontInfo;
import recycler.ItemClickListener;
import remote.RemoteCall;
import settings.AppConfig;
import signals.SignalGenerator;
import support.ActionBarBase;
import support.Checks;
import tasks.TaskCompletion;
import telemetry.ServiceClient;
import telemetry.ServiceProxy;
import trackers.NetworkStateTracker;
import trackers.Trackers;
import util.ObjectsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import viewcompat.ContentInfoAccess;
import viewcompat.OnApplyInsetsListener;
import viewcompat.ViewApi16;
import viewcompat.WindowInsetsImpl;
import viewcompat.WindowInsetsWrapper;

public class MultiTargetDelegate implements d4_2, g1_2, OnApplyInsetsListener, StyleExtractor, ContentInfoAccess,
        ItemClickListener, QuestionsCallback, LoadCallback, FutureCallback, RemoteCall, DiagnosticsCallback {
    // Selects which of the merged behaviours this instance performs
    public int mode;
    /**
     * Depending on the constructor, this holds a ContentInfo, an input-content wrapper, an
     * EmojiTextHelper, a controller list, a toggle group, a MeasurementService or any object
     * passed to the two-argument constructor. In mode 18 it holds whatever onSuccess last stored.
     */
    public Object target;

    /**
     * The no-argument form uses mode 18, where onSuccess stores its argument in target and load returns
     * it.
     */
    public MultiTargetDelegate() {
        mode = 18;
    }

    /**
     * Reports the error, then sends a ping carrying the failure message and the attempt count as
     * read before this failure increments it, so the first failure reports 0.
     */
    @Override
    public final void onFailure(Throwable error) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        SignalGenerator generator = (SignalGenerator) this.target;
        AdsUtil.sendPing(generator.reporter, generator.reportInfo, "sgf", new Pair<>("sgf_reason", error.getMessage()),
                new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get())));
        AdsLogger.error("Failed to initialize webview for loading SDKCore. ", error);
        AdsConfig adsConfig = AdsConfig.instance;
        // A retry happens only when flag webViewRetry is on and the webview has not already reported
        // ready.
        if ((Boolean) adsConfig.flags.get(AdsFlags.webViewRetry) && !generator.webViewReady.get()) {
            // getAndIncrement compares the count from before this failure. With webViewMaxRetries at 3,
            // retries happen for counts 0, 1 and 2, and the failure at count 3 stops.
            int attempt = generator.initAttempts.getAndIncrement();
            if (attempt < (Integer) adsConfig.flags.get(AdsFlags.webViewMaxRetries)) {
                generator.initializeWebView();
            }
        }
    }

    /**
     * getClip, getFlags, getSource and getWrapped all expect the mode 6 form, where target is a
     * platform ContentInfo.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    @Override
    public void b(int i) {}

    @Override
    public final int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Mode 18 only stores the value, so a later load() returns it. Any other mode treats target as
     * a SignalGenerator.
     */
    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 18:
                this.target = value;
                return;
            default:
                {
                    AdsLogger.debug("Initialized webview successfully for SDKCore.");
                    // The "sgs" ping and webViewReady are both set only while webViewRetry is on, so
                    // with the flag off, onFailure keeps no ready state to check.
                    if ((Boolean) AdsConfig.instance.flags.get(AdsFlags.webViewRetry)) {
                        SignalGenerator generator = (SignalGenerator) this.target;
                        AdsUtil.sendPing(generator.reporter, generator.reportInfo, "sgs",
                                new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get())));
                        generator.webViewReady.set(true);
                    }
                    return;
                }
        }
    }

    /**
     * Success needs all three: status "1", a code other than "-1" and a non-empty list. In any
     * other case only the loading view is hidden and the action button re-enabled, and the
     * question list is left as it was.
     */
    @Override
    public final void onResult(String status, String code, String message, ArrayList list) {
        if (status.equals("1") && !code.equals("-1") && list.size() != 0) {
            ((QuizDetails) this.target).questions.addAll(list);
            ((QuizDetails) this.target).loadingView.setVisibility(View.GONE);
            ((QuizDetails) this.target).actionButton.setEnabled(true);
            ((QuizDetails) this.target).questionList.setVisibility(View.VISIBLE);
            ((QuizDetails) this.target).contentView.setVisibility(View.VISIBLE);
            ((QuizDetails) this.target).answerButton.setBackgroundResource(R.drawable.bg_answer);
            QuizDetails activity = (QuizDetails) this.target;
            activity.answerButton.setEnabled(true);
            // The adapter is built over the same questions list that the new items were just added
            // to.
            activity.questionAdapter = new QuestionAdapter(activity, activity.questions);
            activity.questionList.setAdapter(activity.questionAdapter);
            activity.questionAdapter.refresh();
            // The shared question count is set from the list after the additions, so it includes
            // any questions that were already there.
            AppConfig.questionCount = activity.questions.size();
            // The answer array has one slot per question, and every slot starts at -1; three
            // questions give [-1, -1, -1].
            activity.selectedAnswers = new int[activity.questions.size()];
            int i = 0;
            while (true) {
                int[] answers = activity.selectedAnswers;
                if (i >= answers.length) {
                    break;
                }
                answers[i] = -1;
                i++;
            }
            activity.countDownTimer.start();
            ((Question) activity.questions.get(0)).state = 4;
            // The bar's maximum is the question count, and it starts at 1 so the first question
            // already counts as shown.
            activity.progressBar.setMax(activity.questions.size());
            activity.progressBar.setProgress(1);
            activity.questionAdapter.clickListener = new QuestionClickListener(activity);
            activity.showQuestion();
            return;
        }
        ((QuizDetails) this.target).loadingView.setVisibility(View.GONE);
        ((QuizDetails) this.target).actionButton.setEnabled(true);
    }

    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    @Override
    public final int getWeight(Object o) {
        return ((FontInfo) o).weight;
    }

    @Override
    public final boolean isItalic(Object o) {
        return ((FontInfo) o).italic;
    }

    @Override
    public void i(int i) {}

    @Override
    public final int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onResultReceived(int code, Object data) {
        ProfileInstallerSupport.diagnostics.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // All the work happens only when these insets differ from the layout's stored lastInsets.
        // Equal insets are returned at once, with no redraw or layout request.
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        if (!ObjectsHelper.areEqual(layout.lastInsets, insets)) {
            layout.lastInsets = insets;
            int top = insets.getTop();
            int i = 0;
            // A positive top inset turns the status-bar background on. willNotDraw is set only
            // when there is neither that background nor a view background; top 0 with no
            // background gives true.
            boolean hasTopInset = top > 0;
            layout.drawStatusBarBackground = hasTopInset;
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            WindowInsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = layout.getChildCount();
                for (; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    if (ViewApi16.getFitsSystemWindows(child) && ((CoordinatorParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested after the new insets are stored. The insets are returned
            // unchanged in both paths.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void onItemClick(int position) {
        // Without a network connection only a short toast is shown, and nothing is launched.
        if (((MainActivity) this.target).appHelper.isNetworkAvailable()) {
            // Category id "1" opens QuizDetails and id "2" opens BaloDetails, each with the
            // category's name and id as extras and the new-task flag. Any other id shows a chooser
            // dialog instead.
            if (((Category) ((MainActivity) this.target).categories.get(position)).id.equals("1")) {
                Intent intent = new Intent((MainActivity) this.target, QuizDetails.class);
                intent.putExtra("name", ((Category) ((MainActivity) this.target).categories.get(position)).name);
                intent.putExtra("cid", ((Category) ((MainActivity) this.target).categories.get(position)).id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((MainActivity) this.target).startActivity(intent);
                // After either launch, the interstitial is shown only when AppConfig.adsEnabled is
                // set. The dialog path returns before that point, so no ad follows it.
                if (!AppConfig.adsEnabled) {
                    return;
                }
            } else {
                if (!((Category) ((MainActivity) this.target).categories.get(position)).id.equals("2")) {
                    MainActivity activity = (MainActivity) this.target;
                    activity.loadingView.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_choose);
                    View cancelView = (ImageView) dialog.findViewById(R.id.cancel);
                    TextView titleView = (TextView) dialog.findViewById(R.id.app_name);
                    TextView descriptionView = (TextView) dialog.findViewById(R.id.t1);
                    View testButton = (TextView) dialog.findViewById(R.id.text_view_boton_test);
                    View baloButton = (TextView) dialog.findViewById(R.id.text_view_boton_balo);
                    titleView.setText(((Category) activity.categories.get(position)).name);
                    descriptionView.setText(((Category) activity.categories.get(position)).description);
                    // Both mode buttons use the same listener type, told apart only by the last
                    // argument, 0 or 1. Each listener gets the dialog so it can act on it.
                    cancelView.setOnClickListener(new androidx.appcompat.widget.ModeClickListener(activity, dialog, 2));
                    testButton.setOnClickListener(new ChooseModeClickListener(activity, position, dialog, 0));
                    baloButton.setOnClickListener(new ChooseModeClickListener(activity, position, dialog, 1));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Dismissal by the back key and by touching outside are both turned off, so
                    // the dialog closes only through its own views.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dialog.getWindow().setLayout(-1, -2);
                    return;
                }
                Intent intent = new Intent((MainActivity) this.target, BaloDetails.class);
                intent.putExtra("name", ((Category) ((MainActivity) this.target).categories.get(position)).name);
                intent.putExtra("cid", ((Category) ((MainActivity) this.target).categories.get(position)).id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((MainActivity) this.target).startActivity(intent);
                if (!AppConfig.adsEnabled) {
                    return;
                }
            }
            ((MainActivity) this.target).appHelper.showInterstitial("home");
        } else {
            Toast.makeText(((MainActivity) this.target).getApplicationContext(),
                    ((MainActivity) this.target).getString(R.string.error_connect_net_tryagain), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * target must be the controller list. A controller is collected when it has a constraint for
     * this work and reports that constraint as unmet for its tracker's current state. The method
     * returns true only when none is collected; otherwise it logs the collected controllers and
     * returns false.
     */
    public final boolean areAllConstraintsMet(WorkSpec workSpec) {
        Iterable allControllers = (Iterable) (List) this.target;
        ArrayList list = new ArrayList<>();
        Iterator iterator = allControllers.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // matched is reset to 1 on every pass, so one controller's result never carries over
            // to the next.
            int matched = 1;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            ConstraintController controller = (ConstraintController) next;
            if (!controller.hasConstraint(workSpec) || !controller.isConstrained(controller.tracker.readState())) {
                matched = 0;
            }
            if (matched != 0) {
                list.add(next);
            }
        }
        if (!list.isEmpty()) {
            Logger.get()
                    .debug(ConstraintsLog.TAG,
                    "Work " + workSpec.id + " constrained by "
                    + CollectionsHelper.joinToString(list, null, null, null, androidx.lifecycle.ClassNames.SIMPLE_NAME, 31));
        }
        return list.isEmpty();
    }

    @Override
    public final void onStart() {
        // Only mode 15 acts here. It shows the loading view when no questions are loaded yet;
        // every other mode does nothing.
        switch (mode) {
            case 15:
                if (((QuizDetails) target).questions.size() == 0) {
                    ((QuizDetails) target).questions.clear();
                    ((QuizDetails) target).loadingView.setVisibility(View.VISIBLE);
                }
                return;
            default:
                return;
        }
    }

    /**
     * target must be a Context. The parameters are flags first, then the package name, the reverse
     * of the PackageManager call. An unknown package throws NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getApplicationInfo(packageName, flags);
    }

    @Override
    public final void accept(ApiClient client, Object source) {
        try {
            Parcelable request = (ParcelableRequest) this.target;
            BaseClient baseClient = (ServiceClient) client;
            TaskCompletion completion = (TaskCompletion) source;
            BaseProxy proxy = (ServiceProxy) baseClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // The call passes no reply parcel. The parcel is recycled in finally even when
                // transact throws, and then the task is completed only on success.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including the checked RemoteException, leaves the task without a result
            // and is rethrown unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The info is looked up with flags 0 only so its label can be read; an unknown package throws
     * NameNotFoundException.
     */
    public final CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager()
                .getApplicationLabel(((Context) target).getPackageManager().getApplicationInfo(packageName, 0));
    }

    public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getPackageInfo(packageName, flags);
    }

    public final boolean isCallerInstantApp() {
        // A call from this process's own uid checks this app's context directly. Other callers are
        // checked only when PlatformVersion.isAtLeastO() holds, and an unknown uid name yields false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp((Context) target);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = ((Context) target).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context) target).getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        // Mode 6 wraps the ContentInfo's own string; every other mode uses Object's default.
        switch (mode) {
            case 6:
                return "ContentInfoCompat{" + target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Mode 18 returns the stored value. Every other mode treats target as a ConfigLoader and
     * returns a map of column 0 to column 1 from querying its uri.
     */
    public final Object load() {
        switch (mode) {
            case 18:
                return this.target;
            default:
                {
                    ConfigLoader loader = (ConfigLoader) this.target;
                    Cursor cursor = loader.resolver.query(loader.uri, ConfigLoader.PROJECTION, null, null, null);
                    Object result;
                    // A null cursor and a cursor with zero rows both give an empty map.
                    if (cursor == null) {
                        result = Collections.emptyMap();
                    } else {
                        Map map;
                        read: {
                            Map values;
                            try {
                                int count = cursor.getCount();
                                if (count == 0) {
                                    map = Collections.emptyMap();
                                    break read;
                                }
                                // Up to 256 rows use a CompactMap sized to the row count; more
                                // rows use a HashMap with load factor 1.0, so all rows fit at that
                                // capacity. Three rows give CompactMap(3). A repeated key keeps
                                // the value from the later row.
                                if (count <= 256) {
                                    values = new CompactMap(count);
                                } else {
                                    values = new HashMap<>(count, 1.0F);
                                }
                                while (cursor.moveToNext()) {
                                    values.put(cursor.getString(0), cursor.getString(1));
                                }
                            } finally {
                                // The cursor is closed in every case, including the zero-row early
                                // exit and a failed read.
                                cursor.close();
                            }
                            return values;
                        }
                        result = map;
                    }
                    return result;
                }
        }
    }

    /**
     * target must be a SessionComponent, and both checks must pass first: worker thread and
     * initialized. Expiry is tested before lastActivityTime is overwritten. An expired session
     * marks a new one as needed, and storage is reset only when the reset flag is on.
     */
    public final void updateSession(boolean isBackground, long timeMillis) {
        ((SessionComponent) target).checkOnWorkerThread();
        ((SessionComponent) target).checkInitialized();
        if (((SessionComponent) target).getPrefs().isSessionExpired(timeMillis)) {
            ((SessionComponent) target).getPrefs().sessionNeeded.set(true);
            qa.a();
            if (((SessionComponent) target).getConfig().isEnabled(null, MeasurementFlags.sessionResetFlag)) {
                ((SessionComponent) target).getStorage().resetOnNewSession();
            }
        }
        ((SessionComponent) target).getPrefs().lastActivityTime.set(timeMillis);
        // A session starts whenever one is still marked as needed, even if this call did not find
        // expiry.
        if (((SessionComponent) target).getPrefs().sessionNeeded.get()) {
            startSession(isBackground, timeMillis);
        }
    }

    /**
     * Uses the current wall-clock time for both the expiry test and the start. Only importance 100
     * starts a foreground session right away. In any other case the session stays marked as
     * needed, so the next updateSession starts it.
     */
    public final void checkForegroundSession() {
        ((SessionComponent) target).checkOnWorkerThread();
        MeasurementPrefs prefs = ((SessionComponent) target).getPrefs();
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            ((SessionComponent) target).getPrefs().sessionNeeded.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                ((SessionComponent) target).getLogger().verboseLog.log("Detected application was in foreground");
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * When the runtime is disabled, this returns before anything is changed, so a pending
     * sessionNeeded stays true.
     */
    public final void startSession(boolean isBackground, long timeMillis) {
        ((SessionComponent) target).checkOnWorkerThread();
        if (!((MeasurementRuntime) ((SessionComponent) target).runtime).isEnabled()) {
            return;
        }
        ((SessionComponent) target).getPrefs().lastActivityTime.set(timeMillis);
        // elapsedRealtime is only logged; every stored time and session id comes from timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = ((SessionComponent) target).getLogger();
        logger.verboseLog.logValue(elapsedRealtime, "Session started, time");
        // The session id is whole seconds: 12345678 ms gives 12345. The same value goes to the
        // user property, the stored sessionId and the event bundle.
        Long sessionId = timeMillis / 1000L;
        ((SessionComponent) target).getEventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        MeasurementPrefs prefs = ((SessionComponent) target).getPrefs();
        prefs.sessionId.set(sessionId);
        ((SessionComponent) target).getPrefs().sessionNeeded.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // The extra value is added only when the background-session flag is on and the caller
        // passed isBackground true.
        if (((SessionComponent) target).getConfig().isEnabled(null, MeasurementFlags.backgroundSessionFlag) && isBackground) {
            bundle.putLong("_aib", 1L);
        }
        ((SessionComponent) target).getEventLogger().logEvent(timeMillis, bundle, "auto", "_s");
        t8_2.x.get();
        // A second event follows only when the referrer flag is on and the stored referrer is
        // non-empty.
        if (((SessionComponent) target).getConfig().isEnabled(null, MeasurementFlags.referrerFlag)) {
            String referrer = ((SessionComponent) target).getPrefs().referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                ((SessionComponent) target).getEventLogger().logEvent(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * The caller picks both mode and target, and nothing checks that they match.
     */
    public MultiTargetDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 7. SDK 25 and above get a wrapper class that is chosen by SDK level; lower levels get
     * the base class with two extra arguments, 9 and 0.
     */
    public MultiTargetDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        mode = 7;
        target = Build.VERSION.SDK_INT >= 25
                ? new InputContentInfoApi25(contentUri, description, linkUri)
                : new InputContentInfoBase(contentUri, description, linkUri, 9, 0);
    }

    /**
     * Mode 6. A null ContentInfo throws NullPointerException before target is set.
     */
    public MultiTargetDelegate(ContentInfo info) {
        mode = 6;
        Objects.requireNonNull(info);
        target = info;
    }

    /**
     * Mode 9. A null view throws a NullPointerException with its own message before the helper is
     * created.
     */
    public MultiTargetDelegate(TextView view) {
        mode = 9;
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        target = new EmojiTextHelper(view);
    }

    /**
     * Mode 27, with the group as target; no mode switch in this class has a case for 27.
     */
    public MultiTargetDelegate(MaterialButtonToggleGroup group) {
        this(27, group);
    }

    /**
     * Builds the controllers and passes them as a list to the List constructor, so the instance
     * ends up in mode 13.
     */
    public MultiTargetDelegate(Trackers trackers) {
        this(ActionBarBase.listOf(createControllers(trackers)));
    }

    // Checks the trackers before the constraint controllers are built from them
    private static ConstraintController[] createControllers(Trackers trackers) {
        Checks.checkNotNullParameter(trackers, "trackers");
        NetworkStateTracker networkTracker;
        // Seven controllers, in the order areAllConstraintsMet checks and logs them. The network
        // tracker is shared by four of them: two basic controllers, with arguments 2 and 3, plus
        // the roaming and metered controllers.
        return new ConstraintController[]{new BasicConstraintController(trackers.batteryChargingTracker, 0),
                new BasicConstraintController(trackers.batteryNotLowTracker),
                new BasicConstraintController(trackers.storageNotLowTracker, 4),
                new BasicConstraintController(networkTracker = trackers.networkStateTracker, 2),
                new BasicConstraintController(networkTracker, 3), new NetworkRoamingController(networkTracker),
                new NetworkMeteredController(networkTracker)};
    }

    /**
     * Mode 25. A null service is rejected before target is set.
     */
    public MultiTargetDelegate(MeasurementService service) {
        mode = 25;
        AdsUtil.checkNotNull(service);
        this.target = service;
    }

    /**
     * Mode 13, the form areAllConstraintsMet expects; the list is stored as given.
     */
    public MultiTargetDelegate(List controllers) {
        mode = 13;
        this.target = controllers;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
