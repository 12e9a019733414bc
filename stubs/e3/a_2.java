// Stand-in for @capacitor/app's app-state listener: holds the AppPlugin it reports to.
package e3;

import com.capacitorjs.plugins.app.AppPlugin;

public class a_2 {
    public AppPlugin a;
}
