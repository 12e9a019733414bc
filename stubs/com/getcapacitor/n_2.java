// Stand-in for a Capacitor permission-result listener: g(granted).
package com.getcapacitor;

public interface n_2 {
    void g(Boolean granted);
}
