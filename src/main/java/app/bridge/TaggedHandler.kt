/*
 * Dispatches a wide range of platform and library callbacks through one class, where the integer
 * kind chosen by each constructor decides which branch runs and what the shared payload holds.
 * Each constructor stores the object that its matching callbacks later read back out of payload by
 * casting. So calling a method on an instance built for an unrelated kind fails with
 * ClassCastException. Paths include WebView message forwarding to a Capacitor handler, activity
 * results routed to fragments, plugin class loading from an asset file, binder calls for sign-in
 * and identity requests, and a rank-ordered UI state updated by compare-and-set.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.util.Log
import android.webkit.JsResult
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.webkit.WebMessageCompat
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebViewFeatureInternal

import analytics.EventReceiver
import api.ListenerHandle
import client.CallConfig
import client.CallOptions
import com.getcapacitor.PluginLoadException
import com.getcapacitor.Plugin
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.de
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.play_billing.v_2
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import common.Holder
import common.StartupTask
import compat.ModernScreenController
import components.ComponentHost
import connector.EventLogger
import crashlytics.ReportController
import credentials.CredentialRequest
import flow.StateFlowImpl
import flowinternal.NullSurrogate
import flowinternal.SafeCollector
import identity.IdentityCallback
import identity.IdentityClient
import identity.IdentityService
import identity.IdentityServiceProxy
import inject.Factory
import input.InputSource
import install.InstallSource
import output.OutputSink
import parcels.ParcelCodec
import pipeline.Pipeline
import ports.PortWrapper
import provider.Provider
import service.ServiceClient
import shared.TaggedValue
import signin.SignInCallback
import signin.SignInClient
import signin.SignInCodec
import signin.SignInRequest
import signin.SignInService
import splash.ScreenController
import state.ClearedState
import state.InitialState
import state.LockedState
import state.RankedState
import state.UiState
import tasks.CallbackTask
import app.tasks.SuccessContinuation
import app.tasks.OnSuccessListener
import app.tasks.TaskImpl
import app.tasks.TaskCompletionSource
import taskutil.TaskUtils
import text.TextUtil
import update.UpdateManager
import utility.TaggedTool
import widget.ScrollListener

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Multipurpose handler: `kind` decides what each method does and what `payload` holds.
class TaggedHandler(
    val kind: Int,
    var payload: Any? = null
) : WebMessageListenerBoundaryInterface, OnSuccessListener, Observer, ActivityResultCallback, Factory, Provider, Flow<Any?>,
    SuccessContinuation, RemoteCall, EventLogger, AnalyticsConnector.AnalyticsConnectorListener, ScrollListener {
    /**
     * Kind 27 stores the result of a_2 as payload. Every other kind stores the app-id preferences
     * and wipes them once after a backup restore, which is detected by a marker file missing from
     * the no-backup directory.
     */
    constructor(context: Context, kind: Int) : this(kind = kind, payload = null) {
        when (kind) {
            27 -> {
                payload = com.getcapacitor.a_2(context, 1)
            }

            else -> {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                // The preferences are stored before the marker check, so payload is set even when
                // creating the file throws.
                payload = sharedPreferences
                val noBackupFilesDir: File = context.noBackupFilesDir
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // If the file did not exist yet, the app has been restored and the saved state is cleared
                if (!file.exists()) {
                    try {
                        // createNewFile returns false if the file appeared in the meantime, so
                        // only the call that actually creates the marker checks and clears the
                        // preferences.
                        if (file.createNewFile()) {
                            var empty: Boolean
                            // Reading and clearing lock on this instance; commit writes
                            // synchronously, so the cleared state is on disk before the
                            // constructor returns.
                            synchronized(this) { empty = sharedPreferences.all.isEmpty() }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) { sharedPreferences.edit().clear().commit() }
                            }
                        }
                    } catch (e: IOException) {
                        // The failure is logged only when debug logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 12 starts the flow at InitialState; the state getter and updateState both read this
     * flow.
     */
    constructor() : this(12, StateFlowImpl(InitialState.INSTANCE))

    constructor(activity: Activity) : this(26, null) {
        // Build.VERSION_CODES.S is API 31. The controller is installed before it is stored, so
        // payload never holds an uninstalled controller.
        val controller: ScreenController =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ModernScreenController(activity) else ScreenController(activity)
        controller.install()
        payload = controller
    }

    /**
     * Kind 17 keeps the flag in an AtomicBoolean so that threads can read and flip it without
     * locking.
     */
    constructor(initial: Boolean) : this(17, AtomicBoolean(initial))

    /**
     * Kind 1 starts with an AtomicReference whose value is null.
     */
    constructor(installSource: InstallSource) : this(1, AtomicReference<Any>())

    /**
     * Kind 9 stores the suspend block that collect later runs against each collector.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(9, block)

    /**
     * Kind 2 keeps the task that onSuccess finishes; requireNonNull throws NullPointerException
     * when host is null.
     */
    constructor(host: ComponentHost, task: CallbackTask) : this(2, task) {
        Objects.requireNonNull(host)
    }

    /**
     * Kind 28 stores the source as payload; the handle is not kept.
     */
    constructor(source: de, handle: ListenerHandle) : this(28, source)


    /**
     * Kind 7 expects payload to be another TaggedHandler, reaches a Context through that handler's
     * payload and returns a new UpdateManager. Every other kind returns field m of its own
     * payload.
     */
    override fun get(): Any? {
        when (kind) {
            7 -> {
                val context: Context =
                    ((payload as TaggedHandler).payload as androidx.emoji2.text.o_2).m
                ("UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ").plus("AppUpdateListenerRegistry")
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val manager = UpdateManager()
                HashSet<Any?>()
                context.applicationContext
                return manager
            }

            else -> return (payload as androidx.emoji2.text.o_2).m
        }
    }

    override fun accept(target: Any?, completion: Any?) {
        // Both branches hand the completion source to the binder callback, so the remote reply is
        // what completes the caller's task.
        val source: TaskCompletionSource = completion as TaskCompletionSource
        when (kind) {
            18 -> {
                // Kind 18 sends a credential request. The interface token, callback binder,
                // request and config are written in the order the remote side reads them, so
                // reordering these writes breaks unmarshalling.
                val request: CredentialRequest = payload as CredentialRequest
                val client: ServiceClient = target as IdentityClient
                val callback = IdentityCallback(0, source)
                val service: IdentityService = client.getService() as IdentityService
                val options = CallOptions(-1, -1, 0, true)
                val config = CallConfig(options, false)
                config.enabled = false
                val proxy: IdentityServiceProxy = service as IdentityServiceProxy
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                ParcelCodec.write(parcel, request)
                ParcelCodec.write(parcel, config)
                // Transaction code 9 selects the remote method for this request.
                proxy.transact(parcel, 9)
            }

            else -> {
                // Every other kind sends a sign-in request. After the parcel is obtained it is
                // written as callback binder, then the request's value string, then the config,
                // and is sent with code 2.
                val request: SignInRequest = payload as SignInRequest
                val client: ServiceClient = target as SignInClient
                val callback = SignInCallback(request, source)
                val service: i6_2 = client.getService() as SignInService
                val config = CallConfig(CallOptions(-1, -1, 0, true), false)
                config.enabled = false

                val value = request.value
                val parcel = service.a()
                parcel.writeStrongBinder(callback)
                parcel.writeString(value)
                SignInCodec.write(parcel, config)
                service.c(parcel, 2)
            }
        }
    }

    override fun onScrollStateChanged(scrollState: Int) {
    }

    override fun onSuccess(value: Any?) {
        // The success value is ignored; any success simply finishes the delegate of the stored
        // task's target.
        val task: CallbackTask = payload as CallbackTask
        task.target.delegate.finish()
    }

    override fun create(): Any {
        // The pipeline is assembled from the payload's n and o fields, cast to InputSource and
        // OutputSink.
        val billing: v_2 = payload as v_2
        return Pipeline(billing.n as InputSource, billing.o as OutputSink)
    }

    override fun onActivityResult(result: Any?) {
        val outcome: ActivityResult = result as ActivityResult
        val manager = payload as FragmentManager
        // pollLast takes the most recently launched request. For example, if fragments A and then
        // B launch activities, the next result is paired with B's record.
        val launched = manager.mLaunchedFragments.pollLast() as FragmentManager.LaunchedFragmentInfo?
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val who = launched.mWho
            val requestCode = launched.mRequestCode
            // The fragment is looked up by its who key, so a fragment that was recreated with the
            // same key still receives the result.
            val fragment: Fragment? = manager.mFragmentStore.findFragmentByWho(who)
            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Activity result delivered for unknown Fragment $who"
                )
            } else {
                // The request code comes from the launch record, not from the ActivityResult,
                // which does not carry one.
                fragment.onActivityResult(requestCode, outcome.resultCode, outcome.data)
            }
        }
    }

    override fun onMessageTriggered(id: Int, bundle: Bundle) {
        // Only message id 2 is forwarded. Bundle.getString returns null if "events" is absent, and
        // that null is passed on unchanged.
        if (id == 2) {
            (payload as EventReceiver).onEvents(bundle.getString("events"))
        }
    }

    override fun onPageSelected(position: Int) {}

    override fun getSupportedFeatures(): Array<String> {
        // These names tell WebView which message-listener features this listener supports.
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"
        )
    }

    override fun onScrolled(position: Int, offset: Float) {}

    override fun onChanged(value: Any?) {
        val owner = value as LifecycleOwner?
        val fragment = payload as DialogFragment
        // Throws when a non-null owner arrives while the fragment is showing a dialog; a null
        // owner or a fragment that shows no dialog passes silently.
        if (owner != null && fragment.mShowsDialog) {
            throw IllegalStateException(
                "Fragment " + fragment
                        + " did not return a View from onCreateView() or this was called before onCreateView()."
            )
        }
    }

    override fun log(bundle: Bundle?) {
        (payload as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    override fun then(result: Any?): TaskImpl<*> {
        val settings = result as Settings?
        val startupTask: StartupTask = payload as StartupTask
        // Both branches return an already-completed task with a null result, so the continuation
        // chain moves on even when settings are missing.
        if (settings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            return TaskUtils.forResult(null as Void?)
        } else {
            val controller = startupTask.controller as ReportController
            // The controller is made ready before cached reports are submitted on its worker
            // executor, and only then is its completion signalled.
            ReportController.ensureReady(controller)
            controller.queue.submit(null, controller.worker.executor)
            controller.completion.complete(null)
            return TaskUtils.forResult(null as Void?)
        }
    }

    val state: UiState?
        get() {
            val flow: StateFlowImpl = payload as StateFlowImpl
            // The flow stores NullSurrogate.NULL in place of null, so the raw value is mapped back
            // to null before the cast.
            val value: Any? = StateFlowImpl.STATE.get(flow)
            return (if (value === NullSurrogate.NULL) null else value) as UiState?
        }

    @Throws(PluginLoadException::class)
    fun loadPluginClasses(): ArrayList<Class<out Plugin?>?> {
        // Lines are joined without separators; JSON treats newlines as whitespace, so dropping
        // them does not change the parsed array.
        var jsonArray: JSONArray = JSONArray()
        try {
            BufferedReader(
                InputStreamReader(
                    (payload as AssetManager).open("capacitor.plugins.json")
                )
            )
                .use { bufferedReader ->
                    val sb = StringBuilder()
                    while (true) {
                        val readLine: String? = bufferedReader.readLine()
                        if (readLine == null) break
                        sb.append(readLine)
                    }
                    jsonArray = JSONArray(sb.toString())
                }
        } catch (e: IOException) {
            // A read failure and a parse failure produce different messages, and neither keeps the
            // original exception as a cause.
            throw PluginLoadException("Could not load capacitor.plugins.json")
        } catch (e: JSONException) {
            throw PluginLoadException("Could not parse capacitor.plugins.json as JSON")
        }
        val arrayList = ArrayList<Class<out Plugin?>?>()
        try {
            // Each array entry must be an object with a "classpath" string. For example,
            // [{"classpath":"a.B"}] yields a list holding class a.B.
            for (i in 0 until jsonArray.length()) {
                // asSubclass throws ClassCastException for a class outside Plugin; only JSON and
                // lookup errors become PluginLoadException.
                val asSubclass: Class<out Plugin?> = Class.forName(
                    jsonArray.getJSONObject(i).getString("classpath")
                ).asSubclass(
                    Plugin::class.java
                )
                arrayList.add(asSubclass)
            }
            return arrayList
        } catch (e: JSONException) {
            throw PluginLoadException("Could not parse capacitor.plugins.json as JSON")
        } catch (e: ClassNotFoundException) {
            throw PluginLoadException("Could not find class by class path: " + e.message)
        }
    }

    override fun onPostMessage(
        webView: WebView?,
        messageProxy: InvocationHandler?,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler?
    ) {
        // The WebView hands over reflection proxies, which are cast to the support-library
        // interfaces before any field is read.
        val webMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java, messageProxy
        )
        val ports: Array<InvocationHandler?> =
            webMessageBoundaryInterface.ports

        val portWrappers: Array<PortWrapper?> = arrayOfNulls<PortWrapper>(ports.size)
        // Each raw port is wrapped in a PortWrapper whose delegate is the cast port interface.
        for (i in ports.indices) {
            val port = PortWrapper(13, false)
            port.delegate = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            )
            portWrappers[i] = port
        }
        val message: WebMessageCompat?
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            val messagePayload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessageBoundaryInterface.messagePayload
            )

            val type = messagePayload.type
            message = if (type == 0) {
                WebMessageCompat(messagePayload.asString)
            } else if (type != 1) {
                null
            } else {
                WebMessageCompat(messagePayload.asArrayBuffer)
            }
        } else {
            message = WebMessageCompat(webMessageBoundaryInterface.data)
        }

        // A message whose payload type is not recognised is dropped without notice.
        if (message == null) return else {
            val messageHandler = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as IsomorphicObjectBoundaryInterface
            // The reply proxy is obtained through a PeerFactory built on the cast reply handler.
            val peer: JavaScriptReplyProxyImpl =
                messageHandler.getOrCreatePeer(PeerFactory(0, messageHandler)) as JavaScriptReplyProxyImpl
            // The payload here is a Holder whose value is the Capacitor message handler.
            val handler: com.getcapacitor.MessageHandler = (payload as Holder).value as com.getcapacitor.MessageHandler
            if (isMainFrame) {
                val type = message.type
                // From the main frame, any message that is not a string, such as an ArrayBuffer,
                // throws IllegalStateException instead of reaching the handler.
                if (type != WebMessageCompat.TYPE_STRING) {
                    val expected: String = if (type != WebMessageCompat.TYPE_STRING) {
                        if (type != WebMessageCompat.TYPE_ARRAY_BUFFER) {
                            "Unknown"
                        } else {
                            "ArrayBuffer"
                        }
                    } else {
                        "String"
                    }
                    throw IllegalStateException(
                        TextUtil.join(StringBuilder("Wrong data accessor type detected. "), expected, " expected, but got ", "String")
                    )
                }
                // The reply proxy is assigned only after postMessage returns.
                handler.postMessage(message.data)
                handler.javaScriptReplyProxy = peer
            } else {
                // Messages from subframes are logged and never reach the handler.
                TaggedTool.log("Plugin execution is allowed in Main Frame only")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector is wrapped with the caller's coroutine context; the finally block releases
        // the wrapper even if the block throws or is cancelled.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            (payload as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(jsonObject: JSONObject): Settings {
        // getInt throws JSONException when "settings_version" is missing or not numeric.
        val version: Int = jsonObject.getInt("settings_version")
        val transform: SettingsJsonTransform
        // Only version 3 uses the TaggedTool transform. For example, settings_version 2 logs an
        // error and falls back to the TaggedValue transform.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.",
                null
            )
            transform = TaggedValue(22)
        } else {
            transform = TaggedTool(22)
        }
        // The payload, cast to TaggedValue, is passed to the transform together with the JSON.
        return transform.buildFromJson(payload as TaggedValue, jsonObject)
    }

    fun resolveDialog(text: String?, confirmed: Boolean) {
        // The text argument is ignored; only the flag decides whether the JavaScript dialog is
        // confirmed or cancelled.
        val result = payload as JsResult
        if (confirmed) {
            result.confirm()
        } else {
            result.cancel()
        }
    }

    fun updateState(newState: UiState) {
        val flow: StateFlowImpl = payload as StateFlowImpl
        var current: Any?
        var next: Any?
        do {
            // Each pass rereads the raw value, so a retry after a failed compare-and-set starts
            // from the latest state.
            current = StateFlowImpl.STATE.get(flow)
            next = NullSurrogate.NULL
            if (current === next) {
                current = null
            }
            // An empty or initial state is always replaced; a ranked one only by one of higher rank
            var resolved = current as UiState?
            if (if (resolved is ClearedState) false else resolved != InitialState.INSTANCE) {
                if (resolved !is RankedState) {
                    if (resolved !is LockedState) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.rank > resolved.rank) {
                    resolved = newState
                }
            } else {
                resolved = newState
            }
            // A null current is turned back into the surrogate so that compareAndSet compares
            // against the raw value actually stored.
            if (current == null) {
                current = next
            }
            if (resolved != null) {
                next = resolved
            }
        } while (!flow.compareAndSet(current, next))
    }

}
