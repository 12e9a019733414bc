/*
 * Dispatches one of many unrelated jobs by an integer kind. Each case casts target to the type
 * that job expects and acts on it once per run, so a target of the wrong type fails the cast. The
 * jobs include starting a trigger on a new thread when settings report eligibility, granting
 * stream read requests, channel idle, resolver and subchannel handling, retries, backoff growth,
 * flushing and closing a sink and socket, and force-releasing a wake lock. Any kind outside 0 to
 * 19 shows an in-app message window over an activity.
 */
package app.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.firebase.inappmessaging.display.internal.Logging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.net.Socket;
import java.util.Set;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run: values 0 through 19 each have a case, and every other value falls
     * to the in-app message display.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                ServiceContainer container = (ServiceContainer) target;
                AppSettings settings = container.settings;
                TriggerManager triggerManager = container.triggerManager;

                ServiceContainer.requireSettings(settings);
                settings.checkAccess();
                // Only an eligibility value of exactly 1 starts the trigger; any other value only
                // logs a warning.
                if (settings.getEligibility() == 1L) {
                    ServiceContainer.requireTriggerManager(triggerManager);
                    triggerManager.checkWorkerThread();
                    // Cancels any delayed post the trigger manager holds before work starts on a
                    // fresh thread, so no pending timed run remains beside the immediate one.
                    DelayedTask delayedTask = triggerManager.delayedTask;
                    if (delayedTask != null) {
                        delayedTask.cancel();
                    }
                    ServiceContainer.requireTriggerManager(triggerManager);
                    TriggerRunnable triggerRunnable = new TriggerRunnable(triggerManager, 3);
                    new Thread(triggerRunnable).start();
                } else {
                    Logger logger = container.logger;
                    ServiceContainer.requireLogger(logger);
                    logger.warn.log("registerTrigger called but app not eligible");
                }
                return;
            case 1:
                channel.AbstractStream abstractStream = (channel.AbstractStream) target;
                // Any Throwable from delivery goes to the stream's onError, which needs the stream
                // to be a TransportStream at runtime.
                try {
                    tracing.Tracer.startTask();
                    channel.MessageReader reader = abstractStream.reader;
                    // A closed reader gets no new requests; otherwise it is allowed two more
                    // pending requests and then delivers what that allows.
                    if (!reader.isClosed()) {
                        reader.pendingRequests += 2;
                        reader.deliver();
                    }
                } catch (Throwable error) {
                    ((transport.TransportStream) abstractStream).onError(error);
                }
                return;
            case 2:
                ((channel.ForwardingTask) target).delegate.start();
                return;
            case 3:
                ((channel.DeadlineTask) target).timer.expire();
                return;
            case 4:
                channel.Subchannel subchannel = (channel.Subchannel) ((channel.IndexedTask) target).target;
                // The active transport is read before both fields are cleared, so shutdown still
                // reaches the old transport while the subchannel no longer refers to it.
                channel.ManagedTransport transportToClose = subchannel.activeTransport;
                subchannel.pendingTransport = null;
                subchannel.activeTransport = null;
                transportToClose.shutdown(
                        rpc.CallStatus.CLOSED.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 5:
                ((channel.ChannelImpl) ((holders.Holder) target).value).exitIdle();
                return;
            case 6:
                channel.ChannelImpl channelImpl = (channel.ChannelImpl) target;
                // With no balancer the task does nothing.
                if (channelImpl.balancer != null) {
                    channelImpl.shutdownBalancer(true);
                    // Holds the two objects that are checked against the usage tracker after the
                    // channel goes idle: the pending-call collection and the delayed transport.
                    Object[] inUseCandidates = new Object[2];
                    channel.DelayedTransport delayedTransport = channelImpl.delayedTransport;
                    delayedTransport.setPicker(null);
                    channelImpl.channelLogger.log(2, "Entering IDLE state");
                    channelImpl.stateManager.setState(rpc.ChannelState.IDLE);
                    tracking.UsageTracker usageTracker = channelImpl.usageTracker;
                    inUseCandidates[0] = channelImpl.pendingCalls;
                    inUseCandidates[1] = delayedTransport;
                    // leave idle again right away if something still uses the channel
                    for (; index < 2; index++) {
                        Object candidate = inUseCandidates[index];
                        if (((Set) usageTracker.inUse).contains(candidate)) {
                            // Example: if the delayed transport is in the in-use set but the
                            // pending calls are not, index 0 misses, index 1 hits, and exitIdle
                            // runs once before returning.
                            channelImpl.exitIdle();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 7:
                channel.ChannelImpl resolvingChannel = ((channel.ResolverRefresh) target).owner;
                // Drains the synchronization context first, then refreshes the resolver only while
                // the channel is still resolving.
                resolvingChannel.syncContext.drain();
                if (resolvingChannel.resolving) {
                    resolvingChannel.nameResolver.refresh();
                    return;
                }
                return;
            case 8:
                ((channel.IdleTask) target).owner.exitIdle();
                return;
            case 9:
                channel.Subchannel shutdownSubchannel = ((channel.SubchannelShutdown) target).subchannel;
                rpc.CallStatus shutdownStatus = channel.ChannelImpl.SHUTDOWN_STATUS;
                // Shutdown is handed to the subchannel's own executor as an indexed task carrying
                // the shared shutdown status, instead of running on this thread.
                shutdownSubchannel.executor.execute(new channel.IndexedTask(15, shutdownSubchannel, shutdownStatus));
                return;
            case 10:
                channel.Rescheduler rescheduler = (channel.Rescheduler) target;
                // Clearing pendingFuture marks this scheduled run as fired; another run is
                // scheduled only while the state is still enabled.
                rescheduler.pendingFuture = null;
                if (rescheduler.state.isEnabled()) {
                    rescheduler.reschedule();
                    return;
                }
                return;
            case 11:
                ((rpc.StreamListener) ((channel.ListenerTask) target).listener).onReady();
                return;
            case 12:
                channel.RetriableStream retriableStream = (channel.RetriableStream) target;
                // A cancelled stream is left alone; otherwise its scheduler schedules again.
                if (!retriableStream.cancelled) {
                    retriableStream.scheduler.schedule();
                    return;
                }
                return;
            case 13:
                channel.DrainTask drainTask = (channel.DrainTask) target;
                channel.RetriableStream parentStream = (channel.RetriableStream) drainTask.parent.stream;
                channel.Substream substream = drainTask.substream;
                // Drains the substream carried by the task into the parent's retriable stream.
                parentStream.drain(substream);
                return;
            case 14:
                ((channel.SerialExecutor) target).runQueued();
                return;
            case 15:
                transport.AsyncSink asyncSink = (transport.AsyncSink) target;
                transport.ClientTransport listener = asyncSink.transport;
                // Three separate try blocks: a failed flush does not skip closing the sink, and a
                // failed sink close does not skip closing the socket. Each IOException is reported
                // to the transport's onException.
                try {
                    // keeps the IOException handler legal for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    stream.Sink sink = asyncSink.sink;
                    if (sink != null) {
                        stream.Buffer buffer = asyncSink.buffer;
                        long size = buffer.size;
                        // Only a non-empty buffer is written, and its whole size is passed; for
                        // example, 512 buffered bytes write 512.
                        if (size > 0) {
                            sink.write(size, buffer);
                        }
                    }
                } catch (IOException e) {
                    listener.onException(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    stream.Sink sinkToClose = asyncSink.sink;
                    if (sinkToClose != null) {
                        sinkToClose.close();
                    }
                } catch (IOException e) {
                    listener.onException(e);
                }
                try {
                    Socket socket = asyncSink.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    return;
                } catch (IOException e) {
                    listener.onException(e);
                    return;
                }
            case 16:
                BackoffUpdate backoffUpdate = (BackoffUpdate) target;
                long previous = backoffUpdate.previous;
                // Doubles the previous value: 100 becomes 200. If 2 * previous overflows to a
                // negative number, max keeps previous.
                long max = Math.max(2 * previous, previous);
                channel.Backoff backoff = (channel.Backoff) backoffUpdate.owner;
                // The compare-and-set succeeds only if no other thread changed the value since
                // previous was read; a lost race skips both the update and the warning.
                if (backoff.value.compareAndSet(previous, max)) {
                    channel.Backoff.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{backoff.name, Long.valueOf(max)});
                    return;
                }
                return;
            case 17:
                transport.ClientTransport clientTransport = (transport.ClientTransport) target;
                // Starts the reader task on the executor, then under the transport lock raises the
                // stream limit to Integer.MAX_VALUE and starts the pending streams.
                clientTransport.executor.execute(clientTransport.readerTask);
                synchronized (clientTransport.lock) {
                    clientTransport.maxConcurrentStreams = Integer.MAX_VALUE;
                    clientTransport.startPendingStreams();
                }
                return;
            case 18:
                AppStartTrace appStartTrace = (AppStartTrace) target;
                if (appStartTrace.t == null) {
                    appStartTrace.u = new timing.Timestamp();
                    return;
                }
                return;
            case 19:
                wakelock.WakeLockHolder wakeLock = (wakelock.WakeLockHolder) target;
                synchronized (wakeLock.lock) {
                    // A held wake lock is released once. If it is still held after that, count is
                    // set to 1 before releaseNow is called.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseNow();
                        }
                    }
                }
                return;
            default:
                inapp.ShowRequest showRequest = (inapp.ShowRequest) target;
                inapp.DisplayManager displayManager = showRequest.manager;
                display.WindowTracker windowTracker = displayManager.windowTracker;
                binding.MessageBinding messageBinding = showRequest.binding;
                Activity activity = showRequest.activity;
                binding.MessageBinding current = windowTracker.current;
                // A message whose root view is still shown blocks a new one, and a finishing or
                // destroyed activity is refused because its window can no longer take views.
                if (current != null && current.getRootView().isShown()) {
                    Logging.logd("Fiam already active. Cannot show new Fiam.");
                } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                    display.LayoutConfig layoutConfig = messageBinding.getLayoutConfig();
                    int width = layoutConfig.width;
                    int height = layoutConfig.height;
                    int flags = layoutConfig.flags;
                    // An attached-dialog window with a translucent format; sizes and flags come from
                    // the binding's layout config.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height,
                            WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, flags, PixelFormat.TRANSLUCENT);
                    Rect insets = display.WindowTracker.getInsets(activity);
                    // Top-aligned windows are moved below the top inset.
                    if ((layoutConfig.gravity.intValue() & Gravity.TOP) == Gravity.TOP) {
                        layoutParams.y = insets.top;
                    }
                    // Dims the content behind by 30 percent; Android applies dimAmount only when
                    // the flags include FLAG_DIM_BEHIND.
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = layoutConfig.gravity.intValue();
                    // Zero means no window animation style, so any entrance movement comes from
                    // the view animation below.
                    layoutParams.windowAnimations = 0;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.addView(messageBinding.getRootView(), layoutParams);
                    // Insets are read again after the view is attached and are only logged.
                    Rect insetsAfter = display.WindowTracker.getInsets(activity);
                    Logging.logdPair("Inset (top, bottom)", insetsAfter.top, insetsAfter.bottom);
                    Logging.logdPair("Inset (left, right)", insetsAfter.left, insetsAfter.right);
                    // Only banner bindings get a touch listener on their dismiss view.
                    if (messageBinding instanceof binding.BannerBinding) {
                        callbacks.IndexedCallback dismissCallback = new callbacks.IndexedCallback(7, messageBinding);
                        display.DismissTouchListener touchListener;
                        // A width of MATCH_PARENT gets the plain dismiss listener. Other
                        // widths get the listener that also gets the layout params and window
                        // manager.
                        if (layoutConfig.width.intValue() == ViewGroup.LayoutParams.MATCH_PARENT) {
                            View dismissView = messageBinding.getDismissView();
                            touchListener = new display.DismissTouchListener(dismissView, dismissCallback);
                        } else {
                            View dismissView = messageBinding.getDismissView();
                            touchListener = new display.WindowDismissTouchListener(dismissView, dismissCallback, layoutParams,
                                    windowManager, messageBinding);
                        }
                        messageBinding.getDismissView().setOnTouchListener(touchListener);
                    }
                    // Recording the binding as current makes later requests refuse to show while
                    // its root view is shown.
                    windowTracker.current = messageBinding;
                } else {
                    Logging.logd("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                }
                // This check sits outside the branches above, so it runs whether or not the window
                // was added.
                if (messageBinding.getLayoutConfig().animateIn) {
                    Application application = displayManager.application;
                    View animatedView = messageBinding.getRootView();
                    // The view starts fully transparent and is measured to get its height. It is
                    // then moved up by that height (a 120-pixel view goes to y = -120) over 1 ms,
                    // with the AnimationListener attached to that move.
                    animatedView.setAlpha(0.0f);
                    animatedView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Point point = new Point(0, animatedView.getMeasuredHeight() * -1);
                    animatedView.animate().translationX(point.x).translationY(point.y).setDuration(1L)
                            .setListener(new display.AnimationListener(0, animatedView, application));
                    return;
                }
                return;
        }
    }
}
