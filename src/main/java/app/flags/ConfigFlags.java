/*
 * Maps an integer selector to one measurement configuration flag and reads that flag's current
 * value on demand. Each static final constant wraps one selector from 3 to 29, and resolve
 * switches on it. Most branches call get on a separate static object first. They then ask a lookup
 * object for the value under a dotted key and box it as a Boolean, String, Integer or Long. The
 * result type differs per selector, so callers must know which constant they hold to cast the
 * returned Object correctly.
 */
package app.flags;

import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3;
import com.google.android.gms.internal.measurement.v3_2;

import java.util.List;

import app.runtime.ExperimentIds;
import app.runtime.Resolvable;

public final class ConfigFlags implements Resolvable {

    public static ConfigFlags instance;
    /**
     * The constants map one-to-one, by value, onto the switch cases in resolve, with 29 served by
     * the default branch.
     */
    public static final ConfigFlags booleanFlagThree = new ConfigFlags(3);
    public static final ConfigFlags booleanFlagFour = new ConfigFlags(4);
    public static final ConfigFlags gbraidCampaignParams = new ConfigFlags(5);
    public static final ConfigFlags stringFlagSix = new ConfigFlags(6);
    public static final ConfigFlags maxPublicEventsPerDay = new ConfigFlags(7);
    public static final ConfigFlags maxStoredEventsPerApp = new ConfigFlags(8);
    public static final ConfigFlags sgtmServiceUploadAppsList = new ConfigFlags(9);
    public static final ConfigFlags monitoringSamplePeriodMillis = new ConfigFlags(10);
    public static final ConfigFlags sgtmBatchRetryMaxWait = new ConfigFlags(11);
    public static final ConfigFlags sgtmBatchesRetrievalLimit = new ConfigFlags(12);
    public static final ConfigFlags sgtmMinDelayAfterBackground = new ConfigFlags(13);
    public static final ConfigFlags uploadBackoffPeriod = new ConfigFlags(14);
    public static final ConfigFlags realtimeUploadInterval = new ConfigFlags(15);
    public static final ConfigFlags alarmManagerMinimumInterval = new ConfigFlags(16);
    public static final ConfigFlags initialUploadDelayTime = new ConfigFlags(17);
    public static final ConfigFlags uploadRetryCount = new ConfigFlags(18);
    public static final ConfigFlags maxCurrencyTracked = new ConfigFlags(19);
    public static final ConfigFlags serviceClientReconnectMillis = new ConfigFlags(20);
    public static final ConfigFlags configUrlAuthority = new ConfigFlags(21);
    public static final ConfigFlags testIntFlag = new ConfigFlags(22);
    public static final ConfigFlags maxItemScopedCustomParameters = new ConfigFlags(23);
    public static final ConfigFlags sdkAttributionCacheTtl = new ConfigFlags(24);
    public static final ConfigFlags attributionClientMinAdServicesVersion = new ConfigFlags(25);
    public static final ConfigFlags attributionUriAuthority = new ConfigFlags(26);
    public static final ConfigFlags attributionAppAllowlist = new ConfigFlags(27);
    public static final ConfigFlags attributionQueryParametersToRemove = new ConfigFlags(28);
    public static final ConfigFlags attributionMaxRetryDelaySeconds = new ConfigFlags(29);
    /**
     * Chooses the branch in resolve. Any value that matches no case, including 29 and values no
     * constant uses such as 0 or 30, takes the default branch.
     */
    public final int value;

    /**
     * Public, so callers may create more instances. Two instances with the same value resolve the
     * same flag but stay distinct objects, since equals is not overridden.
     */
    public ConfigFlags(int value) {
        this.value = value;
    }

    /**
     * Nothing is cached here, so each call repeats the lookup. Result types by selector: Boolean
     * for 3 and 4; String for 5, 6, 9, 21, 26, 27 and 28; Long for 10, 11, 13 to 17, 20 and 24;
     * Integer for the rest.
     */
    @Override
    public Object resolve() {
        // Most branches read the shared flag registry before fetching their own flag.
        switch (this.value) {
            // The cast of j3_2.m.l.l to k3 runs first and throws ClassCastException if that object
            // has another type. The Boolean is then unboxed and reboxed, so a null from get throws
            // NullPointerException instead of being returned.
            case 3: {
                k3 flags = (k3) j3_2.m.l.l;
                return Boolean.valueOf(((Boolean) m3_2.a.get()).booleanValue());
            }
            // Same shape as case 3, but goes through t3_2 and v3_2.
            case 4: {
                u3 flags = (u3) t3_2.m.l.l;
                return Boolean.valueOf(((Boolean) v3_2.a.get()).booleanValue());
            }
            // String flags call h with the number, the key and then a string literal, whereas
            // numeric flags call f with the number, a long literal and then the key.
            case 5: {
                // Reading this static field makes the JVM initialise ExperimentIds, if it has not
                // been initialised yet, before the lookup runs.
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
            // Reads s3_2.b directly; no key string is passed in this code.
            case 6: {
                List entries = ExperimentIds.entries;
                r3_2 flags = (r3_2) q3_2.m.l.l;
                return (String) s3_2.b.get();
            }
            // Long results that callers need as int are narrowed with (int) and autoboxed to
            // Integer. For example, 50000L becomes Integer 50000, while a value above 2147483647
            // would wrap to a negative int.
            case 7: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(72, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue();
            }
            case 8: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue();
            }
            case 9: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(44, "measurement.sgtm.service_upload_apps_list", "").get();
            }
            // Returned as a Long without narrowing. The literal 86400000 equals 24 hours in
            // milliseconds, matching the key's millis unit.
            case 10: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(29, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 11: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(43, 21600000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 12: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(46, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
            }
            // The Long branches (10, 11, 13 to 17, 20, 24) must be cast by callers to Long;
            // casting them to Integer throws ClassCastException.
            case 13: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(48, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
            }
            case 14: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(63, 43200000L, "measurement.upload.backoff_period").get();
            }
            case 15: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(33, 10000L, "measurement.upload.realtime_upload_interval").get();
            }
            case 16: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(27, 60000L, "measurement.alarm_manager.minimum_interval").get();
            }
            case 17: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(64, 15000L, "measurement.upload.initial_upload_delay_time").get();
            }
            // Returns an Integer, so a caller casting this result to Long gets ClassCastException.
            case 18: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(76, 6L, "measurement.upload.retry_count").get()).longValue();
            }
            case 19: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();
            }
            case 20: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(38, 1000L, "measurement.service_client.reconnect_millis").get();
            }
            // The String cast fails with ClassCastException if get yields a non-String.
            case 21: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            // The only branch that goes through p4_2 and r4_2 instead of d3_2 and f3_2. Its long
            // literal, -2, passes through the int narrowing unchanged.
            case 22: {
                List entries = ExperimentIds.entries;
                p4_2.m.get();
                return (int) ((Long) r4_2.a.f(3, -2L, "measurement.test.int_flag").get()).longValue();
            }
            // Narrowed to Integer like case 7; 27L would come back as Integer 27.
            case 23: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
            }
            // Kept as a Long; 604800000 milliseconds is seven days.
            case 24: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (Long) f3_2.a.f(61, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 25: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(26, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            }
            // The authority string is returned as is, with no parsing or checks in this class.
            case 26: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 27: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 28: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (String) f3_2.a.h(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            // Serves selector 29 and any value not listed above, so an unexpected selector yields
            // this Integer rather than an exception.
            default: {
                List entries = ExperimentIds.entries;
                d3_2.m.get();
                return (int) ((Long) f3_2.a.f(54, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            }
        }
    }
}
