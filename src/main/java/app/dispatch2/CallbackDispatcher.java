/*
 * Routes many callback interfaces through one class, where an integer kind fixed at construction
 * picks what each method does. The accept method logs read failures or cache hits. The apply
 * method maps messages, reports and session events. The create method hands a component container
 * to registrar factories. The get method either throws or probes for a bitmap workaround. The
 * immutable kind is the only state, and any kind a switch does not list falls to its default
 * branch.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import app.checks.Condition;
import app.encoding.ReportEncoder;
import app.enums.EnumOrdinals;
import app.lazy.LazySupplier;
import app.messages.MessageRecord;
import app.reports.Report;
import app.sessions.SessionRecord;
import app.sessions.SessionRecordCodec;
import app.signals.Listener;
import app.streams.Source;
import app.suppliers.ValueSupplier;
import app.tasks.SuccessContinuation;
import app.tasks.TaskImpl;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.internal.measurement.ib_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import taskutil.TaskUtils;

public final class CallbackDispatcher
		implements Consumer,
		Function,
		Predicate,
		SuccessContinuation,
		Condition,
		Source,
		Transformer,
		ValueSupplier,
		ComponentFactory,
		LazySupplier,
		TransportScheduleCallback {
	/**
	 * Each interface method switches on this value. For example, kind 3 passed to accept logs the
	 * cache hit, while kind 2 reaches the default impressions-store message.
	 */
	public final int kind;

	public CallbackDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public void accept(Object value) {
		switch (this.kind) {
			case 1:
				Logging.logi("Impression store read fail: " + ((Throwable) value).getMessage());
				break;
			case 3:
				Logging.logd("Fetched from cache");
				break;
			case 4:
				Logging.logi("Cache read error: " + ((Throwable) value).getMessage());
				break;
			default:
				Logging.logi("Impressions store read fail: " + ((Throwable) value).getMessage());
				break;
		}
	}

	@Override
	public Object apply(Object object) {
		switch (this.kind) {
			case 0:
				return Completable.complete();
			case 5:
				MessageRecord message = (MessageRecord) object;
				// An ordinal of 2 passes through as Maybe.just, while an ordinal of 4 is logged
				// and dropped as Maybe.empty.
				int contentType = EnumOrdinals.ordinal(message.getContent().getContentType());
				// Only the first four content types can be displayed.
				if (contentType == 0 || contentType == 1 || contentType == 2 || contentType == 3) {
					return Maybe.just(message);
				}
				Logging.logd("Filtering non-displayable message");
				return Maybe.empty();
			case 10:
				return object;
			case 12:
				Report report = (Report) object;
				// The report is encoded to a string first, then turned into UTF-8 bytes.
				return ReportEncoder.INSTANCE.encode(report).getBytes(Charset.forName("UTF-8"));
			default:
				SessionRecord event = (SessionRecord) object;
				String json = SessionRecordCodec.INSTANCE.encode(event);
				// The logged type is the fixed text SESSION_START, whatever the event holds.
				Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
				return json.getBytes(Charsets.UTF_8);
		}
	}

	@Override
	public void subscribe(Listener listener) {
	}

	@Override
	public void onSchedule(Exception exception) {
	}


	@Override
	public Object create(ib_2 container) {
		switch (this.kind) {
			case 15:
				return FirebaseSessionsRegistrar.b(container);
			case 16:
				return FirebaseSessionsRegistrar.a(container);
			case 19:
				return FirebaseInstallationsRegistrar.a(container);
			case 20:
				return TransportRegistrar.c(container);
			case 21:
				return TransportRegistrar.b(container);
			case 22:
				return TransportRegistrar.a(container);
			default:
				return AbtRegistrar.a(container);
		}
	}

	@Override
	public boolean isMet() {
		// Returns false for every kind.
		return false;
	}

	@Override
	public Object get() {
		switch (this.kind) {
			case 8:
				throw new IllegalStateException();
			default:
				boolean needsWorkaround = false;
				// On API 34, a failed hardware copy of a tiny bitmap signals that the gainmap decode workaround is needed.
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
					Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
					// The source is recycled right after the copy attempt, because only whether
					// the copy succeeded matters.
					bitmap.recycle();
					if (copy == null) {
						needsWorkaround = true;
					}
					// The result is logged only when verbose logging is enabled for this tag.
					if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
						Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
					}
					// The copy is recycled only when it exists, so neither bitmap outlives the
					// check.
					if (copy != null) {
						copy.recycle();
					}
				}
				return needsWorkaround;
		}
	}

	@Override
	public TaskImpl then(Object object) {
		// Ignores its input and yields a task already completed with a null result.
		return TaskUtils.forResult(null);
	}

	@Override
	public boolean test(Object object) {
		// Passes only Boolean false. A null input throws NullPointerException when unboxed.
		return !((Boolean) object).booleanValue();
	}

	// The second argument is not retained.
	public CallbackDispatcher(int kind, Object source) {
		this.kind = kind;
	}
}
