// Stand-in for Play Billing (the queryPurchasesAsync task run on the client's executor).
package e2;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    private final c_2 client;
    private final l_2 listener;
    private final String type;

    public q_2(c_2 client, l_2 listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.type = productType;
    }

    @Override
    public Object call() {
        client.deliverOwned(type, listener);
        return null;
    }
}
