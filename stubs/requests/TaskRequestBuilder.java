// Stand-in for Play services TaskApiCall.Builder (compile-only): keeps what it was set to; build() gives the call.
package requests;

import com.google.android.gms.common.Feature;

public final class TaskRequestBuilder {
    public int methodKey;
    public Feature[] features;
    public boolean autoResolve = true;
    public Object call;

    public static TaskRequestBuilder builder() {
        return new TaskRequestBuilder();
    }

    /**
     * Returns this builder, unlike Play services, which builds a separate call.
     */
    public TaskRequestBuilder build() {
        return this;
    }
}
